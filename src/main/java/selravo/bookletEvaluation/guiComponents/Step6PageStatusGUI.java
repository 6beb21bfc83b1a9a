/*
 * Shows six large completion indicators for a team's step-6 page in one bevelled row, for
 * relevance, effectiveness, impact, humaneness, development and a comment, and counts the page
 * complete only when all six are. The constructor hands colour and team to the parent before
 * create() builds the row inside the inherited frame, so the indicator fields are null until
 * create() returns. Getters and setters expose each indicator for other code to read or replace.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

public class Step6PageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;

	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;

	CompletionIndicator relevanceComplete = null;
	CompletionIndicator effectivenessComplete = null;
	CompletionIndicator impactComplete = null;
	CompletionIndicator humanenessComplete = null;
	CompletionIndicator developmentComplete = null;
	CompletionIndicator commentComplete = null;

	public Step6PageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);
		create();
	}

	private void create() {
		// Indicators are added left to right in the order created here; each is 140 wide with a 2
		// * 140 / 3 = 93 pixel label area and a font capped at 18, so the six span 6 * 140 = 840
		// pixels.
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame,
				BOX_WIDTH, BOX_HEIGHT, BORDERS.LOWEREDBEVEL);
		String title = "Relevance";
		relevanceComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Effectiveness";
		effectivenessComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Impact";
		impactComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Humaneness";
		humanenessComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Development";
		developmentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH,
				LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
				2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
	}

	@Override
	public boolean pageComplete() {
		// The && chain stops at the first incomplete indicator, so later ones are not queried; a
		// field set to null through a setter would throw here.
		boolean allComplete = relevanceComplete.isComplete() &&
			effectivenessComplete.isComplete() && impactComplete.isComplete() &&
			humanenessComplete.isComplete() && developmentComplete.isComplete() &&
			commentComplete.isComplete();
		return allComplete;
	}

	public CompletionIndicator getRelevanceComplete() {
		return relevanceComplete;
	}

	/**
	 * The setters only replace the reference that the getters and pageComplete() read; they add
	 * nothing to hBox, so what is shown on screen stays the indicator built in create().
	 */
	public void setRelevanceComplete(CompletionIndicator relevanceComplete) {
		this.relevanceComplete = relevanceComplete;
	}

	public CompletionIndicator getEffectivenessComplete() {
		return effectivenessComplete;
	}

	public void setEffectivenessComplete(
		CompletionIndicator effectivenessComplete) {
		this.effectivenessComplete = effectivenessComplete;
	}

	public CompletionIndicator getImpactComplete() {
		return impactComplete;
	}

	public void setImpactComplete(CompletionIndicator impactComplete) {
		this.impactComplete = impactComplete;
	}

	public CompletionIndicator getHumanenessComplete() {
		return humanenessComplete;
	}

	public void setHumanenessComplete(CompletionIndicator humanenessComplete) {
		this.humanenessComplete = humanenessComplete;
	}

	public CompletionIndicator getDevelopmentComplete() {
		return developmentComplete;
	}

	public void setDevelopmentComplete(CompletionIndicator developmentComplete) {
		this.developmentComplete = developmentComplete;
	}

	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}

	public void setCommentComplete(CompletionIndicator commentComplete) {
		this.commentComplete = commentComplete;
	}
}
