package selravo.bookletEvaluation.guiComponents;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

/** The tabs of a booklet: a component added to it becomes a new tab.
 */
public class EvaluationBookletGUI extends GUIComponent {
	public EvaluationBookletGUI(GUIComponent parent, int width, int height) {
		super(parent, width, height, BORDERS.NONE, new JTabbedPane());
	}

	private JTabbedPane getTabs() {
		return (JTabbedPane)guiComponent;
	}

	/** Name the newest tab.
	 * @return The index of that tab.
	 */
	public int setTabTitle(String title) {
		int index = getTabs().getTabCount() - 1;
		getTabs().setTitleAt(index, title);
		return index;
	}

	public void setTabIcon(Icon icon, int index) {
		getTabs().setIconAt(index, icon);
	}
}
