/*
 * A one-line text input whose document listener feeds every edit into setValue(String). That
 * method records the text, marks the field complete when the text is non-empty, and reports it.
 * answers saves only non-empty text and restores it through the same path.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.Map;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//typed text; complete when not empty
public class TextField extends Field
{
	private static int WIDTH=600;
	private static int HEIGHT=24;
	private JTextField textField;
	private String text="";
	
	public TextField(GUIComponent parent, String teamName, String fieldName)
	{
		super(parent,teamName,fieldName);
		create(fieldName,"");
	}

	public void createGUIComponent()
	{
		textField=new JTextField();
		guiComponent=new GUIComponent(guiComponent,WIDTH,HEIGHT,GUIComponent.BORDERS.NONE,textField);
		textField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e) { setValue(textField.getText()); }
			public void removeUpdate(DocumentEvent e) { setValue(textField.getText()); }
			// changedUpdate reports attribute changes, which do not alter the text.
			public void changedUpdate(DocumentEvent e) { }
		});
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
		// Inside the listener the text always equals the field's own, so this branch never runs
		// there; a document must not be changed from its own listener. setText replaces the
		// content with a remove and then an insert, so the listener may report an empty string
		// before the new text.
		if (!text.equals(textField.getText()))
		{
			textField.setText(text); //the document's listener comes back here
			return;
		}
		this.text=text;
		complete=!text.isEmpty();
		reportTo(text);
	}
	
	@Override
	public void answers(Map<String,String> answers, boolean restore)
	{
		if (restore && answers.containsKey(fieldName)) setValue(answers.get(fieldName));
		else if (!restore && complete) answers.put(fieldName,text);
	}
}
