/*
 * Links a team button and its booklet both ways: the booklet is handed this controller, and a
 * click deselects the other buttons, shows this one pressed and tells the session to display the
 * booklet. update sets a red or green icon on each step tab, on the disposition tab when the
 * booklet has one, and on the button itself.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import javax.swing.Icon;

import selravo.bookletEvaluation.baseComponents.BookletButtonList;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIBookletButton;

/** Joins a team's button to its booklet. Sorts with the higher total score first.
 */
public class BookletButtonController implements Comparable<BookletButtonController> {
	private GUIBookletButton button;
	private EvaluationBooklet booklet;

	public BookletButtonController(GUIBookletButton button, EvaluationBooklet booklet, BookletButtonList list, SessionManager manager) {
		this.button = button;
		this.booklet = booklet;
		booklet.setController(this);
		button.getButton().addActionListener(e -> {
			list.deselectAll();
			button.showPressed();
			manager.setCurrentButton(this);
		});
	}

	/** Show on the tabs and the button what is done.
	 */
	public void update(int value) {
		for(EvalPage page : booklet.getStepPages()) {
			showDone(page);
		}
		if(booklet.getDispositionPage() != null) {
			showDone(booklet.getDispositionPage());
		}
		button.setIcon(icon(booklet.isComplete()));
	}

	private void showDone(EvalPage page) {
		booklet.getBookletGUI().setTabIcon(icon(page.isComplete()), page.getTabIndex());
	}

	private Icon icon(boolean done) {
		return done ? StatusIcons.doneIcon : StatusIcons.notDoneIcon;
	}

	@Override
	public int compareTo(BookletButtonController other) {
		// The operands are swapped so higher totals sort first: with this at 30 and other at 25,
		// Integer.compare(25, 30) returns -1, placing this booklet ahead.
		return Integer.compare(other.booklet.getTotalScore(), booklet.getTotalScore());
	}

	public EvaluationBooklet getBooklet() {
		return booklet;
	}

	public GUIBookletButton getButton() {
		return button;
	}
}
