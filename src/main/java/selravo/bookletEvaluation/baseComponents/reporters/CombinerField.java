package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//a field that combines its reporters' values under some policy, and shows the result on the given component
public abstract class CombinerField extends Field
{
	public CombinerField()
	{
		super();
	}
	
	public CombinerField(GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent,teamName,nameBase);
	}

	public void createGUIComponent()
	{
	}

	public void createStaticFields()
	{
	}
}
