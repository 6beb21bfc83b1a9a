/*
 * Shows a team's name centred in a 200 by 70 field coloured with the panel's colour; the summary
 * page always counts as complete.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import javax.swing.SwingConstants;

public class SummaryPageStatusGUI extends EvalPageStatusGUI {
	
	private static final long serialVersionUID = 1L;	
	private static int BOX_HEIGHT = 70;
	/**
	 * This private field hides any inherited BOX_WIDTH within this class, so the name field is 200
	 * wide.
	 */
	private static int BOX_WIDTH = 200;
	
	public SummaryPageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);
		create();
	}
	private void create () {
		TextReadOnlyField teamName = new TextReadOnlyField(frame, BOX_WIDTH, 
				BOX_HEIGHT, BORDERS.NONE, 50, 5, team);
		teamName.setHorizontalAlignment(SwingConstants.CENTER);
		teamName.setBackgroundColor(getColor());
	}
	@Override
	public boolean pageComplete() {
		return true;
	}
}
