package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/** Wraps one Swing component and adds it to its parent's component.
 */
public class GUIComponent {
	public enum BORDERS { NONE, RAISEDBEVEL, LOWEREDBEVEL }

	protected JComponent guiComponent;

	/** A plain panel.
	 */
	public GUIComponent(GUIComponent parent, int width, int height, BORDERS border) {
		this(parent, width, height, border, new JPanel());
	}

	/** Wraps the given component; a width and height of 0 leave its size to the layout.
	 */
	public GUIComponent(GUIComponent parent, int width, int height, BORDERS border, JComponent component) {
		this.guiComponent = component;
		if(width > 0 && height > 0) {
			component.setPreferredSize(new Dimension(width, height));
			component.setMaximumSize(new Dimension(width, height));
		}
		if(border == BORDERS.RAISEDBEVEL) {
			component.setBorder(BorderFactory.createRaisedBevelBorder());
		} else if(border == BORDERS.LOWEREDBEVEL) {
			component.setBorder(BorderFactory.createLoweredBevelBorder());
		}
		if(parent != null) {
			parent.add(this);
		}
	}

	/** A see-through panel that stacks its children along the axis.
	 */
	protected static JPanel stack(int axis) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, axis));
		panel.setOpaque(false);
		return panel;
	}

	public void add(GUIComponent child) {
		guiComponent.add(child.getGuiComponent());
	}

	public JComponent getGuiComponent() {
		return guiComponent;
	}

	/** Show a number.
	 */
	public void update(int value) {
		if(guiComponent instanceof JTextComponent) {
			((JTextComponent)guiComponent).setText(String.valueOf(value));
		}
	}

	public void setToolTip(String toolTip) {
		guiComponent.setToolTipText(toolTip);
	}

	public void setBackgroundColor(Color color) {
		guiComponent.setBackground(color);
	}
}
