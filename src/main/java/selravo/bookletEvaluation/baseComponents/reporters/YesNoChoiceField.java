package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//a Yes / No pulldown; Yes is worth a point
public class YesNoChoiceField extends SelectedChoiceField
{
	private static String[] CHOICES={"","Yes","No"};
	private static int[] POINTS={0,1,0};
	
	public YesNoChoiceField(GUIComponent parent, String teamName, String fieldName)
	{
		super(parent,teamName,fieldName,CHOICES,POINTS,70);
	}
}
