/*
 * Builds a booklet tab with a disposition pulldown and a comment field. create runs the
 * ReportingUnit build order, so the helper is set in createStaticFields before createReporters
 * adds the rows.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import selravo.bookletEvaluation.guiComponents.EvalPageHelper;

//what becomes of the booklet; it has no total
public class DispositionPage extends EvalPage
{
	private static String[] DISPOSITIONS={"","Accept","Review","Reject"};
	/**
	 * All four choices are worth 0, so the disposition never adds to a score.
	 */
	private static int[] POINTS={0,0,0,0};
	
	public DispositionPage(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.DISPOSITION_PAGE,"");
	}

	public void createStaticFields()
	{
		helper=new EvalPageHelper(guiComponent,teamName);
	}

	public void createReporters()
	{
		add(new SelectedChoiceField(row("Disposition"),teamName,FieldNames.DISPOSITION_PULLDOWN,DISPOSITIONS,POINTS,120));
		text("Comment",FieldNames.DISPOSITION_COMMENT);
	}
}
