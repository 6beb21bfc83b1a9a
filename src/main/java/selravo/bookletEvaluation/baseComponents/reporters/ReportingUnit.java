package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

//a unit that reports its value to other units, and is reported to by its reporters
public abstract class ReportingUnit
{
	protected ArrayList<ReportingUnit> reportTo=new ArrayList<ReportingUnit>(); //units this one reports to
	protected ArrayList<ReportingUnit> reporters=new ArrayList<ReportingUnit>(); //units that report to this one
	protected GUIComponent guiComponent=null;
	@Expose protected String teamName;
	protected boolean complete=false;
	protected String fieldName;
	protected int value=0;
	
	public ReportingUnit()
	{
	}
	
	public ReportingUnit(ReportingUnit reportTo, String teamName)
	{
		this.reportTo.add(reportTo);
		this.teamName=teamName;
	}
	
	public ReportingUnit(GUIComponent guiComponent, String teamName)
	{
		this.guiComponent=guiComponent;
		this.teamName=teamName;
	}
	
	//name the unit and build it
	public void create(String nameBase, String nameSuffix)
	{
		fieldName=nameBase+nameSuffix;
		createGUIComponent();
		createStaticFields();
		createReporters();
		createDisplayFields();
		customize();
	}
	
	public abstract void createGUIComponent();
	public abstract void createStaticFields();
	public abstract void createReporters();
	public abstract void createDisplayFields();
	public abstract void customize();
	public abstract void setValue(int value);
	public abstract void setValue(String value);
	
	public void addReportTo(ReportingUnit unit)
	{
		reportTo.add(unit);
	}
	
	//unit reports to this one from now on
	public void addReporter(ReportingUnit unit)
	{
		reporters.add(unit);
		unit.addReportTo(this);
	}
	
	public void reportTo(int value)
	{
		for (ReportingUnit unit:reportTo)
		{
			if (unit!=null) unit.setValue(value);
		}
	}
	
	public void reportTo(String value)
	{
		for (ReportingUnit unit:reportTo)
		{
			if (unit!=null) unit.setValue(value);
		}
	}
	
	//complete when every reporter is
	public void updateComplete()
	{
		complete=true;
		for (ReportingUnit reporter:reporters)
		{
			if (!reporter.isComplete()) complete=false;
		}
	}
	
	//the answered fields below this unit by field name: read into answers, or set back from them
	public void answers(Map<String,String> answers, boolean restore)
	{
		for (ReportingUnit reporter:reporters)
		{
			reporter.answers(answers,restore);
		}
	}

	public boolean isComplete()
	{
		return complete;
	}

	public void setComplete(boolean complete)
	{
		this.complete=complete;
	}

	public GUIComponent getGuiComponent()
	{
		return guiComponent;
	}

	public String getTeamName()
	{
		return teamName;
	}

	public void setFieldName(String fieldName)
	{
		this.fieldName=fieldName;
	}

	public int getValue()
	{
		return value;
	}
}
