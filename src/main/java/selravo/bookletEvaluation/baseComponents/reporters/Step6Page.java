/*
 * Builds the step 6 page of five scored pulldowns and a comment, and keeps its status panel in
 * step with them. fields holds the five pulldowns and then the comment; both updateComplete and
 * getImpactChoiceField depend on that order.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;

import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.Step6PageStatusGUI;

//step 6, the action plan
public class Step6Page extends EvalPage
{
	private Step6PageStatusGUI panel;
	private ArrayList<ReportingUnit> fields=new ArrayList<ReportingUnit>(); //the choices, then the comment
	
	public Step6Page(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.STEP6_PAGE,"");
	}

	public void createStaticFields()
	{
		panel=new Step6PageStatusGUI(color,teamName);
		setStatus(panel);
		helper=new EvalPageHelper(guiComponent,teamName);
	}

	public void createReporters()
	{
		fields.add(choice("Relevance",FieldNames.STEP6_RELEVANCE_CHOICE));
		fields.add(choice("Effectiveness",FieldNames.STEP6_EFFECTIVENESS_CHOICE));
		fields.add(choice("Impact",FieldNames.STEP6_IMPACT_CHOICE));
		fields.add(choice("Humaneness",FieldNames.STEP6_HUMANENESS_CHOICE));
		fields.add(choice("Development",FieldNames.STEP6_DEVELOPMENT_CHOICE));
		TextField comment=text("Comment",FieldNames.STEP6_COMMENT);
		// The copy is taken before the comment is appended, which keeps the comment out of the
		// total. BookletTest still needs the comment for the page to count as complete.
		total(FieldNames.STEP6_TOTAL,new ArrayList<ReportingUnit>(fields));
		fields.add(comment);
	}
	
	//the status panel follows the fields
	@Override
	public void updateComplete()
	{
		// indicators lists the same six entries in the same order as fields, so indicators[i]
		// shows fields.get(i). A new field needs its indicator added at the same position.
		CompletionIndicator[] indicators={panel.getRelevanceComplete(),panel.getEffectivenessComplete(),panel.getImpactComplete(),
			panel.getHumanenessComplete(),panel.getDevelopmentComplete(),panel.getCommentComplete()};
		for (int i=0;i<indicators.length;i++) indicators[i].setComplete(fields.get(i).isComplete());
		super.updateComplete();
	}

	public SelectedChoiceField getImpactChoiceField()
	{
		// Index 2 is the impact pulldown from createReporters; reordering fields would return
		// another entry or fail the cast.
		return (SelectedChoiceField)fields.get(2);
	}
}
