package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.EvalPageStatusGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.MessagePopup;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

//one page (tab) of a booklet; every field it makes reports to it, and it tells the booklet what is complete
public abstract class EvalPage extends ReportingUnit
{
	private static int ROW_WIDTH=920;
	private static int ROW_HEIGHT=28;
	private static int LABEL_WIDTH=220;
	
	protected EvaluationBooklet booklet;
	protected boolean teamBooklet;
	protected String evaluatorId;
	protected String problemId;
	protected String division;
	protected Color color;
	protected EvalPageStatusGUI status=null; //the status panel, on pages that have one
	protected EvalPageHelper helper=null;
	protected IntField totalField=null;
	private int tabIndex;
	
	public EvalPage(EvaluationBooklet booklet, boolean teamBooklet, String evaluatorId, String problemId, String division, String teamName, Color color)
	{
		super(booklet,teamName);
		this.booklet=booklet;
		this.teamBooklet=teamBooklet;
		this.evaluatorId=evaluatorId;
		this.problemId=problemId;
		this.division=division;
		this.color=color;
	}

	public void createGUIComponent()
	{
		guiComponent=new EvalPageGUIFramework(booklet.getGuiComponent(),color);
	}

	public void createStaticFields()
	{
	}

	public void createDisplayFields()
	{
	}

	public void customize()
	{
	}
	
	//one of our fields changed: refresh what is complete here and in the booklet
	public void setValue(int value)
	{
		updateComplete();
		booklet.setUnsavedChanges(true);
		booklet.updateComplete();
	}

	public void setValue(String value)
	{
		setValue(0);
	}
	
	//pages with a status panel are complete when it says so, the others when every field is
	@Override
	public void updateComplete()
	{
		if (status==null) super.updateComplete();
		else complete=status.pageComplete();
	}
	
	protected void setStatus(EvalPageStatusGUI status)
	{
		this.status=status;
		guiComponent.add(status);
	}
	
	/***building the page***/
	
	//a row of the page, starting with its label
	protected GUIHorizontalContainer row(String label)
	{
		GUIHorizontalContainer row=new GUIHorizontalContainer(guiComponent,ROW_WIDTH,ROW_HEIGHT,GUIComponent.BORDERS.NONE);
		label(row,label,LABEL_WIDTH);
		return row;
	}
	
	protected TextReadOnlyField label(GUIComponent row, String text, int width)
	{
		return new TextReadOnlyField(row,width,ROW_HEIGHT,GUIComponent.BORDERS.NONE,text.length(),text);
	}
	
	//the field reports to this page
	protected <T extends ReportingUnit> T add(T field)
	{
		addReporter(field);
		return field;
	}
	
	protected SelectedChoiceField choice(GUIComponent row, String name)
	{
		return add(new SelectedChoiceField(row,teamName,name,GlobalValues.SCORE_CHOICES,GlobalValues.SCORE_POINTS,70));
	}
	
	protected SelectedChoiceField choice(String label, String name)
	{
		return choice(row(label),name);
	}
	
	protected TextField text(String label, String name)
	{
		return add(new TextField(row(label),teamName,name));
	}
	
	//the sum of the parts
	protected IntField sum(String label, String name, List<? extends ReportingUnit> parts)
	{
		IntField sum=add(new IntField(row(label),teamName,name));
		for (ReportingUnit part:parts) sum.addReporter(part);
		return sum;
	}
	
	protected void total(String name, List<? extends ReportingUnit> parts)
	{
		totalField=sum("Total",name,parts);
	}
	
	//one row per idea (the team or individual count): its category, then a Yes/No per column;
	//gives the fluency, the flexibility and each column's Yes count
	protected ArrayList<IntField> ideaRows(String categoryName, String combinerName, String fluencyName, String flexibilityName, String[][] columns)
	{
		int rows=teamBooklet?GlobalValues.TeamChallenges:GlobalValues.IndividualChallenges;
		ArrayList<ReportingUnit> categories=new ArrayList<ReportingUnit>();
		ArrayList<ArrayList<ReportingUnit>> answers=new ArrayList<ArrayList<ReportingUnit>>();
		for (String[] column:columns) answers.add(new ArrayList<ReportingUnit>());
		for (int i=0;i<rows;i++)
		{
			GUIHorizontalContainer row=row(String.valueOf(i+1));
			categories.add(add(new EnumeratedChoiceField(row,teamName,categoryName+i)));
			for (int c=0;c<columns.length;c++)
			{
				label(row,"  "+columns[c][0],100);
				answers.get(c).add(add(new YesNoChoiceField(row,teamName,columns[c][1]+i)));
			}
		}
		ArrayList<IntField> counts=new ArrayList<IntField>();
		counts.add(sum("Fluency",fluencyName,categories));
		IntField flexibility=add(new IntField(row("Flexibility"),teamName,flexibilityName));
		FlexibilityCombinerField combiner=new FlexibilityCombinerField(flexibility.getGuiComponent(),teamName,combinerName);
		for (ReportingUnit category:categories) combiner.addReporter(category);
		combiner.addReportTo(flexibility);
		counts.add(flexibility);
		for (int c=0;c<columns.length;c++) counts.add(sum(columns[c][0],columns[c][2],answers.get(c)));
		return counts;
	}
	
	//the page as a PNG image in dir
	public void savePrintablePage(File dir, int pageNumber)
	{
		JComponent page=((EvalPageGUIFramework)guiComponent).getPage();
		BufferedImage image=new BufferedImage(page.getWidth(),page.getHeight(),BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics=image.createGraphics();
		page.printAll(graphics);
		graphics.dispose();
		File file=new File(dir,pageNumber+"_"+fieldName+".png");
		try
		{
			ImageIO.write(image,"png",file);
		}
		catch (IOException e)
		{
			MessagePopup.showMessage(page,"Could not save "+file,"Save error",MessagePopup.MessageType.ERROR);
		}
	}

	public IntField getTotalField()
	{
		return totalField;
	}

	public EvalPageHelper getHelper()
	{
		return helper;
	}

	public int getTabIndex()
	{
		return tabIndex;
	}

	public void setTabIndex(int tabIndex)
	{
		this.tabIndex=tabIndex;
	}
}
