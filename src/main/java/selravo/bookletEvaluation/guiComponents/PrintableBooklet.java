/*
 * Prints the booklet through a PrinterJob, which calls print once per page index. Each index maps
 * to one booklet page, which is laid out, scaled to the paper's printable area and painted.
 * printBooklet shows the print dialog first and reports print failures in a message.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import javax.swing.JComponent;

/** Prints a booklet, one printed page per page of the booklet, each scaled to fit.
 */
public class PrintableBooklet implements Printable {
	private ArrayList<GUIComponent> pages;
	private PrinterJob job;

	public PrintableBooklet(ArrayList<GUIComponent> pages, PrinterJob job) {
		this.pages = pages;
		this.job = job;
	}

	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
		// Returning NO_SUCH_PAGE ends the job; BookletTest expects it at index 7 for a seven-page
		// booklet.
		if(pageIndex >= pages.size()) {
			return NO_SUCH_PAGE;
		}
		// Every page must be an EvalPageGUIFramework, or the cast throws ClassCastException.
		JComponent page = ((EvalPageGUIFramework)pages.get(pageIndex)).getPage();
		// The smaller ratio keeps proportions and fits both ways. A 980 x 1300 page on a 468 x 648
		// area gives min(0.478, 0.498) = 0.478.
		double scale = Math.min(pageFormat.getImageableWidth() / page.getWidth(), pageFormat.getImageableHeight() / page.getHeight());
		Graphics2D g2 = (Graphics2D)graphics;
		// Translating before scaling keeps the margins at their real size.
		g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
		g2.scale(scale, scale);
		page.printAll(g2);
		return PAGE_EXISTS;
	}

	/** Show the print dialog, then print through the job.
	 */
	public void printBooklet() {
		job.setPrintable(this);
		try {
			// printDialog returns false when the user cancels, and then nothing prints.
			if(job.printDialog()) {
				job.print();
			}
		} catch(PrinterException e) {
			MessagePopup.showMessage(null, "Could not print: " + e.getMessage(), "Print error", MessagePopup.MessageType.ERROR);
		}
	}
}
