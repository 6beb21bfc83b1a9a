package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.awt.Color;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.EvaluationBookletGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.PrintableBooklet;

//container for a booklet that holds all evaluations for 1 team for 1 problem, and plays the role of 1 evaluator
//coordinates steps, sends results outward, contains a logic container to check step 2's adequacy against step 6's impact
public class EvaluationBooklet extends ReportingUnit
{ 
	@Expose private boolean teamBooklet; //true for a team booklet, false for an evaluator booklet
	@Expose private String evaluatorId; //which evaluator ID is in play for this booklet
	@Expose private String problemId; //which problem ID is in play for this booklet
	@Expose private String division;
	@Expose private int totalScore; //total score for all activities that this evaluator completed
	@Expose private int rank; //rank among all evaluation booklets for this problem
	@Expose private int reportedRank; //rank shown on the summary page
	@Expose private boolean useDispositionPage;
	@Expose private ArrayList<EvaluatorAssignments.STEPS> validSteps; //which steps is this particular booklet conducting
	private ArrayList<EvalPage> stepPages;
	private DispositionPage dispositionPage;
	private SummaryPage summaryPage;
	
	private EvaluationBookletGUI bookletGUI=null; //the GUI for this booklet (holds tab stuff, but nothing else)
	private BookletButtonController controller=null; //the critter that coordinates all the tabs for this booklet
	private LogicContainer adequacyLogicContainer; //quality control for step 2's adequacy, checked against step 6
	private AdequacyLogic adequacyLogic;
	private boolean unsavedChanges=false;
	
	private Color backgroundColor;	//background color for pages
	
	public EvaluationBooklet()
	{
		super();
	}
	
	/**
	 * 
	 * @param reportTo the unit this booklet reports to
	 * @param evaluatorId the evaluator performing the scoring
	 * @param problemId the problem being evaluated
	 * @param team the team that we are evaluating
	 */
	public EvaluationBooklet(ReportingUnit reportTo, boolean teamBooklet, String evaluatorId, String problemId, String division, String team, Color thisColor, boolean useDispositionPage, ArrayList<EvaluatorAssignments.STEPS> validSteps)
	{
		super(reportTo,team);  
		this.teamBooklet=teamBooklet;
		this.evaluatorId=evaluatorId;
		this.problemId=problemId;
		this.division=division;
		this.useDispositionPage=useDispositionPage;
		this.validSteps=validSteps;
		this.backgroundColor=thisColor;
		// All settings are assigned before create(...) is called, so anything it builds from them
		// sees the constructor's values rather than defaults.
		create(FieldNames.EVALUATIONBOOKLET,"");
	}
	

	public void createGUIComponent()
	{
		GUIComponent parentComponent=null;
		// Only a null first entry is handled here; a null parent leaves the booklet GUI without a
		// parent component.
		if (reportTo.get(0)!=null)  //if we have a unit to report up to
		{
			parentComponent=reportTo.get(0).getGuiComponent();  //booklets report to a project tab container that doesn't itself have a container for the booklet GUI
		}
		bookletGUI=new EvaluationBookletGUI(parentComponent,EvalPageGUIFramework.PAGE_WIDTH,EvalPageGUIFramework.PAGE_HEIGHT);
		guiComponent=bookletGUI;
	}
	
		
	public void createStaticFields()  
	{}
	
