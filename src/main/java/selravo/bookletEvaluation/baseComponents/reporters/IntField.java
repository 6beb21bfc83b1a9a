package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.Map;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

//a number: the sum of its reporters, or the value pushed to it when it has none
public class IntField extends Field
{
	private static int WIDTH=60;
	private static int HEIGHT=24;
	
	public IntField(GUIComponent parent, String teamName, String fieldName)
	{
		super(parent,teamName,fieldName);
		create(fieldName,"");
	}

	public void createGUIComponent()
	{
		guiComponent=new TextReadOnlyField(guiComponent,WIDTH,HEIGHT,GUIComponent.BORDERS.LOWEREDBEVEL,4,"0");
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
		if (!reporters.isEmpty())
		{
			value=0;
			for (ReportingUnit reporter:reporters) value+=reporter.getValue();
		}
		this.value=value;
		updateComplete();
		guiComponent.update(value);
		reportTo(value);
	}

	public void setValue(String value)
	{
		setValue(Integer.parseInt(value));
	}
	
	//a number follows from the answers, so it is neither saved nor set back
	@Override
	public void answers(Map<String,String> answers, boolean restore)
	{
	}
}
