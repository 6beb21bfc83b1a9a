/*
 * Draws two solid 12×12 square icons once, when the class loads: red for not done and green for
 * done. BookletButtonController chooses between them for tabs and buttons.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The icons that show whether a page or a booklet is done.
 */
public class StatusIcons {
	public static Icon notDoneIcon = square(new Color(200, 30, 30));
	public static Icon doneIcon = square(new Color(30, 160, 30));

	private static Icon square(Color color) {
		BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = image.getGraphics();
		graphics.setColor(color);
		graphics.fillRect(0, 0, 12, 12);
		graphics.dispose();
		return new ImageIcon(image);
	}
}
