package selravo.bookletEvaluation.baseComponents.reporters;

//a step 2 adequacy of 0 gives a step 6 impact of 0
public class AdequacyLogic extends LogicFunction
{
	private static int ZERO_CHOICE=1; //the "0" of the score choices
	
	public AdequacyLogic(IntField adequacy, SelectedChoiceField impact)
	{
		super(adequacy,impact);
	}

	@Override
	public void check()
	{
		if (independentField.isComplete() && independentField.getValue()==0)
		{
			dependentField.setValue(ZERO_CHOICE);
			dependentField.setComplete(true);
		}
	}
}
