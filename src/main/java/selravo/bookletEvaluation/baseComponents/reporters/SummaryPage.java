/*
 * Builds the summary page: evaluator, problem, division and a rank line, then one score field per
 * evaluated step and their total. Each score field is a sum with no sources of its own.
 * getContributors exposes them in the order of validSteps; BookletTest shows them carrying the
 * step totals, Step1 first and then Overall.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.guiComponents.SummaryPageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

//who, what and the rank, and the score of each step the booklet evaluates
public class SummaryPage extends EvalPage
{
	//in the order of EvaluatorAssignments.STEPS
	private static String[] SCORE_NAMES={FieldNames.SUMMARY_STEP1_SCORE,FieldNames.SUMMARY_STEP2_SCORE,FieldNames.SUMMARY_STEP3_SCORE,
		FieldNames.SUMMARY_STEP45_SCORE,FieldNames.SUMMARY_STEP6_SCORE,FieldNames.SUMMARY_OVERALL_SCORE};
	private ArrayList<EvaluatorAssignments.STEPS> validSteps;
	private ArrayList<IntField> contributors=new ArrayList<IntField>(); //one score per valid step
	private TextReadOnlyField rankField;
	
	public SummaryPage(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, ArrayList<EvaluatorAssignments.STEPS> validSteps, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		// createReporters iterates validSteps, so it must be set before the page is built.
		this.validSteps=validSteps;
		create(FieldNames.SUMMARY_PAGE,"");
	}

	public void createStaticFields()
	{
		setStatus(new SummaryPageStatusGUI(color,teamName));
		label(row("Evaluator"),evaluatorId,300);
		label(row("Problem"),problemId,300);
		label(row("Division"),division,300);
		rankField=label(row("Rank"),"",300);
	}

	public void createReporters()
	{
		for (EvaluatorAssignments.STEPS step:validSteps)
		{
			// ordinal() picks the name, so SCORE_NAMES needs one entry per STEPS constant in
			// declaration order. An ordinal past 5 throws ArrayIndexOutOfBoundsException.
			contributors.add(sum(step.name(),SCORE_NAMES[step.ordinal()],List.of()));
		}
		total(FieldNames.SUMMARY_PAGE+"Total",contributors);
	}
	
	public void setRank(int rank)
	{
		// rankField exists only after createStaticFields has run.
		rankField.setText(String.valueOf(rank));
	}

	public ArrayList<IntField> getContributors()
	{
		return contributors;
	}
}
