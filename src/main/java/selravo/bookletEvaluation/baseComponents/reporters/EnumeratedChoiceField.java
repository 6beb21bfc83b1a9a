package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//the category of an idea; a valid category is worth a point, so a page's categories add up to its fluency
public class EnumeratedChoiceField extends SelectedChoiceField
{
	public static int VALID_CATEGORY=3; //choices from here on are valid categories
	private static String[] CATEGORIES={"","Invalid","Extra","Arts & Aesthetics","Basic Needs","Business & Commerce",
		"Communication","Defense","Economics","Education","Environment","Ethics & Religion","Government & Politics",
		"Law & Justice","Physical Health","Psychological Health","Recreation","Social Relationships","Technology","Transportation"};
	private static int[] POINTS=new int[CATEGORIES.length];
	static
	{
		for (int i=VALID_CATEGORY;i<POINTS.length;i++) POINTS[i]=1;
	}
	
	public EnumeratedChoiceField(GUIComponent parent, String teamName, String fieldName)
	{
		super(parent,teamName,fieldName,CATEGORIES,POINTS,200);
	}

	public int getCategory()
	{
		return choice;
	}
}
