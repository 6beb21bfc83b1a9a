/*
 * A display-only row: a fixed title beside a read-only text box that shows whatever setValue is
 * given. setValue neither marks the field complete nor reports onward. EvalPageHelper creates it
 * under Step 2 field names to show the KVP and purpose.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

//shows the text reported to it, under a title
public class TextReporterField extends Field
{
	private static int TITLE_WIDTH=150;
	private static int WIDTH=750;
	private static int HEIGHT=24;
	private String title;
	private TextReadOnlyField display;
	
	public TextReporterField(GUIComponent parent, String teamName, String fieldName, String title)
	{
		super(parent,teamName,fieldName);
		this.title=title;
		create(fieldName,"");
	}

	public void createGUIComponent()
	{
		// The row is 150 + 750 = 900 wide, so the title and the display sit side by side.
		guiComponent=new GUIHorizontalContainer(guiComponent,TITLE_WIDTH+WIDTH,HEIGHT,GUIComponent.BORDERS.NONE);
		new TextReadOnlyField(guiComponent,TITLE_WIDTH,HEIGHT,GUIComponent.BORDERS.NONE,20,title);
		display=new TextReadOnlyField(guiComponent,WIDTH,HEIGHT,GUIComponent.BORDERS.LOWEREDBEVEL,60,"");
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
		setValue(String.valueOf(value));
	}

	public void setValue(String text)
	{
		// Numbers arrive through setValue(int) as their decimal text.
		display.setText(text);
	}
}
