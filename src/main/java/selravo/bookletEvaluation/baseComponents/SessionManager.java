/*
 * Builds the main window content: a split pane with a scrollable list of team buttons on the left
 * and, on the right, the panel owned by the BookletSet. That right panel holds either the welcome
 * help browser or the selected team's booklet GUI. Opening an assignment or result file parses it
 * with Gson, replaces every open booklet with one EvaluationBooklet per listed team, and restores
 * any saved answers. Saving gathers the answers back into the BookletSet and writes it as JSON.
 * currentButton is the shared selection state: null means no team is selected and the welcome page
 * is shown, and removing the selected team or opening a file resets it to null.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.MessagePopup;

/** The session: the team list on the left, the welcome page or the selected booklet on the right, and the menus.
 */
public class SessionManager {
	public static int BOOKLET_BUTTON_HEIGHT = 40;
	private static int LIST_WIDTH = 220;
	/**
	 * openFile gives team i the color at i modulo 6, so the seventh team reuses the first color.
	 */
	private static Color[] TEAM_COLORS = {new Color(255, 225, 225), new Color(220, 245, 220), new Color(220, 230, 255),
			new Color(255, 250, 205), new Color(240, 220, 250), new Color(210, 245, 245)};
	private static Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

	private JSplitPane sessionGUI;
	private JMenuBar menuBar = new JMenuBar();
	private WelcomePage welcomePage = new WelcomePage();
	private BookletButtonList list;
	private BookletSet bookletSet;
	private BookletButtonController currentButton = null;

