/*
 * A horizontal row showing a title and an icon for done or not done; setComplete keeps the flag
 * and the icon in step. An optional maxFontSize shrinks the title's font until it fits its width.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Font;

import javax.swing.JLabel;

import selravo.bookletEvaluation.baseComponents.StatusIcons;

/** A title and a done / not-done mark.
 */
public class CompletionIndicator extends GUIHorizontalContainer {
	/**
	 * Starts as not done, matching complete.
	 */
	private JLabel mark = new JLabel(StatusIcons.notDoneIcon);
	private boolean complete = false;

	public CompletionIndicator(GUIComponent parent, int width, int height, BORDERS border, String title, int titleWidth) {
		this(parent, width, height, border, title, titleWidth, 0);
	}

	/** The title's font is at most maxFontSize, made smaller until the title fits in titleWidth.
	 */
	public CompletionIndicator(GUIComponent parent, int width, int height, BORDERS border, String title, int titleWidth, int maxFontSize) {
		super(parent, width, height, border);
		TextReadOnlyField titleField = new TextReadOnlyField(this, titleWidth, height, BORDERS.NONE, title.length(), title);
		// A maxFontSize of 0 or less keeps the text field's own font.
		if(maxFontSize > 0) {
			JLabel sizer = new JLabel();
			Font font = titleField.getGuiComponent().getFont().deriveFont((float)maxFontSize);
			// Shrinks one point at a time and stops at 8 even if the title is still too wide. With
			// maxFontSize 14 and a title that fits only at 12, it tries 14, then 13, then keeps
			// 12. sizer is never shown; it only supplies font metrics.
			while(font.getSize() > 8 && sizer.getFontMetrics(font).stringWidth(title) > titleWidth) {
				font = font.deriveFont(font.getSize2D() - 1);
			}
			titleField.getGuiComponent().setFont(font);
		}
		// Added after the title, so the mark sits to its right.
		guiComponent.add(mark);
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
		mark.setIcon(complete ? StatusIcons.doneIcon : StatusIcons.notDoneIcon);
	}
}
