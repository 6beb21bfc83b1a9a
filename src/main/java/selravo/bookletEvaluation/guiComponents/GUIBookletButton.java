/*
 * A team's button in the team list, showing its name, an icon and a background color; the rank
 * appears only after updateButtonText is called.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;

/** The button of one team in the team list.
 */
public class GUIBookletButton extends GUIComponent {
	private String teamName;
	/**
	 * Stays 0 until setTeamRank is called.
	 */
	private int teamRank = 0;

	public GUIBookletButton(GUIComponent parent, int width, int height, BORDERS border, String teamName, Icon icon, Color color) {
		super(parent, width, height, border, new JButton(teamName, icon));
		this.teamName = teamName;
		setBackgroundColor(color);
	}

	public JButton getButton() {
		return (JButton)guiComponent;
	}

	public void setIcon(Icon icon) {
		getButton().setIcon(icon);
	}

	public void setTeamRank(int teamRank) {
		this.teamRank = teamRank;
	}

	/** Show the team name with its rank.
	 */
	public void updateButtonText() {
		// Rank 3 and Team Red give "3. Team Red". setTeamRank alone does not change the text.
		getButton().setText(teamRank + ". " + teamName);
	}

	public void showPressed() {
		getButton().setSelected(true);
		// The lowered bevel marks the selected team; showReleased restores a raised one.
		getButton().setBorder(BorderFactory.createLoweredBevelBorder());
	}

	public void showReleased() {
		getButton().setSelected(false);
		getButton().setBorder(BorderFactory.createRaisedBevelBorder());
	}
}
