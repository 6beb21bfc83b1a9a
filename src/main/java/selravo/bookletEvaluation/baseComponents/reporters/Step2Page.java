/*
 * Builds the step 2 scoring page. Four part pulldowns and an adequacy score feed the page total,
 * followed by KVP and purpose text. Three FSP rows follow, whose Yes/No pulldowns are summed into
 * an FSP score that also joins the total. Typing an FSP's text can set its pulldown through a
 * LogicContainer. The KVP, purpose and adequacy sum fields are kept for other pages to read, and
 * they are non-null only after createReporters has run.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;

//step 2, the underlying problem: its parts, the KVP and purpose, and the FSPs
public class Step2Page extends EvalPage
{
	private static int FSP_ROWS=3;
	private TextField kvp;
	private TextField purpose;
	private IntField adequacySum;
	
	public Step2Page(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamBooklet,evaluatorId,problemId,division,teamName,color);
		create(FieldNames.STEP2_PAGE,"");
	}

	public void createReporters()
	{
		ArrayList<ReportingUnit> parts=new ArrayList<ReportingUnit>();
		parts.add(choice("Condition phrase",FieldNames.STEP2_CONDITION_PHRASE_CHOICE));
		parts.add(choice("Stem",FieldNames.STEP2_STEM_CHOICE));
		parts.add(choice("Purpose",FieldNames.STEP2_PURPOSE_CHOICE));
		parts.add(choice("Focus",FieldNames.STEP2_FOCUS_CHOICE));
		SelectedChoiceField adequacy=choice("Adequacy",FieldNames.STEP2_ADEQUACY_CHOICE);
		// Adequacy is wrapped in a one-item sum, so the page total and getAdequacySumField see the
		// same score field.
		adequacySum=sum("Adequacy score",FieldNames.STEP2_ADEQUACY_SUM,List.of(adequacy));
		parts.add(adequacySum);
		kvp=text("KVP",FieldNames.STEP2_KVP);
		purpose=text("Purpose",FieldNames.STEP2_PURPOSE);
		ArrayList<ReportingUnit> fspChoices=new ArrayList<ReportingUnit>();
		for (int i=0;i<FSP_ROWS;i++)
		{
			GUIHorizontalContainer row=row("FSP "+(i+1));
			// Appending i gives each row its own field name, such as Step2FSPText_0 in
			// BookletTest.
			TextField fspText=add(new TextField(row,teamName,FieldNames.STEP2_FSP_TEXT+i));
			YesNoChoiceField fspChoice=add(new YesNoChoiceField(row,teamName,FieldNames.STEP2_FSP_PULLDOWN+i));
			fspChoices.add(fspChoice);
			// In BookletTest, text typed into row 0 sets its unanswered pulldown to choice 2,
			// while row 1, already at choice 1, keeps it.
			new LogicContainer(new FSParameterLogic(fspText,fspChoice)).addReporter(fspText); //a typed FSP sets its pulldown
		}
		parts.add(sum("FSP score",FieldNames.STEP2_FSP_SUM,fspChoices));
		// The comment is not passed to total, so it carries no points.
		text("Comment",FieldNames.STEP2_COMMENT);
		total(FieldNames.STEP2_TOTAL,parts);
	}

	public TextField getKVP()
	{
		return kvp;
	}

	public TextField getPurpose()
	{
		return purpose;
	}

	public IntField getAdequacySumField()
	{
		return adequacySum;
	}
}
