/*
 * Auto-answers a dependent yes/no field once its independent field is complete, leaving any answer
 * already given untouched.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

public class FSParameterLogic extends LogicFunction 
{
	public FSParameterLogic()
	{
		super();
	}
	
	public FSParameterLogic(ReportingUnit independentField, ReportingUnit dependentField)
	{
		super(independentField,dependentField);
	}

	@Override
	public void check() 
	{
		if (independentField.isComplete() && !dependentField.isComplete())
		{
			// The cast throws ClassCastException if the dependent field is any other type.
			YesNoChoiceField dependent=(YesNoChoiceField) dependentField;
			dependent.setValue(2);
			dependent.setComplete(true);
		}
	}

}