	//create the reportingUnit scoring pages for each step
	public void createReporters() 
	{
		// bookletGUI must already exist when this runs, since every page registers a tab on it.
		// The summary page is always the first reporter and first tab, step pages follow in
		// validSteps order, and the disposition page comes last when used.
		summaryPage= new SummaryPage(this,teamBooklet, evaluatorId,problemId,division,teamName,validSteps,backgroundColor);
		reporters.add(summaryPage);
		summaryPage.getTotalField().addReportTo(this); //our total updates when the summary score updates
		int tabIndex=bookletGUI.setTabTitle("Summary");
		summaryPage.setTabIndex(tabIndex);
		stepPages=new ArrayList<EvalPage>();
		for (EvaluatorAssignments.STEPS step:validSteps)  //for each step that is being evaluated in this booklet
		{
			EvalPage thisPage=null;
			switch (step)
			{
				case Step1: thisPage=new Step1Page(this,teamBooklet,evaluatorId, problemId,division,teamName,backgroundColor);
					break;
				case Step2:thisPage=new Step2Page(this,teamBooklet,evaluatorId,problemId,division,teamName,backgroundColor);
					break;
				case Step3:thisPage=new Step3Page(this,teamBooklet,evaluatorId,problemId,division,teamName,backgroundColor);
					break;
				case Step4_5:thisPage=new Step4Page(this,teamBooklet,evaluatorId,problemId,division,teamName,backgroundColor);
					break;
				case Step6:thisPage=new Step6Page(this,teamBooklet,evaluatorId,problemId,division,teamName,backgroundColor);
					break;
				case Overall:thisPage=new OverallPage(this,teamBooklet,evaluatorId,problemId,division,teamName,backgroundColor);
					break;
				default: thisPage=null;
					break;
			}
		
			reporters.add(thisPage);
			stepPages.add(thisPage);
			// The tab title is the enum constant's name, so Step4_5 shows as "Step4_5", not the
			// Step45 naming used in FieldNames.
			tabIndex=bookletGUI.setTabTitle(step.name());
			thisPage.setTabIndex(tabIndex);  //remember the tab index at which the page was placed up on the booklet's jTabbedPane
			// Step and disposition tabs start with the not-done icon; the summary tab gets no icon
			// here.
			bookletGUI.setTabIcon(StatusIcons.notDoneIcon,tabIndex); //set the icon for this pages' jTabbedPane tab
		}
		if (useDispositionPage)
		{
			dispositionPage = new DispositionPage(this,teamBooklet,evaluatorId,problemId,division,teamName,backgroundColor);
			reporters.add(dispositionPage);
			tabIndex=bookletGUI.setTabTitle("Disposition");
			dispositionPage.setTabIndex(tabIndex);  //remember the tab index at which the page was placed up on the booklet's jTabbedPane
			bookletGUI.setTabIcon(StatusIcons.notDoneIcon,tabIndex); //set the icon for this pages' jTabbedPane tab
			
		}
		
	}
	
	//recheck everything in case anything has changed
	public void customize()
	{
		//customize anything that needs to be "reminded" of something that happened on another page
		//customizing everytime, in case the values changes later
		int count=0;
		// Contributors are paired with stepPages by position, so they must be in validSteps order
		// and no more numerous than stepPages, or get(count) throws.
		for(ReportingUnit thisField: summaryPage.getContributors())  //connect each  score to the summary page for easy reference
		{
			IntField thisTotal=stepPages.get(count).getTotalField();
			thisField.addReporter(thisTotal);
			count++;
		}
		Step2Page step2=null;
		TextField kvp=null;
		TextField purpose=null;
		IntField adequacyField=null;
		
		for (EvalPage thisPage:stepPages)  //look through all pages
		{
			if (thisPage instanceof Step2Page) //save the step 2 pages stuff so we can remind everything else later
			{
				step2=(Step2Page)thisPage;
				kvp=step2.getKVP();
				purpose=step2.getPurpose();
				adequacyField=step2.getAdequacySumField();  //we're also gonna check it in step 6
			}
			else //not step 2 page, so lets report
			{
				// Only pages listed after Step2 in validSteps get reminders; earlier pages and the
				// Step2 page itself are skipped, and with no Step2 page nothing is linked.
				if (step2!=null)  //step2 already happened, so we're safe to report to other pages
				{
					EvalPageHelper helper=thisPage.getHelper();  //lets see if there's a helper for this page
					if (helper!=null)  //there is a helper! *helpful music*
					{
						TextReporterField kvpReporter=helper.getKVPReminder();
						kvpReporter.addReporter(kvp);
						TextReporterField purposeReporter=helper.getPurposeReminder();
						purposeReporter.addReporter(purpose);
					}
					// Adequacy checking is wired only when Step6 comes after Step2 in validSteps.
					// Each customize() call replaces adequacyLogic and its container with new
					// ones.
					if (thisPage instanceof Step6Page) //now check our adequacy score in step 6 if necessary
					{
						Step6Page step6 = (Step6Page)thisPage;
						SelectedChoiceField impact=step6.getImpactChoiceField();
						adequacyLogic=new AdequacyLogic(adequacyField,impact);
						adequacyLogicContainer=new LogicContainer(adequacyLogic);
						adequacyLogicContainer.addReporter(adequacyField);
					}

				}
			}
		}
		
		// The disposition page is linked here because it is not in stepPages; it still needs a
		// Step2 page to draw from.
		if (dispositionPage!=null && step2!=null)
		{
			EvalPageHelper helper=dispositionPage.getHelper();  //lets see if there's a helper for this page
			if (helper!=null)  //there is a helper! *helpful music*
			{
				TextReporterField kvpReporter=helper.getKVPReminder();
				kvpReporter.addReporter(kvp);
				TextReporterField purposeReporter=helper.getPurposeReminder();
				purposeReporter.addReporter(purpose);
			}
		}
	}
	
