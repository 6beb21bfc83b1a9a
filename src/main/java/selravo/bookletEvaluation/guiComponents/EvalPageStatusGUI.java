package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

/** Base of the panels at the top of a page that show the team and what is complete.
 */
public abstract class EvalPageStatusGUI extends GUIVerticalContainer {
	protected static int BOX_WIDTH = 920;
	/** The component the panel's parts are added to.
	 */
	protected GUIComponent frame;
	protected String team;
	private Color color;

	public EvalPageStatusGUI(Color color, String team) {
		super(null, BOX_WIDTH, 0, BORDERS.RAISEDBEVEL);
		this.frame = this;
		this.team = team;
		this.color = color;
	}

	public Color getColor() {
		return color;
	}

	public abstract boolean pageComplete();
}
