/*
 * Tests SessionManager as a user drives it: opening assignment and result files, one booklet per
 * team, ranked team buttons, switching the shown view, removing teams, and saving then reopening.
 * Static helpers write assignment JSON and set or read booklet answers through one answers method
 * whose flag picks the direction. They also gather text-field contents recursively and capture
 * standard error; HelpAndSetupTest reuses stderrOf. listPanel and shown reach into the GUI by
 * fixed positions: the split pane's left scroll view holds the team buttons, and the booklet set's
 * first child is whatever is displayed.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;

class SessionManagerTest {
	/**
	 * The path is relative to the working directory, so tests must run from the project root.
	 */
	static File SAMPLE = new File("src/main/resources/sampleAssign.azej");
	SessionManager manager = new SessionManager();
	@TempDir File dir;

	/** Open an assignment file with the given settings.
	 */
	static void openAssignment(SessionManager manager, File dir, boolean teamBooklet, String steps, boolean disposition, int maxRank) throws IOException {
		File file = new File(dir, "test.azej");
		// Each call overwrites test.azej; steps is the raw body of the JSON array, so "\"Step1\""
		// gives ["Step1"], and the teams are always A and B.
		Files.writeString(file.toPath(), "{\"problemId\":\"P7\",\"division\":\"Senior\",\"evaluatorId\":\"E9\",\"teamBooklet\":" + teamBooklet
				+ ",\"useDispositionPage\":" + disposition + ",\"maxReportableRank\":" + maxRank + ",\"validSteps\":[" + steps + "],\"teams\":[\"A\",\"B\"]}");
		manager.openFile(file);
	}

	static EvaluationBooklet booklet(SessionManager manager, int index) {
		return manager.getBookletSet().booklets.get(index);
	}

	static void answer(EvaluationBooklet booklet, String... nameValues) {
		Map<String, String> answers = new LinkedHashMap<String, String>();
		// Reads name and value pairs; an odd count throws ArrayIndexOutOfBoundsException at the
		// missing value.
		for(int i = 0; i < nameValues.length; i += 2) {
			answers.put(nameValues[i], nameValues[i + 1]);
		}
		// Passing true writes the map into the booklet; answers(booklet) below passes false to
		// read the answers back out.
		booklet.answers(answers, true);
	}

	static Map<String, String> answers(EvaluationBooklet booklet) {
		Map<String, String> answers = new LinkedHashMap<String, String>();
		booklet.answers(answers, false);
		return answers;
	}

	/** Every text shown in the component's text fields.
	 */
	static List<String> texts(Component component) {
		List<String> texts = new ArrayList<String>();
		// A JTextField is also a Container, so its own children are searched too; texts come out
		// depth first.
		if(component instanceof JTextField) {
			texts.add(((JTextField)component).getText());
		}
		if(component instanceof Container) {
			for(Component child : ((Container)component).getComponents()) {
				texts.addAll(texts(child));
			}
		}
		return texts;
	}

	/**
	 * Swaps System.err for an auto-flushing buffer and restores it in finally, so a throwing
	 * action still leaves stderr as it was.
	 */
	static String stderrOf(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}

	JPanel listPanel() {
		// The casts assume the session GUI is a JSplitPane whose left scroll view is the team
		// button panel.
		return (JPanel)((JScrollPane)((JSplitPane)manager.getSessionGUI()).getLeftComponent()).getViewport().getView();
	}

	Component shown() {
		return manager.getBookletSet().getGuiComponent().getGuiComponent().getComponent(0);
	}

	@Test
	void startShowsMenusAnEmptyTeamListAndTheWelcomePage() {
		assertEquals("File", manager.getMenuBar().getMenu(0).getText());
		assertEquals("Help", manager.getMenuBar().getMenu(1).getText());
		assertEquals(0, listPanel().getComponentCount());
		assertSame(manager.getHelpPage().getHelpPage().getGuiComponent(), shown());
	}

	@Test
	void openingAnAssignmentMakesABookletPerTeamAsTheFileSays() throws IOException {
		manager.openFile(SAMPLE);
		// The sample file names three teams and, as the tab checks show, uses a disposition page
		// as its eighth tab.
		assertEquals(3, listPanel().getComponentCount());
		JTabbedPane tabs = (JTabbedPane)booklet(manager, 0).getBookletGUI().getGuiComponent();
		assertEquals(8, tabs.getTabCount());
		assertEquals("Disposition", tabs.getTitleAt(7));
		answer(booklet(manager, 0), "Step1Category_15", "3");
		assertEquals(2, booklet(manager, 0).getTotalScore()); //a team booklet has 16 rows: fluency and flexibility 1

		// An individual booklet with two steps and no disposition page gets just Summary plus one
		// tab per step.
		openAssignment(manager, dir, false, "\"Step2\",\"Step6\"", false, 0);
		tabs = (JTabbedPane)booklet(manager, 0).getBookletGUI().getGuiComponent();
		assertEquals(List.of("Summary", "Step2", "Step6"), List.of(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
		assertEquals(3, tabs.getTabCount());
		// The summary tab shows the evaluator, problem and division taken from the file.
		assertTrue(texts(tabs.getComponentAt(0)).containsAll(List.of("E9", "P7", "Senior")));
		openAssignment(manager, dir, false, "\"Step1\"", false, 0);
		answer(booklet(manager, 0), "Step1Category_11", "3", "Step1Category_12", "3");
		assertEquals(2, booklet(manager, 0).getTotalScore()); //an individual booklet has 12 rows
	}

	@Test
	void teamButtonsAreRankedByScoreWithTheReportedRankCapped() {
		manager.openFile(SAMPLE);
		EvaluationBooklet red = booklet(manager, 0), green = booklet(manager, 1), blue = booklet(manager, 2);
		assertEquals(StatusIcons.notDoneIcon, blue.getController().getButton().getButton().getIcon());
		answer(blue, "Step1ClarityChoice", "6");
		answer(green, "Step1ClarityChoice", "3");
		// Controllers sort by ranking: blue, given the higher choice, comes first, and red,
		// unanswered, comes last.
		assertEquals(List.of(blue, green, red), List.of(blue.getController(), green.getController(), red.getController()).stream()
				.sorted().map(c -> c.getBooklet()).toList());
		// The button panel follows the same order, and each button's text starts with its rank.
		assertSame(blue.getController().getButton().getButton(), listPanel().getComponent(0));
		assertSame(red.getController().getButton().getButton(), listPanel().getComponent(2));
		assertEquals("1. Team Blue", blue.getController().getButton().getButton().getText());
		assertEquals(3, red.getRank());
		assertEquals(2, red.getReportedRank()); //the file caps ranks at 2
		// The booklet shows the capped reported rank, not the raw rank of 3.
		assertTrue(texts(red.getBookletGUI().getGuiComponent()).contains("2"));

		// Clicking a team button shows its booklet and deselects the button selected before.
		green.getController().getButton().getButton().doClick();
		assertSame(green.getBookletGUI().getGuiComponent(), shown());
		blue.getController().getButton().getButton().doClick();
		assertSame(blue.getBookletGUI().getGuiComponent(), shown());
		assertFalse(green.getController().getButton().getButton().isSelected());
		assertTrue(blue.getController().getButton().getButton().isSelected());

		// An unknown team name removes nothing; removing the shown team drops its button and
		// booklet and falls back to the help page.
		manager.removeTeam("nobody");
		assertEquals(3, listPanel().getComponentCount());
		manager.removeTeam("Team Blue");
		assertEquals(2, listPanel().getComponentCount());
		assertEquals(2, manager.getBookletSet().booklets.size());
		assertSame(manager.getHelpPage().getHelpPage().getGuiComponent(), shown());
	}

	@Test
	void savedResultsOpenWithEveryAnswerBack() {
		manager.openFile(SAMPLE);
		EvaluationBooklet green = booklet(manager, 1);
		// A freshly opened file has no unsaved changes; answering sets the flag and saving clears
		// it.
		assertFalse(manager.isUnsavedChanges());
		answer(green, "Step1Category_0", "5", "Step1Original_0", "1", "Step2_KVP", "a key point", "Step2AdequacyChoice", "1",
				"Step45RelevancePoints_2", "4", "DispositionPulldown", "2", "OverallComment", "fine");
		assertTrue(manager.isUnsavedChanges());
		File result = new File(dir, "out.rzej");
		manager.saveResults(result);
		assertFalse(manager.isUnsavedChanges());

		// A new manager opens the saved result, and answers, score, rank and shown texts must all
		// match the original booklet.
		SessionManager reopened = new SessionManager();
		reopened.openFile(result);
		EvaluationBooklet again = booklet(reopened, 1);
		assertEquals(answers(green), answers(again));
		assertEquals(8, answers(again).size()); //with the impact that adequacy 0 set
		assertEquals(green.getTotalScore(), again.getTotalScore());
		assertEquals(green.getRank(), again.getRank());
		assertEquals(texts(green.getBookletGUI().getGuiComponent()), texts(again.getBookletGUI().getGuiComponent()));
		assertFalse(reopened.isUnsavedChanges());
	}

	@Test
	void aFileThatIsNotJsonGivesAnErrorAndKeepsTheBooklets() throws IOException {
		manager.openFile(SAMPLE);
		File bad = new File(dir, "bad.rzej");
		// Text that is not JSON prints "File error", and the three booklets already open stay in
		// the list.
		Files.writeString(bad.toPath(), "{not json");
		assertTrue(stderrOf(() -> manager.openFile(bad)).contains("File error"));
		assertEquals(3, listPanel().getComponentCount());
	}
}
