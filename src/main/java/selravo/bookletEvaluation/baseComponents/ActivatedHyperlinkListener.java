package selravo.bookletEvaluation.baseComponents;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Stack;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

import selravo.bookletEvaluation.guiComponents.MessagePopup;

/** A HyperLink listener that keeps a page history so you can go backward through pages.
 */
public class ActivatedHyperlinkListener implements HyperlinkListener {
	/** The editor pane that text should be shown in.
	 */
	private JEditorPane editorPane;
	/** A stack of pages that have been seen to allow backwards movement.
	 */
	private Stack<URL> pageStack = new Stack<URL>();
	
	/** Create a new ActivatedHyperlinkListener that will display pages in the given editor pane.
	 * @param editorPane The editor pane that pages should be shown in.
	 */
	public ActivatedHyperlinkListener(JEditorPane editorPane) {
		// With this constructor the history starts empty, so loadHomePage and loadRelativePage
		// need at least one page loaded first.
		this.editorPane = editorPane;
		
	}
	
	/** Create a new ActivatedHyperlinkListener that will display pages in the given editor pane and allows return to homePageURL.
	 * @param editorPane The editor pane to show pages in.
	 * @param homePageURL The home page that you can return to.
	 */
	public ActivatedHyperlinkListener(JEditorPane editorPane, URL homePageURL) {
		this.editorPane = editorPane;
		// The home page is only recorded, not shown. As the bottom entry it is what loadHomePage
		// and loadRelativePage read.
		this.pageStack.push(homePageURL);
	}

	/** Respond to the activation of a hyperLink by switching to that page and recording it as the newest page visited. 
	 */
	@Override
	public void hyperlinkUpdate(HyperlinkEvent hyperlinkEvent) {
		HyperlinkEvent.EventType type = hyperlinkEvent.getEventType();
		if(type == HyperlinkEvent.EventType.ACTIVATED) {
			URL url = hyperlinkEvent.getURL();
			loadURL(url);
		}
	}
	
	/** Load the page at the given URL and mark it as the current page.
	 * @param url The url of the page to move to.
	 */
	public void loadURL(URL url) {
		Document doc = editorPane.getDocument();
		try {
			editorPane.setPage(url);
			// The URL is pushed only after setPage succeeds, so a failed load leaves the history
			// unchanged.
			pageStack.push(url);
			
		} catch(IOException ioException) {
			MessagePopup.showMessage(editorPane, "Could not load file" + url.toString(), "Help system error", MessagePopup.MessageType.ERROR);
			// Puts back the document that was shown before the failed attempt.
			editorPane.setDocument(doc);
		}
	}
	
	/** Load the page that was visited previously.
	 */
	public void loadPreviousPage() {
		// The bottom entry is the home page, which stays.
		if(pageStack.size() < 2) {
			return;
		}
		//get rid of the current page
		URL currentURL = pageStack.pop();
		//get the old current page and reload it
		URL previousURL = pageStack.pop();
		int size = pageStack.size();
		loadURL(previousURL);
		// A failed reload puts both pages back.
		if(pageStack.size() == size) {
			pageStack.push(previousURL);
			pageStack.push(currentURL);
		}
		
	}
	
	/** Load the first page that was visited and clear the page history.
	 */
	public void loadHomePage() {
		URL thisURL = pageStack.firstElement();
		// Keeps only the bottom entry. loadURL then pushes the home page again, so after success
		// the stack holds it twice.
		while(pageStack.size() > 1) {
			pageStack.pop();
		}
		loadURL(thisURL);
		
	}
	
	/** Load a page that is in the same folder as the initial page. 
	 * @param page The name of the page to visit.
	 */
	public void loadRelativePage(String page) {
		URL homeURL = pageStack.firstElement();
		
		try {
			URL newURL = new URL(homeURL, page); 
			loadURL(newURL);
		} catch (MalformedURLException e) {
			// A name that forms no valid URL prints a trace and loads nothing.
			e.printStackTrace();
		}
	}

}
