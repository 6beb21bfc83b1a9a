/*
 * Builds the steps 4 and 5 page. Each criterion gets a Yes/No correctly-written pulldown and a
 * relevance pulldown, followed by their two sums, a grid pulldown and a comment. The total is the
 * two sums plus the grid. updateComplete copies each field's completeness onto the status panel
 * built in createStaticFields and then defers to EvalPage, so both create steps must have run
 * before it is called.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.Step4PageStatusGUI;

//steps 4 and 5, the criteria and the grid
public class Step4Page extends EvalPage
{
	private Step4PageStatusGUI panel;
	private ArrayList<ReportingUnit> correctlyWritten=new ArrayList<ReportingUnit>();
	private ArrayList<ReportingUnit> relevance=new ArrayList<ReportingUnit>();
	private SelectedChoiceField grid;
	private TextField comment;
	
	public Step4Page(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.STEP45_PAGE,"");
	}

	public void createStaticFields()
	{
		panel=new Step4PageStatusGUI(color,teamName);
		setStatus(panel);
		helper=new EvalPageHelper(guiComponent,teamName);
	}

	public void createReporters()
	{
		// A row's two fields share the index i, which updateComplete relies on to pair them with
		// the panel's per-criterion indicators.
		for (int i=0;i<GlobalValues.NUM_CRITERIA;i++)
		{
			GUIHorizontalContainer row=row("Criterion "+(i+1)+"  correctly written");
			correctlyWritten.add(add(new YesNoChoiceField(row,teamName,FieldNames.STEP45_CORRECTLY_WRITTEN_ENTRY+i)));
			label(row,"  relevance",100);
			relevance.add(choice(row,FieldNames.STEP45_RELEVANCE_POINTS_FIELD+i));
		}
		IntField writtenSum=sum("Correctly written",FieldNames.STEP45_CORRECTLY_WRITTEN_SUM,correctlyWritten);
		IntField relevanceSum=sum("Relevance",FieldNames.STEP45_RELEVANCE_POINTS_SUM,relevance);
		grid=choice("Grid correctly used",FieldNames.STEP45_CORRECTLY_CHOICE);
		comment=text("Comment",FieldNames.STEP45_COMMENT);
		// The comment is left out of the total. BookletTest shows the page is complete once every
		// criterion and the grid are answered, with or without a comment.
		total(FieldNames.STEP45_TOTAL,List.of(writtenSum,relevanceSum,grid));
	}
	
	//the status panel follows the fields
	@Override
	public void updateComplete()
	{
		// criteria stays true only while every row has both fields answered. A No counts as
		// answered, so every row at choice 2 with relevance 3 still leaves it true.
		boolean criteria=true;
		for (int i=0;i<GlobalValues.NUM_CRITERIA;i++)
		{
			panel.getCorrectlyWrittenComplete().get(i).setComplete(correctlyWritten.get(i).isComplete());
			panel.getRelevanceComplete().get(i).setComplete(relevance.get(i).isComplete());
			criteria=criteria && correctlyWritten.get(i).isComplete() && relevance.get(i).isComplete();
		}
		panel.getCriteriaComplete().setComplete(criteria);
		panel.getGridComplete().setComplete(grid.isComplete());
		panel.getCommentComplete().setComplete(comment.isComplete());
		super.updateComplete();
	}
}
