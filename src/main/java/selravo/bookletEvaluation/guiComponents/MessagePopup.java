package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/** Shows a message to the user; without a display it goes to standard error.
 */
public class MessagePopup {
	public enum MessageType { ERROR, WARNING, INFO }

	public static void showMessage(Component parent, String message, String title, MessageType type) {
		if(GraphicsEnvironment.isHeadless()) {
			System.err.println(title + ": " + message);
			return;
		}
		int optionType = type == MessageType.ERROR ? JOptionPane.ERROR_MESSAGE
				: type == MessageType.WARNING ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		JOptionPane.showMessageDialog(parent, message, title, optionType);
	}
}
