/*
 * Builds the step 3 scoring page with the Step 2 reminder helper, idea rows that add elaboration
 * and originality scores, and a comment kept out of the total.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;

import selravo.bookletEvaluation.guiComponents.EvalPageHelper;

//step 3, the solutions: fluency, flexibility, elaboration and originality
public class Step3Page extends EvalPage
{
	public Step3Page(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.STEP3_PAGE,"");
	}

	public void createStaticFields()
	{
		// Assigning helper here gives this page the KVP and purpose reminders, which BookletTest
		// expects to show the text typed on Step 2.
		helper=new EvalPageHelper(guiComponent,teamName);
	}

	public void createReporters()
	{
		// Each extra row is {label, entry field name, score field name}; as on step 1, the extra
		// scores come back in parts alongside fluency and flexibility.
		ArrayList<IntField> parts=ideaRows(FieldNames.STEP3_CATEGORY_ENTRY,FieldNames.STEP3_FLEXIBILITY_COMBINER,FieldNames.STEP3_FLUENCY,FieldNames.STEP3_FLEXIBILITY,
			new String[][]{{"Elaborated",FieldNames.STEP3_ELABORATED_ENTRY,FieldNames.STEP3_ELABORATION},
				{"Original",FieldNames.STEP3_ORIGINAL_ENTRY,FieldNames.STEP3_ORIGINALITY_TOTAL}});
		text("Comment",FieldNames.STEP3_COMMENT);
		total(FieldNames.STEP3_TOTAL,parts);
	}
}
