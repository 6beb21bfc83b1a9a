package selravo.bookletEvaluation.baseComponents.reporters;

//a rule that sets the dependent field from the independent one
public abstract class LogicFunction
{
	protected ReportingUnit independentField;
	protected ReportingUnit dependentField;
	
	public LogicFunction()
	{
	}
	
	public LogicFunction(ReportingUnit independentField, ReportingUnit dependentField)
	{
		this.independentField=independentField;
		this.dependentField=dependentField;
	}
	
	public abstract void check();
}
