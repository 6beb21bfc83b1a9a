/*
 * Builds the step 1 scoring page from idea rows that yield scores, a clarity pulldown and a
 * comment. The total covers the scores and clarity but not the comment.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;

//step 1, the challenges: fluency, flexibility, originality and clarity
public class Step1Page extends EvalPage
{
	public Step1Page(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.STEP1_PAGE,"");
	}

	public void createReporters()
	{
		ArrayList<IntField> parts=ideaRows(FieldNames.STEP1_CATEGORY_ENTRY,FieldNames.STEP1_FLEXIBILITY_COMBINER,FieldNames.STEP1_FLUENCY,FieldNames.STEP1_FLEXIBILITY,
			new String[][]{{"Original",FieldNames.STEP1_ORIGINAL_ENTRY,FieldNames.STEP1_ORIGINALITY_TOTAL}});
		SelectedChoiceField clarity=choice("Clarity",FieldNames.STEP1_CLARITY_CHOICE);
		text("Comment",FieldNames.STEP1_COMMENT);
		// An ArrayList<IntField> cannot take the clarity pulldown, so the scores are copied into a
		// list of ReportingUnit first. In BookletTest, fluency 2, flexibility 2, originality 1 and
		// clarity 2 add up to 7.
		ArrayList<ReportingUnit> totalParts=new ArrayList<ReportingUnit>(parts);
		totalParts.add(clarity);
		total(FieldNames.STEP1_TOTAL,totalParts);
	}
}
