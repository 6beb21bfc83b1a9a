/*
 * Shows a page-sized panel with a Back and Home toolbar above a scrolling, read-only HTML pane.
 * ActivatedHyperlinkListener owns navigation: it receives the pane's link events, and the two
 * buttons call its previous-page and home-page methods. The home page is loaded once, at the end
 * of construction.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import selravo.bookletEvaluation.baseComponents.ActivatedHyperlinkListener;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.GUIComponent;

/** Shows help pages, with Back and Home.
 */
public class HelpBrowser extends GUIComponent {
	private ActivatedHyperlinkListener hyperlinkListener;

	public HelpBrowser(URL homePage) {
		super(null, EvalPageGUIFramework.PAGE_WIDTH, EvalPageGUIFramework.PAGE_HEIGHT, BORDERS.NONE, new JPanel(new BorderLayout()));
		JEditorPane editorPane = new JEditorPane();
		editorPane.setEditable(false);
		// The custom kit is registered for text/html only, so it governs how the HTML help pages
		// are loaded.
		editorPane.setEditorKitForContentType("text/html", new HTMLEditorKit() {
			// pages load at once, so a page that cannot be loaded is reported
			@Override
			public Document createDefaultDocument() {
				AbstractDocument document = (AbstractDocument)super.createDefaultDocument();
				document.setAsynchronousLoadPriority(-1);
				return document;
			}
		});
		// The listener gets the pane and the home URL so it can load pages into that pane and
		// return to the start.
		hyperlinkListener = new ActivatedHyperlinkListener(editorPane, homePage);
		editorPane.addHyperlinkListener(hyperlinkListener);
		JToolBar toolBar = new JToolBar();
		JButton back = new JButton("Back");
		back.addActionListener(e -> hyperlinkListener.loadPreviousPage());
		JButton home = new JButton("Home");
		home.addActionListener(e -> hyperlinkListener.loadHomePage());
		toolBar.add(back);
		toolBar.add(home);
		guiComponent.add(toolBar, BorderLayout.NORTH);
		guiComponent.add(new JScrollPane(editorPane), BorderLayout.CENTER);
		hyperlinkListener.loadHomePage();
	}

	/**
	 * Callers such as the Help menu use the listener to send the browser back to its home page.
	 */
	public ActivatedHyperlinkListener getHyperlinkListener() {
		return hyperlinkListener;
	}
}
