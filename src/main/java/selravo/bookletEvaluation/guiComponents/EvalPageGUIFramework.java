package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** The scrollable tab of one page: status panel, helper, then the fields.
 */
public class EvalPageGUIFramework extends GUIComponent {
	public static int PAGE_WIDTH = 980;
	public static int PAGE_HEIGHT = 640;

	private JPanel content;

	public EvalPageGUIFramework(GUIComponent parent, Color color) {
		super(parent, PAGE_WIDTH, PAGE_HEIGHT, BORDERS.NONE, new JScrollPane(stack(BoxLayout.Y_AXIS)));
		JScrollPane scrollPane = (JScrollPane)guiComponent;
		scrollPane.getVerticalScrollBar().setUnitIncrement(16);
		content = (JPanel)scrollPane.getViewport().getView();
		content.setOpaque(true);
		content.setBackground(color);
	}

	@Override
	public void add(GUIComponent child) {
		content.add(child.getGuiComponent());
	}

	/** The page's content laid out at its full size, for printing.
	 */
	public JComponent getPage() {
		content.setSize(content.getPreferredSize());
		layOut(content);
		return content;
	}

	/** Lays out the component and all it holds, shown or not.
	 */
	private static void layOut(Component component) {
		component.doLayout();
		for(Component child : ((Container)component).getComponents()) {
			layOut(child);
		}
	}
}
