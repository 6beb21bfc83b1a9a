package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.HashMap;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.GUIComponent;

//takes a set of category choice fields, and uses policy to determine final flexibility score
public class FlexibilityCombinerField extends CombinerField 
{
	private static int MAX_FLEXIBLE_INDIVIDUAL=8; //maximum flexibility score allowed for an individual booklet scoring
	private static int MAX_FLEXIBLE_TEAM=10; //maximum flexibility score for team booklet scoring
	
	public FlexibilityCombinerField()
	{
		
	}
	
	public FlexibilityCombinerField(GUIComponent guiComponent,String teamName,String nameBase)
	{
		super(guiComponent,teamName,nameBase);
	}

	@Override
	public void createReporters() {
	}

	@Override
	public void createDisplayFields() {
	}

	@Override
	public void customize() 
	{
	}

	@Override
	public void setValue(int value) 
	{
		//value is irrelevant, we're gonna look at the contributors
		int numReporters=reporters.size();
		HashMap<Integer,Integer> categories=new HashMap<Integer,Integer>();
		for (ReportingUnit thisReporter:reporters)
		{
			// Every contributor must be an EnumeratedChoiceField, or the cast throws.
			EnumeratedChoiceField thisChoice=(EnumeratedChoiceField)thisReporter;
			int category=thisChoice.getCategory();
			// Repeated categories count once, e.g. valid categories 3, 3 and 5 give a flexibility
			// of 2.
			if (category>=EnumeratedChoiceField.VALID_CATEGORY) categories.put(category,1); //not an extra, not an invalid response
		}
		int newValue=categories.size();
		// Team or individual is judged by contributor count, not by a teamBooklet flag. For
		// example, 12 distinct categories become 10 for a team and 8 for an individual.
		if (numReporters>GlobalValues.IndividualChallenges) //this is a team booklet; use team policy
		{
			if (newValue>MAX_FLEXIBLE_TEAM) newValue=MAX_FLEXIBLE_TEAM;
		}
		else //this is an individual booklet; use individual policy
		{
			if (newValue>MAX_FLEXIBLE_INDIVIDUAL) newValue=MAX_FLEXIBLE_INDIVIDUAL;
		}
		guiComponent.update(newValue);
		reportTo(newValue);
	}

	@Override
	public void setValue(String value) 
	{
	
	}
}
