package selravo.bookletEvaluation.baseComponents;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.Expose;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIComponent;

/** The booklets of the open file; every booklet reports to it. Saved as a result file (.rzej).
 */
public class BookletSet extends ReportingUnit {
	@Expose EvaluatorAssignments assignment = new EvaluatorAssignments();
	@Expose(deserialize = false) ArrayList<EvaluationBooklet> booklets = new ArrayList<EvaluationBooklet>();
	/** Per team, every answered field's value by field name.
	 */
	@Expose LinkedHashMap<String, Map<String, String>> answers = new LinkedHashMap<String, Map<String, String>>();
	private BookletButtonList list;

	public BookletSet() {
		super();
	}

	/** @param guiComponent Where the booklets' GUIs are added.
	 */
	public BookletSet(GUIComponent guiComponent, BookletButtonList list) {
		super(guiComponent, null);
		this.list = list;
	}

	/** Take the current teams and their answers, to be saved.
	 */
	void storeResults() {
		assignment.teams = new ArrayList<String>();
		answers.clear();
		for(EvaluationBooklet booklet : booklets) {
			assignment.teams.add(booklet.getTeamName());
			Map<String, String> teamAnswers = new LinkedHashMap<String, String>();
			booklet.answers(teamAnswers, false);
			answers.put(booklet.getTeamName(), teamAnswers);
		}
	}

	public int getMaxReportableRank() {
		return assignment.maxReportableRank;
	}

	/** A booklet's total changed.
	 */
	@Override
	public void setValue(int value) {
		list.update();
	}

	@Override
	public void setValue(String value) {
	}

	@Override
	public void createGUIComponent() {
	}

	@Override
	public void createStaticFields() {
	}

	@Override
	public void createReporters() {
	}

	@Override
	public void createDisplayFields() {
	}

	@Override
	public void customize() {
	}
}
