package selravo.bookletEvaluation.baseComponents.reporters;

//holds a rule, and checks it whenever one of its reporters reports
public class LogicContainer extends ReportingUnit
{
	private LogicFunction function;
	
	public LogicContainer(LogicFunction function)
	{
		super();
		this.function=function;
	}

	public void createGUIComponent()
	{
	}

	public void createStaticFields()
	{
	}

	public void createReporters()
	{
	}

	public void createDisplayFields()
	{
	}

	public void customize()
	{
	}

	public void setValue(int value)
	{
		function.check();
	}

	public void setValue(String value)
	{
		function.check();
	}
}
