package selravo.bookletEvaluation.baseComponents;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIBookletButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;

/** Class to Hold and control Booklet Buttons.
 */
public class BookletButtonList {
	/** The GUI component that contains the buttons.
	 */
	private GUIVerticalContainer listPanel;
	/** The list of BookletButtonControllers.
	 */
	private ArrayList<BookletButtonController> booklets = new ArrayList<BookletButtonController>();
	/** The last known list of booklets. Used so we don't redraw the screen at every change.
	 */
	private ArrayList<BookletButtonController> oldList = new ArrayList<BookletButtonController>();
	/** A link to the sessionManager that contains results and other objects.
	 */
	private SessionManager manager;

	/** A default constructor. Creates a new BookletButtonList without data.
	 */
	public BookletButtonList() {
	}
	
	/** Creates a new Booklet Button list.
	 * @param listPanel The panel in which the buttons should be shown.
	 * @param manager The sessionManager that holds the data and provides information about booklets.
	 */
	public BookletButtonList(GUIVerticalContainer listPanel, SessionManager manager) {
		// The no-argument constructor leaves both fields null, so only lists built here can add
		// booklets or update.
		this.listPanel = listPanel;
		this.manager = manager;
	}

	/** Add a new Booklet to the list
	 * @param teamName The name to show on the button.
	 * @param booklet The booklet to assign to the button.
	 * @param thisColor The color to show on the button.
	 * @return The controller for the booklet's button.
	 */
	public BookletButtonController addBooklet(String teamName, EvaluationBooklet booklet, Color thisColor) {
		//create a new button controller and add the button to the list
		GUIBookletButton thisButton = new GUIBookletButton(listPanel, listPanel.getUsableWidth(), SessionManager.BOOKLET_BUTTON_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, teamName, StatusIcons.notDoneIcon, thisColor);
		// Puts the team name to the left of the status icon.
		thisButton.getButton().setHorizontalTextPosition(SwingConstants.LEFT);
		thisButton.setToolTip("Evaluate booklet for " + teamName);
		BookletButtonController thisController = new BookletButtonController(thisButton, booklet, this, manager);
		// Adding calls update, so the new button is sorted, ranked and shown at once.
		addBooklet(thisController);
		return thisController;
	}
	
	/** Add a new Booklet to the list.
	 * @param thisBooklet The already created BookletButtonController to add.
	 */
	public void addBooklet(BookletButtonController thisBooklet) {
		
		booklets.add(thisBooklet);
		update();
	}
	
	/** Remove the Booklet for a particular team.
	 * @param teamName Remove the booklet for the given team.
	 */
	public void removeBooklet(String teamName) {
		
		BookletButtonController removeThis = null;
		
		//find which button controller has the team name
		for(BookletButtonController thisBooklet : booklets) {
			// If several booklets share the team name, the last match is the one removed. Only one
			// is removed per call.
			if(thisBooklet.getBooklet().getTeamName().contentEquals(teamName)) {
				removeThis = thisBooklet;
			}
		}
		
		//remove the button controller from the list and update the shown buttons
		if(removeThis != null) {
			// With no match, nothing is removed and the panel is not redrawn.
			booklets.remove(removeThis);
			update();
		}
	}

	/** Sort the booklets, rank them and show them in the GUI. 
	 */
	public void update() {
		//sort the buttons
		Collections.sort(booklets);
		//rank the booklets
		int count = 1;
		// A maxRank of zero or less means reported ranks are not capped.
		int maxRank = manager.getBookletSet().getMaxReportableRank();
		
		//if the booklets have changed since last time, redraw 
		if(!booklets.equals(oldList)) {
			// Ranks are reassigned only in this branch, which runs only when the sorted order or
			// membership differs from the last drawn list.
			oldList.clear();
			//remove all controls
			JComponent panel = listPanel.getGuiComponent();
			// All buttons are cleared and re-added so the panel order matches the sorted list.
			panel.removeAll();
			
			//add the buttons in the ArrayList to the panel
			for(BookletButtonController thisBooklet : booklets) {
				int reportedRank = count;
				if(maxRank > 0) {
					// The rank is capped at maxRank. With maxRank 3, the booklets at positions 4
					// and 5 both report rank 3.
					reportedRank = Math.min(count, maxRank);
				}
				// The stored rank stays the unique position. Only the reported rank is capped.
				thisBooklet.getBooklet().setRank(count);
				thisBooklet.getBooklet().setReportedRank(reportedRank);
				GUIBookletButton bButton = thisBooklet.getButton();
				//only show the rank if the booklet has a score
				if(thisBooklet.getBooklet().getTotalScore() > 0) {
					// The button shows the uncapped position, and only for booklets with a
					// positive total score.
					bButton.setTeamRank(count);
					bButton.updateButtonText();
				}
				oldList.add(thisBooklet);
				panel.add(thisBooklet.getButton().getGuiComponent());
				count++;
			}
			// The panel must be revalidated and repainted after removeAll and add so the new
			// buttons are laid out and drawn.
			panel.revalidate();
			panel.repaint();
		}
	}

	/** Deselect all buttons.
	 */
	public void deselectAll() {
		// Clears the manager's current button before each button is shown released.
		manager.setCurrentButton(null);
		for(BookletButtonController thisBooklet : booklets) {
			thisBooklet.getButton().showReleased();
		}
	}

	/** Get the SessionManager that manages this list.
	 * @return The SessionManager that this list is a part of.
	 */
	public SessionManager getManager() {
		return manager;
	}

}
