/*
 * Drives whole booklets through a SessionManager using helpers from SessionManagerTest. Answers
 * are entered by field name, and each test checks what follows from them: page totals, summary
 * contributors, total score, rank, tab and button icons, flexibility caps, Step 2 rules and
 * reminders, status panels, printing and saved PNG pages. Each test opens its own assignment or
 * the SAMPLE file into the manager. dir is a temporary folder for the files the tests write.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.jupiter.api.Assertions.*;
import static selravo.bookletEvaluation.baseComponents.SessionManagerTest.*;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.PrintableBooklet;

class BookletTest {
	SessionManager manager = new SessionManager();
	@TempDir File dir;

	static JTabbedPane tabs(EvaluationBooklet booklet) {
		// The booklet's GUI wraps a JTabbedPane, so tab icons and contents can be read directly.
		return (JTabbedPane)booklet.getBookletGUI().getGuiComponent();
	}

	@Test
	void answersAddUpIntoTotalsRankAndDoneIcons() throws IOException {
		// Booklets 0 and 1 come from this assignment, which lists the steps Step1 and Overall.
		openAssignment(manager, dir, true, "\"Step1\",\"Overall\"", false, 0);
		EvaluationBooklet a = booklet(manager, 0), b = booklet(manager, 1);
		answer(b, "Step1Category_0", "3", "Step1Category_1", "4", "Step1Original_1", "1", "Step1ClarityChoice", "3");
		assertEquals(7, b.getStepPages().get(0).getTotalField().getValue()); //fluency 2, flexibility 2, originality 1, clarity 2
		assertEquals(7, b.getSummaryPage().getContributors().get(0).getValue());
		assertEquals(7, b.getTotalScore());
		// With only b scored, its 7 ranks first.
		assertEquals(1, b.getRank());
		answer(a, "OverallResearch", "6", "OverallCreative", "6", "OverallFuturistic", "6");
		// Contributor 1 is the Overall step, second in the assignment's step list; answers of 6, 6
		// and 6 give 15.
		assertEquals(15, a.getSummaryPage().getContributors().get(1).getValue());
		assertEquals(15, a.getSummaryPage().getTotalField().getValue());
		// a's 15 now beats b's 7.
		assertEquals(1, a.getRank());
		assertEquals(StatusIcons.notDoneIcon, tabs(a).getIconAt(2)); //no comment yet
		answer(a, "OverallComment", "ok");
		assertEquals(StatusIcons.doneIcon, tabs(a).getIconAt(2));
		// a's Step1 is still unanswered, so the team button is not marked done.
		assertEquals(StatusIcons.notDoneIcon, a.getController().getButton().getButton().getIcon());
		assertTrue(texts(tabs(a).getComponentAt(0)).contains("A")); //the Summary's status panel
	}

	@Test
	void flexibilityCountsDistinctValidCategoriesUpToTheCap() throws IOException {
		for(boolean team : new boolean[] {true, false}) {
			// The same answers run on a team and a non-team assignment, where only the cap
			// differs.
			openAssignment(manager, dir, team, "\"Step1\"", false, 0);
			EvaluationBooklet booklet = booklet(manager, 0);
			answer(booklet, "Step1Category_0", "1", "Step1Category_1", "2", "Step1Category_2", "5", "Step1Category_3", "5");
			assertEquals(3, booklet.getTotalScore()); //fluency 2, flexibility 1
			// Twelve different categories, 3 to 14, overwrite the first entries, so flexibility
			// reaches its cap.
			for(int i = 0; i < 12; i++) {
				answer(booklet, "Step1Category_" + i, String.valueOf(3 + i));
			}
			// 12 plus a cap of 10 for a team booklet or 8 otherwise.
			assertEquals(12 + (team ? 10 : 8), booklet.getTotalScore());
		}
	}

	@Test
	void step2RulesAndRemindersReachTheLaterPages() {
		manager.openFile(SAMPLE);
		EvaluationBooklet booklet = booklet(manager, 0);
		answer(booklet, "Step2FSPChoice_1", "1", "Step2FSPText_0", "x", "Step2FSPText_1", "y");
		assertEquals("2", answers(booklet).get("Step2FSPChoice_0")); //a typed FSP sets its pulldown to No
		assertEquals("1", answers(booklet).get("Step2FSPChoice_1")); //an answered one stays
		answer(booklet, "Step2AdequacyChoice", "4");
		// Choosing adequacy alone leaves impact unanswered, so answers holds no key for it.
		assertNull(answers(booklet).get("Step6ImpactChoice"));
		answer(booklet, "Step6ImpactChoice", "5", "Step2AdequacyChoice", "0");
		// An unanswered adequacy, choice 0, leaves the chosen impact alone.
		assertEquals("5", answers(booklet).get("Step6ImpactChoice"));
		answer(booklet, "Step2AdequacyChoice", "1");
		assertEquals("1", answers(booklet).get("Step6ImpactChoice")); //adequacy 0 gives impact 0

		answer(booklet, "Step2_KVP", "the key", "Step2Purpose", "the aim");
		// Tabs 3, 4, 5 and 7 carry the reminder helper, which shows the typed KVP and purpose.
		for(int tab : new int[] {3, 4, 5, 7}) {
			assertTrue(texts(tabs(booklet).getComponentAt(tab)).containsAll(List.of("the key", "the aim")));
		}
		assertFalse(texts(tabs(booklet).getComponentAt(6)).contains("the key")); //Overall has no helper
	}

	@Test
	void statusPanelsOfStep45AndStep6FollowTheFields() throws IOException {
		openAssignment(manager, dir, true, "\"Step4_5\",\"Step6\"", false, 0);
		EvaluationBooklet booklet = booklet(manager, 0);
		for(int i = 0; i < GlobalValues.NUM_CRITERIA; i++) {
			// Every criterion answered No, with relevance choice 3, still counts as answered.
			answer(booklet, "Step45CorrectlyWritten_" + i, "2", "Step45RelevancePoints_" + i, "3");
		}
		assertFalse(booklet.getStepPages().get(0).isComplete()); //the grid is missing
		answer(booklet, "Step45CorrectlyChoice", "2");
		assertTrue(booklet.getStepPages().get(0).isComplete()); //the comment is not needed
		answer(booklet, "Step6RelevanceChoice", "2", "Step6EffectivenessChoice", "2", "Step6ImpactChoice", "2",
				"Step6HumanenessChoice", "2", "Step6DevelopmentChoice", "2");
		assertFalse(booklet.getStepPages().get(1).isComplete()); //the comment is needed
		answer(booklet, "Step6Comment", "done");
		assertTrue(booklet.getStepPages().get(1).isComplete());
		// Both pages are complete, so the team button shows done.
		assertEquals(StatusIcons.doneIcon, booklet.getController().getButton().getButton().getIcon());
	}

	@Test
	void printingRendersTheSummaryAndEveryStepPage() {
		manager.openFile(SAMPLE);
		EvaluationBooklet booklet = booklet(manager, 0);
		PrintableBooklet printable = booklet.createPrintableBooklet(null);
		BufferedImage paper = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		// The SAMPLE booklet has a summary and six step pages, at indices 0 to 6.
		for(int page = 0; page < 7; page++) {
			assertEquals(Printable.PAGE_EXISTS, printable.print(paper.createGraphics(), new PageFormat(), page));
		}
		assertEquals(Printable.NO_SUCH_PAGE, printable.print(paper.createGraphics(), new PageFormat(), 7));
	}

	@Test
	void savedPagesAreOnePngPerPage() throws IOException {
		manager.openFile(SAMPLE);
		EvaluationBooklet booklet = booklet(manager, 0);
		answer(booklet, "Step1ClarityChoice", "3");
		booklet.savePrintableBooklet(dir.getPath());
		// savePrintableBooklet writes into a folder named after the team.
		String[] files = new File(dir, "Team Red").list();
		assertEquals(7, files.length);
		BufferedImage first = ImageIO.read(new File(dir, "Team Red/1_SummaryPage.png"));
		assertTrue(first.getWidth() > 500 && first.getHeight() > 200);
		// More than two colors along the middle row shows the page was actually drawn rather than
		// left blank.
		assertTrue(IntStream.range(0, first.getWidth()).map(x -> first.getRGB(x, first.getHeight() / 2)).distinct().count() > 2);
	}
}
