/*
 * A pulldown whose selected index is the answer: each index maps to a points value, and that value
 * is reported onward. Any index above 0 counts as answered. Picks made by the user and calls to
 * setValue both end in setValue(int), where the pulldown's own listener finishes the update.
 * answers saves the index as text and restores it by the same route.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.Map;

import javax.swing.JComboBox;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//a pulldown of choices, each worth some points; the first choice means unanswered
public class SelectedChoiceField extends Field
{
	private static int HEIGHT=24;
	private String[] choices;
	private int[] points;
	private int width;
	protected int choice=0;
	private JComboBox<String> pulldown;
	
	public SelectedChoiceField(GUIComponent parent, String teamName, String fieldName, String[] choices, int[] points, int width)
	{
		super(parent,teamName,fieldName);
		this.choices=choices;
		this.points=points;
		this.width=width;
		// createReporters-free setup: createGUIComponent reads choices and width, so they must be
		// set before the pulldown is built.
		create(fieldName,"");
	}

	public void createGUIComponent()
	{
		pulldown=new JComboBox<String>(choices);
		// The current guiComponent is passed in as the parent before being replaced, so the
		// wrapped pulldown is added to it and guiComponent then refers to the wrapper.
		guiComponent=new GUIComponent(guiComponent,width,HEIGHT,GUIComponent.BORDERS.NONE,pulldown);
		pulldown.addActionListener(e -> setValue(pulldown.getSelectedIndex()));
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

	//select choice n
	public void setValue(int n)
	{
		// Changing the index fires the pulldown's action listener, which calls back here with the
		// same n; returning keeps the update from running twice. When the index already equals n,
		// the state is updated directly.
		if (pulldown.getSelectedIndex()!=n)
		{
			pulldown.setSelectedIndex(n); //the pulldown's listener comes back here
			return;
		}
		// For YesNoChoiceField, n=1 (Yes) gives value 1 and complete, n=2 (No) gives value 0 yet
		// still complete, and n=0 gives 0 and not complete.
		choice=n;
		value=points[n];
		complete=n>0;
		reportTo(value);
	}

	public void setValue(String value)
	{
		// The text must be a decimal index; Integer.parseInt throws NumberFormatException
		// otherwise.
		setValue(Integer.parseInt(value));
	}
	
	@Override
	public void answers(Map<String,String> answers, boolean restore)
	{
		// Only answered pulldowns are saved, so an unanswered one leaves no key, and a restore
		// without the key leaves the pulldown as it is.
		if (restore && answers.containsKey(fieldName)) setValue(answers.get(fieldName));
		else if (!restore && choice>0) answers.put(fieldName,String.valueOf(choice));
	}
}