	public SessionManager() {
		GUIVerticalContainer listPanel = new GUIVerticalContainer(null, LIST_WIDTH, 0, GUIComponent.BORDERS.NONE);
		list = new BookletButtonList(listPanel, this);
		// The BorderLayout panel given to BookletSet is the right side of the split;
		// setCurrentButton swaps its single child.
		bookletSet = new BookletSet(new GUIComponent(null, 0, 0, GUIComponent.BORDERS.NONE, new JPanel(new BorderLayout())), list);
		JScrollPane listScrollPane = new JScrollPane(listPanel.getGuiComponent());
		// The preferred size is 240 pixels wide (the 220-pixel list plus 20) and one page high.
		listScrollPane.setPreferredSize(new Dimension(LIST_WIDTH + 20, EvalPageGUIFramework.PAGE_HEIGHT));
		sessionGUI = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listScrollPane, bookletSet.getGuiComponent().getGuiComponent());
		JMenu file = new JMenu("File");
		addItem(file, "Open…", e -> {
			File chosen = chooseFile(false, false);
			if(chosen != null) openFile(chosen);
		});
		addItem(file, "Save Results…", e -> {
			File chosen = chooseFile(true, false);
			// A name without the suffix gets it appended, so "results" becomes "results.rzej";
			// openFile later recognises a result file only by that suffix.
			if(chosen != null) saveResults(chosen.getName().endsWith(".rzej") ? chosen : new File(chosen.getPath() + ".rzej"));
		});
		addItem(file, "Print Booklet…", e -> {
			// teamSelected shows a popup and returns false when nothing is selected, so the
			// short-circuit never touches a null currentButton.
			if(teamSelected()) currentButton.getBooklet().createPrintableBooklet(PrinterJob.getPrinterJob()).printBooklet();
		});
		addItem(file, "Save Booklet Pages…", e -> {
			// The folder chooser opens only with a team selected; otherwise folder stays null and
			// nothing is saved.
			File folder = teamSelected() ? chooseFile(false, true) : null;
			if(folder != null) currentButton.getBooklet().savePrintableBooklet(folder.getPath());
		});
		addItem(file, "Remove Team…", e -> {
			Object[] teams = bookletSet.booklets.stream().map(EvaluationBooklet::getTeamName).toArray();
			// With no teams the dialog is skipped, since teams[0] would fail on an empty array; a
			// cancelled dialog returns null, so neither case removes anything.
			Object team = teams.length == 0 ? null : JOptionPane.showInputDialog(sessionGUI, "Team to remove", "Remove Team", JOptionPane.QUESTION_MESSAGE, null, teams, teams[0]);
			if(team != null) removeTeam((String)team);
		});
		addItem(file, "Exit", e -> exit());
		JMenu help = new JMenu("Help");
		addItem(help, "Help", e -> {
			list.deselectAll();
			welcomePage.getHelpPage().getHyperlinkListener().loadHomePage();
		});
		menuBar.add(file);
		menuBar.add(help);
		// With no selection at start, the right side shows the welcome help page.
		setCurrentButton(null);
	}

	private void addItem(JMenu menu, String name, ActionListener action) {
		// JMenu.add returns the added item, so the listener can be attached in the same statement.
		menu.add(new JMenuItem(name)).addActionListener(action);
	}

	/** Ask for an assignment or result file, or for a folder.
	 */
	private File chooseFile(boolean save, boolean folder) {
		// The chooser starts in the working directory; folder mode lists directories only, and
		// otherwise the filter shows .azej and .rzej files.
		JFileChooser chooser = new JFileChooser(".");
		if(folder) {
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		} else {
			chooser.setFileFilter(new FileNameExtensionFilter("Assignment and result files", "azej", "rzej"));
		}
		// Only the approve answer yields a file; cancel or a dialog error gives null, which every
		// caller treats as "do nothing".
		int answer = save ? chooser.showSaveDialog(sessionGUI) : chooser.showDialog(sessionGUI, folder ? "Choose" : "Open");
		return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
	}

	private boolean teamSelected() {
		if(currentButton == null) {
			MessagePopup.showMessage(sessionGUI, "Select a team first", "No team selected", MessagePopup.MessageType.INFO);
		}
		return currentButton != null;
	}

	/** Open an assignment file (.azej) or a result file (.rzej), in place of the open booklets.
	 */
	public void openFile(File file) {
		// saved starts empty so that, for an assignment file, its answers map is empty and no team
		// gets answers restored. Parsing finishes before any booklet is removed, so a file that
		// fails to read or parse leaves the open booklets untouched.
		BookletSet saved = new BookletSet();
		try(Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			if(file.getName().endsWith(".rzej")) {
				saved = gson.fromJson(in, BookletSet.class);
			} else {
				saved.assignment = gson.fromJson(in, EvaluatorAssignments.class);
			}
		} catch(IOException | JsonParseException e) {
			MessagePopup.showMessage(sessionGUI, "Could not open " + file + ": " + e.getMessage(), "File error", MessagePopup.MessageType.ERROR);
			return;
		}
		// The loop runs over a copy because removeTeam removes from bookletSet.booklets; iterating
		// the live list would throw ConcurrentModificationException.
		for(EvaluationBooklet booklet : new ArrayList<EvaluationBooklet>(bookletSet.booklets)) {
			removeTeam(booklet.getTeamName());
		}
		EvaluatorAssignments assignment = saved.assignment;
		// Keeping the loaded assignment lets a later save write the same problem, division,
		// evaluator and steps back out.
		bookletSet.assignment = assignment;
		int count = 0;
		for(String team : assignment.teams) {
			Color color = TEAM_COLORS[count++ % TEAM_COLORS.length];
			EvaluationBooklet booklet = new EvaluationBooklet(bookletSet, assignment.teamBooklet, assignment.evaluatorId, assignment.problemId,
					assignment.division, team, color, assignment.useDispositionPage, assignment.validSteps);
			bookletSet.booklets.add(booklet);
			list.addBooklet(team, booklet, color);
			// Saved answers are keyed by team name; a team without an entry, as in any assignment
			// file, starts blank.
			Map<String, String> answers = saved.answers.get(team);
			if(answers != null) {
				booklet.answers(answers, true);
			}
			// The flag is cleared after any restore, so a freshly opened booklet counts as saved
			// and exit does not prompt for it.
			booklet.setUnsavedChanges(false);
		}
		// The previous selection pointed at a removed booklet, so the view falls back to the
		// welcome page.
		setCurrentButton(null);
	}

	/** Save the booklets' answers in a result file.
	 */
	public void saveResults(File file) {
		// storeResults rebuilds the team list and answers from the current booklets, so removed
		// teams drop out of the file.
		bookletSet.storeResults();
		try(Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			gson.toJson(bookletSet, out);
		} catch(IOException e) {
			MessagePopup.showMessage(sessionGUI, "Could not save " + file, "File error", MessagePopup.MessageType.ERROR);
			// Returning here keeps every booklet flagged as unsaved when the write fails.
			return;
		}
		for(EvaluationBooklet booklet : bookletSet.booklets) {
			booklet.setUnsavedChanges(false);
		}
	}

	public void removeTeam(String teamName) {
		list.removeBooklet(teamName);
		// Every booklet with that team name is dropped; the button list is updated by name as
		// well.
		bookletSet.booklets.removeIf(booklet -> booklet.getTeamName().equals(teamName));
		// If the shown booklet belonged to the removed team, the right side falls back to the
		// welcome page.
		if(currentButton != null && currentButton.getBooklet().getTeamName().equals(teamName)) {
			setCurrentButton(null);
		}
	}

	public boolean isUnsavedChanges() {
		// With no booklets open this is false, so exit quits without asking.
		return bookletSet.booklets.stream().anyMatch(EvaluationBooklet::isUnsavedChanges);
	}

	/** Quit, asking first when there are unsaved changes.
	 */
	public void exit() {
		// The dialog appears only when something is unsaved; answering No or closing it keeps the
		// program running.
		if(!isUnsavedChanges() || JOptionPane.showConfirmDialog(sessionGUI, "Drop the unsaved changes and exit?", "Exit",
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			System.exit(0);
		}
	}

	/** Show the booklet of the given button, or the welcome page for null.
	 */
	public void setCurrentButton(BookletButtonController button) {
		currentButton = button;
		JComponent right = bookletSet.getGuiComponent().getGuiComponent();
		// The right panel holds exactly one child, so the old one is removed before adding;
		// revalidate and repaint then lay out and redraw the swapped content.
		right.removeAll();
		right.add(button == null ? welcomePage.getHelpPage().getGuiComponent() : button.getBooklet().getBookletGUI().getGuiComponent());
		right.revalidate();
		right.repaint();
	}

	public BookletSet getBookletSet() {
		return bookletSet;
	}

	public WelcomePage getHelpPage() {
		return welcomePage;
	}

	public JComponent getSessionGUI() {
		return sessionGUI;
	}

	public JMenuBar getMenuBar() {
		return menuBar;
	}
}
