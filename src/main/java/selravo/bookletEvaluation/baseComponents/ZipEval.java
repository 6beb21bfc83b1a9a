/*
 * Builds the session on Swing's event thread, places its split pane and menu bar in a frame, and
 * opens the file named by the first argument once the window is visible.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Starts the program: java -jar ZipEval1_1_0.jar [file to open]
 */
public class ZipEval {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			SessionManager manager = new SessionManager();
			JFrame frame = new JFrame("ZipEval");
			frame.setContentPane(manager.getSessionGUI());
			frame.setJMenuBar(manager.getMenuBar());
			// Closing the window does nothing by itself; the listener routes it through
			// manager.exit, which asks first when there are unsaved changes.
			frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					manager.exit();
				}
			});
			frame.pack();
			frame.setVisible(true);
			new FileClickSetup(manager);
			if(args.length > 0) {
				manager.openFile(new File(args[0]));
			}
		});
	}
}
