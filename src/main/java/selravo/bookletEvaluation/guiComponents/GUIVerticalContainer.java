package selravo.bookletEvaluation.guiComponents;

import javax.swing.BoxLayout;

/** A panel that stacks its children from top to bottom.
 */
public class GUIVerticalContainer extends GUIComponent {
	private int width;

	public GUIVerticalContainer(GUIComponent parent, int width, int height, BORDERS border) {
		super(parent, width, height, border, stack(BoxLayout.Y_AXIS));
		this.width = width;
	}

	public int getUsableWidth() {
		return width;
	}
}
