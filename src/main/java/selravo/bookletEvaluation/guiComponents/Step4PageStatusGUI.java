/*
 * Builds a status panel for one team's step-4 page and reports whether that page counts as
 * complete. The constructor passes colour and team to the parent. Then create() fills the
 * inherited frame with one bevelled row: three large indicators (grid, comment, criteria),
 * followed by a two-row block with a numbered indicator per criterion for correct writing and for
 * relevance. Getters hand the indicators out so other code can set their state, and pageComplete()
 * reads two of them.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.GlobalValues;

public class Step4PageStatusGUI extends EvalPageStatusGUI {


	private static final long serialVersionUID = 1L;

	// holds the large indicators and the two rows of per-criterion indicators
	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;

	private static int SMALL_INDICATOR_HEIGHT = 20;
	private static int SMALL_INDICATOR_WIDTH = 80;
	private static int SMALL_TITLE_WIDTH = 90;
	private static int INDICATOR_BOX_HEIGHT = 65;
	/**
	 * Static initialisers run top to bottom, so this product relies on SMALL_INDICATOR_WIDTH and
	 * SMALL_TITLE_WIDTH being declared above it; moved below, they would still read 0. With five
	 * criteria, for example, it gives 5 * 80 + 90 = 490.
	 */
	private static int INDICATOR_BOX_WIDTH = GlobalValues.NUM_CRITERIA
			* SMALL_INDICATOR_WIDTH + SMALL_TITLE_WIDTH;

	// criteria depended sub-containers
	CompletionIndicator gridComplete = null;
	CompletionIndicator commentComplete = null;
	CompletionIndicator criteriaComplete = null;
	/**
	 * These initialisers run after super() returns and before create(), so the lists exist when
	 * create() fills them; index i here and in relevanceComplete both belong to criterion i + 1.
	 */
	ArrayList<CompletionIndicator> correctlyWrittenComplete = new ArrayList<CompletionIndicator>();
	ArrayList<CompletionIndicator> relevanceComplete = new ArrayList<CompletionIndicator>();

	public Step4PageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);
		create();
	}

	private void create() {
		// top - gridcomplete, comment, criteria complete
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame,
				BOX_WIDTH, BOX_HEIGHT, BORDERS.LOWEREDBEVEL);
		String title = "Grid";
		gridComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Criteria";
		criteriaComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		// bottom - correctly written, relevance (for each criterium)
		// the indicators are placed above each other
		GUIVerticalContainer vBox = new GUIVerticalContainer(hBox,
				INDICATOR_BOX_WIDTH, INDICATOR_BOX_HEIGHT, BORDERS.NONE);
		// Each row is half the box height, 70 / 2 = 35, and the two rows stack inside vBox; the
		// title field is added first so it sits left of the numbered indicators.
		GUIHorizontalContainer topHBox = new GUIHorizontalContainer(vBox,
				BOX_WIDTH, BOX_HEIGHT / 2, BORDERS.NONE);
		title = "Correctly Written";
		new TextReadOnlyField(topHBox, SMALL_TITLE_WIDTH,
				SMALL_INDICATOR_HEIGHT, BORDERS.NONE, title.length(), title);
		GUIHorizontalContainer bottomHBox = new GUIHorizontalContainer(vBox,
				BOX_WIDTH, BOX_HEIGHT / 2, BORDERS.NONE);
		title = "Relevance";
		new TextReadOnlyField(bottomHBox, SMALL_TITLE_WIDTH,
				SMALL_INDICATOR_HEIGHT, BORDERS.NONE, title.length(), title);
		// One loop pass adds an indicator to both rows, so the columns line up and share the
		// number label, e.g. i = 0 labels both "1"; these labels are 80 / 3 = 26 wide.
		for (int i = 0; i < GlobalValues.NUM_CRITERIA; i++) {
			title = String.valueOf(i + 1);
			CompletionIndicator thisIndicator =
				new CompletionIndicator(topHBox, SMALL_INDICATOR_WIDTH,
					SMALL_INDICATOR_HEIGHT, BORDERS.NONE, title,
					SMALL_INDICATOR_WIDTH / 3);
			correctlyWrittenComplete.add(thisIndicator);

			thisIndicator = new CompletionIndicator(bottomHBox,
					SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT,
					BORDERS.NONE, title, SMALL_INDICATOR_WIDTH / 3);
			relevanceComplete.add(thisIndicator);
		}
	}

	@Override
	public boolean pageComplete() {
		// Only the grid and criteria indicators decide the result; the comment indicator and the
		// per-criterion lists have no effect here.
		boolean allComplete = gridComplete.isComplete()
				&& criteriaComplete.isComplete();
		return allComplete;
	}

	public CompletionIndicator getGridComplete() {
		return gridComplete;
	}

	public CompletionIndicator getCriteriaComplete() {
		return criteriaComplete;
	}

	public ArrayList<CompletionIndicator> getCorrectlyWrittenComplete() {
		return correctlyWrittenComplete;
	}

	public ArrayList<CompletionIndicator> getRelevanceComplete() {
		return relevanceComplete;
	}

	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}
}
