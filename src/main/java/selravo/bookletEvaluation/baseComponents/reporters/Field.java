package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//a reportingUnit which is NOT a container for other fields
public abstract class Field extends ReportingUnit
{
	public Field()
	{
		super();
	}
	
	public Field(GUIComponent guiComponent, String teamName, String fieldName)
	{
		// teamName and guiComponent are set again after the super call, and then the field name is
		// set.
		super(guiComponent,teamName);
		this.teamName=teamName;
		this.guiComponent=guiComponent;
		this.setFieldName(fieldName);
	}
	
	

}