	public PrintableBooklet createPrintableBooklet(PrinterJob job)
	{
		ArrayList<GUIComponent> pages=new ArrayList<GUIComponent>();
		// Printing and saving cover the summary page and then the step pages in order; the
		// disposition page is not among them.
		GUIComponent thisPageGUI=summaryPage.getGuiComponent();
		pages.add(thisPageGUI);
		for (EvalPage thisPage:stepPages)
		{
			 thisPageGUI=thisPage.getGuiComponent();
			 pages.add(thisPageGUI);
		}
		PrintableBooklet book= new PrintableBooklet(pages,job);
		return book;
	}
	
	public void savePrintableBooklet(String baseName)
	{
		// The summary is saved as page 1 and each step page takes the next number, e.g. three
		// valid steps give pages 1 to 4.
		int pageCount=1;
		File teamDir=new File(baseName, teamName);
		// Creates baseName/teamName along with any missing parents; the result is not checked
		// before pages are written into it.
		teamDir.mkdirs();
		summaryPage.savePrintablePage(teamDir,pageCount);

		for (EvalPage thisPage:stepPages)
		{
			pageCount++;
			thisPage.savePrintablePage(teamDir,pageCount);
		}
	}
	
	public void createDisplayFields()
	{
		
	}
	
	//so when the evaluator says "total my problem score"
	public void setValue(int value)
	{
		// Order: store the total, recompute completeness (which refreshes the tab), pass the value
		// up, then refresh the tab again and mark the booklet unsaved.
		totalScore=value;
		updateComplete();
		reportTo(value);
		updateCompleteTab();
		unsavedChanges=true;
	}
	
	//total my problem score from String value
	public void setValue(String value)
	{
		// Integer.valueOf throws NumberFormatException for null or non-numeric text, before
		// anything is changed.
		int intValue=Integer.valueOf(value);
		setValue(intValue);
		unsavedChanges=true;
	}
	
	public void updateComplete()
	{
		// Complete only when every reporter is complete; with no reporters the booklet counts as
		// complete.
		complete=true; //assume we're done
		for (ReportingUnit reporter:reporters) //if find one that's not done...
		{
			if (!reporter.isComplete()) //...then there's still more left to do
			{
				complete=false;
			}
		}
		updateCompleteTab();
	}
	
	//tell the button controller to update the tab
	private void updateCompleteTab()
	{
		// controller must be set through setController before any value or completeness update, or
		// this throws a NullPointerException.
		controller.update(1);
	}
	
	

	/***getters, setters***/

	public String getEvaluatorId() {
		return evaluatorId;
	}

	public void setEvaluatorId(String evaluatorId) {
		this.evaluatorId = evaluatorId;
	}

	public String getProblemId() {
		return problemId;
	}

	public void setProblemId(String problemId) {
		this.problemId = problemId;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public ArrayList<EvaluatorAssignments.STEPS> getValidSteps() {
		return validSteps;
	}

	public void setValidSteps(ArrayList<EvaluatorAssignments.STEPS> validSteps) {
		this.validSteps = validSteps;
	}

	public EvaluationBookletGUI getBookletGUI() {
		return bookletGUI;
	}

	public void setBookletGUI(EvaluationBookletGUI bookletGUI) {
		this.bookletGUI = bookletGUI;
	}

	public BookletButtonController getController() {
		return controller;
	}

	public void setController(BookletButtonController controller) {
		this.controller = controller;
	}



	public ArrayList<EvalPage> getStepPages() {
		return stepPages;
	}

	public void setStepPages(ArrayList<EvalPage> stepPages) {
		this.stepPages = stepPages;
	}

	public boolean isTeamBooklet() {
		return teamBooklet;
	}

	public void setTeamBooklet(boolean teamBooklet) {
		this.teamBooklet = teamBooklet;
	}

	public SummaryPage getSummaryPage() {
		return summaryPage;
	}

	public void setSummaryPage(SummaryPage summaryPage) {
		this.summaryPage = summaryPage;
	}

	public boolean isUnsavedChanges() {
		return unsavedChanges;
	}

	public void setUnsavedChanges(boolean unsavedChanges) {
		this.unsavedChanges = unsavedChanges;
	}

	public int getReportedRank() {
		return reportedRank;
	}

	public void setReportedRank(int reportedRank) {
		this.reportedRank = reportedRank;
		// Before createReporters has built the summary page, only the stored rank changes.
		if (summaryPage!=null)summaryPage.setRank(reportedRank);
	}

	public boolean isUseDispositionPage() {
		return useDispositionPage;
	}

	public void setUseDispositionPage(boolean useDispositionPage) {
		this.useDispositionPage = useDispositionPage;
	}

	public DispositionPage getDispositionPage() {
		return dispositionPage;
	}

	public void setDispositionPage(DispositionPage dispositionPage) {
		this.dispositionPage = dispositionPage;
	}

}
