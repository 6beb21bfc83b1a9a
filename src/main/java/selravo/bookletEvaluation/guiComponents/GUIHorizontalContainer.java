package selravo.bookletEvaluation.guiComponents;

import javax.swing.BoxLayout;

/** A panel that stacks its children from left to right.
 */
public class GUIHorizontalContainer extends GUIComponent {
	public GUIHorizontalContainer(GUIComponent parent, int width, int height, BORDERS border) {
		super(parent, width, height, border, stack(BoxLayout.X_AXIS));
	}
}
