/*
 * A non-editable text field. Without a border it is drawn bare and see-through, so it reads like a
 * label; setBackgroundColor makes it opaque so the color is painted.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import javax.swing.JTextField;

/** A line of text the user cannot change.
 */
public class TextReadOnlyField extends GUIComponent {
	public TextReadOnlyField(GUIComponent parent, int width, int height, BORDERS border, int columns, String text) {
		super(parent, width, height, border, new JTextField(text, columns));
		getTextField().setEditable(false);
		if(border == BORDERS.NONE) {
			// Removing the border and the opacity lets the parent's background show through.
			getTextField().setBorder(null);
			getTextField().setOpaque(false);
		}
	}

	/** The text is shown on one line whatever the rows.
	 */
	public TextReadOnlyField(GUIComponent parent, int width, int height, BORDERS border, int columns, int rows, String text) {
		this(parent, width, height, border, columns, text);
	}

	private JTextField getTextField() {
		return (JTextField)guiComponent;
	}

	public void setText(String text) {
		getTextField().setText(text);
	}

	public void setHorizontalAlignment(int alignment) {
		getTextField().setHorizontalAlignment(alignment);
	}

	@Override
	public void setBackgroundColor(Color color) {
		super.setBackgroundColor(color);
		// A non-opaque field does not paint its background, so without this the color would not
		// show.
		getTextField().setOpaque(true);
	}
}
