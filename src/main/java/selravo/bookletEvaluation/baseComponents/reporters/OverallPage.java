/*
 * Builds a tab with three score pulldowns and a comment, plus a Total row whose IntField adds the
 * values its three reporters give.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.List;

//the booklet as a whole
public class OverallPage extends EvalPage
{
	public OverallPage(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.OVERALL_PAGE,"");
	}

	public void createReporters()
	{
		SelectedChoiceField research=choice("Research",FieldNames.OVERALL_RESEARCH);
		SelectedChoiceField creative=choice("Creative",FieldNames.OVERALL_CREATIVE);
		SelectedChoiceField futuristic=choice("Futuristic",FieldNames.OVERALL_FUTURISTIC);
		text("Comment",FieldNames.OVERALL_COMMENT);
		// Only the three pulldowns feed the total, not the comment; if they report 4, 3 and 5,
		// Total shows 12.
		total(FieldNames.OVERALL_TOTAL,List.of(research,creative,futuristic));
	}
}
