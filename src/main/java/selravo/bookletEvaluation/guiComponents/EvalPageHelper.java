/*
 * Builds a bordered box of two TextReporterFields named after Step 2's KVP and purpose fields.
 * BookletTest shows them displaying the text typed there on later pages.
 */
package selravo.bookletEvaluation.guiComponents;

import selravo.bookletEvaluation.baseComponents.reporters.FieldNames;
import selravo.bookletEvaluation.baseComponents.reporters.TextReporterField;

/** Reminds the evaluator of the KVP and purpose written on Step 2.
 */
public class EvalPageHelper extends GUIVerticalContainer {
	private TextReporterField kvpReminder;
	private TextReporterField purposeReminder;

	public EvalPageHelper(GUIComponent parent, String teamName) {
		// A height of 0 means GUIComponent sets no preferred or maximum size, not even the width,
		// so the layout sizes the box.
		super(parent, EvalPageStatusGUI.BOX_WIDTH, 0, BORDERS.LOWEREDBEVEL);
		kvpReminder = new TextReporterField(this, teamName, FieldNames.STEP2_KVP, "KVP (Step 2)");
		purposeReminder = new TextReporterField(this, teamName, FieldNames.STEP2_PURPOSE, "Purpose (Step 2)");
	}

	public TextReporterField getKVPReminder() {
		return kvpReminder;
	}

	public TextReporterField getPurposeReminder() {
		return purposeReminder;
	}
}
