package selravo.bookletEvaluation.baseComponents;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

/** What an evaluator is assigned: the content of an assignment file (.azej).
 */
public class EvaluatorAssignments {
	public enum STEPS { Step1, Step2, Step3, Step4_5, Step6, Overall }

	@Expose String problemId = "";
	@Expose String division = "";
	@Expose String evaluatorId = "";
	@Expose boolean teamBooklet;
	@Expose boolean useDispositionPage;
	@Expose int maxReportableRank; //0: ranks are not capped
	@Expose ArrayList<STEPS> validSteps = new ArrayList<STEPS>();
	@Expose ArrayList<String> teams = new ArrayList<String>();
}
