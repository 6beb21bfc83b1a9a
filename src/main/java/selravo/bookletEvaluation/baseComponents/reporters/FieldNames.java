/*
 * Central table of text names for the booklet, its pages and their fields; EvaluationBooklet
 * passes EVALUATIONBOOKLET to create() as its own field name. Groups follow page order: summary,
 * steps 1, 2, 3, 4/5, 6, overall, then disposition. Each value is a static but not final String,
 * so assigning one anywhere changes it for every later read.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

public class FieldNames 
{
	//***********booklet stuff************
	public static String EVALUATIONBOOKLET="EvaluationBooklet";
	
	//**************Summary Page***************
	public static String SUMMARY_PAGE="SummaryPage";
	/**
	 * The summary has one score name per step page, the same six steps
	 * EvaluationBooklet.createReporters can build pages for, plus the rank.
	 */
	public static String SUMMARY_RANK="SummaryRank";
	public static String SUMMARY_STEP1_SCORE="SummaryStep1Score";
	public static String SUMMARY_STEP2_SCORE="SummaryStep2Score";
	public static String SUMMARY_STEP3_SCORE="SummaryStep3Score";
	public static String SUMMARY_STEP45_SCORE="SummaryStep45Score";
	public static String SUMMARY_STEP6_SCORE="SummaryStep6Score";
	public static String SUMMARY_OVERALL_SCORE="SummaryOverallScore";
	
	//************step 1 page*****************
	public static String STEP1_PAGE="Step1Page";
	public static String STEP1_TOTAL="Step1Total";
	public static String STEP1_FLUENCY="Step1Fluency";
	public static String STEP1_FLEXIBILITY="Step1Flexibility";
	public static String STEP1_CLARITY="Step1Clarity";
	public static String STEP1_CLARITY_CHOICE="Step1ClarityChoice";
	public static String STEP1_ORIGINALITY_TOTAL="Step1OriginalityTotal";
	/**
	 * The trailing underscore is part of the value, so a name built by appending to it, for
	 * example "3", gives Step1Category_3.
	 */
	public static String STEP1_CATEGORY_ENTRY="Step1Category_";
	public static String STEP1_ORIGINAL_ENTRY="Step1Original_";
	/**
	 * The value reads Step1EntryComment_, with Entry before Comment, unlike the constant's name;
	 * matching by text must use this exact spelling.
	 */
	public static String STEP1_COMMENT_ENTRY="Step1EntryComment_";
	
	public static String STEP1_CATEGORIES_COMBINER="Step1CategoriesCombiner";  //joins categoryEntryFields to count number of categories
	public static String STEP1_COMMENT="Step1Comment";
	public static String STEP1_ORIGINAL_COMBINER="Step1OriginalCombiner";
	public static String STEP1_VALID_COMBINER="Step1ValidCombiner"; //totals valid options for fluency
	public static String STEP1_FLEXIBILITY_COMBINER="Step1FlexibilityCombiner"; //tallies original categories up to proper scoring policies
	public static String STEP1_FLUENCY_COMBINER="Step1FluencyCombiner";
	
	
	//**********step 2 page**************
	public static String STEP2_PAGE="Step2Page";
	/**
	 * Stem, purpose, focus, adequacy and condition phrase each have three names: the criterion
	 * itself, its Sum and its Choice, all distinct strings.
	 */
	public static String STEP2_TOTAL="Step2Total";
	public static String STEP2_STEM="Step2Stem";
	public static String STEP2_STEM_SUM="Step2StemSum";
	public static String STEP2_STEM_CHOICE="Step2StemChoice";
	public static String STEP2_PURPOSE="Step2Purpose";
	public static String STEP2_PURPOSE_SUM="Step2PurposeSum";
	public static String STEP2_PURPOSE_CHOICE="Step2PurposeChoice";
	public static String STEP2_FOCUS="Step2Focus";
	public static String STEP2_FOCUS_SUM="Step2FocusSum";
	public static String STEP2_FOCUS_CHOICE="Step2FocusChoice";
	public static String STEP2_ADEQUACY="Step2Adequacy";
	public static String STEP2_ADEQUACY_SUM="Step2AdequacySum";
	public static String STEP2_ADEQUACY_CHOICE="Step2AdequacyChoice";
	public static String STEP2_COMMENT="Step2Comment";
	
	public static String STEP2_CONDITION_PHRASE="Step2ConditionPhrase";
	public static String STEP2_CONDITION_PHRASE_CHOICE="Step2ConditionPhraseChoice";
	public static String STEP2_CONDITION_PHRASE_SUM="Step2ConditionPhraseSum";
	
	/**
	 * These two use underscores and an uppercase SUM, unlike the camel-case Sum names above, so
	 * text matching must copy each exactly.
	 */
	public static String STEP2_FSP="Step2_FSP";
	public static String STEP2_FSP_SUM="Step2_FSP_SUM";
	public static String STEP2_KVP="Step2_KVP";

	/**
	 * The pulldown and text prefixes belong to the FSP group but are spelled Step2FSPChoice_ and
	 * Step2FSPText_, without the underscore after Step2.
	 */
	public static String STEP2_FSP_PULLDOWN="Step2FSPChoice_";
	public static String STEP2_FSP_TEXT="Step2FSPText_";
	public static String STEP2_FSP_COMBINER="Step2_FSPCombiner";
	
	
	//***********step 3 page**************
	public static String STEP3_PAGE="Step3Page";
	/**
	 * Step 3 reuses step 1's fluency, flexibility and originality pattern and adds elaboration
	 * entries, a combiner and a choice.
	 */
	public static String STEP3_TOTAL="Step3Total";
	public static String STEP3_FLUENCY="Step3Fluency";
	public static String STEP3_ELABORATION="Step3Elaboration";
	public static String STEP3_FLEXIBILITY="Step3Flexibility";
	public static String STEP3_ORIGINALITY_TOTAL="Step3OriginalityTotal";
	public static String STEP3_CATEGORY_ENTRY="Step3Category_";
	public static String STEP3_ELABORATED_ENTRY="Step3Elaborated_";
	public static String STEP3_ORIGINAL_ENTRY="Step3Original_";
	public static String STEP3_COMMENT_ENTRY="Step3Comment_";
	/**
	 * Step3Comment and the entry prefix Step3Comment_ differ only by the underscore; any entry
	 * built from the prefix, such as Step3Comment_1, starts with Step3Comment_ and so never equals
	 * this page comment name.
	 */
	public static String STEP3_COMMENT="Step3Comment";
	public static String STEP3_CATEGORIES_COMBINER="Step3CategoriesCombiner";
	
	public static String STEP3_ORIGINAL_COMBINER="Step3OriginalCombiner";
	public static String STEP3_VALID_COMBINER="Step3ValidCombiner"; //totals valid options for fluency
	public static String STEP3_ELABORATED_COMBINER="Step3ElaboratedCombiner";  //totals valid options for elaboration
	public static String STEP3_ELABORATED_CHOICE="Step3ElaboratedChoice";  //option chosen for elaboration and how it affects score
	public static String STEP3_FLUENCY_COMBINER="Step3FluencyCombiner";  //totals valid options for fluency
	public static String STEP3_FLEXIBILITY_COMBINER="Step3FlexibilityCombiner";
	
	//***************step 4/5 page***********  

	public static String STEP45_PAGE="Step45Page";
	/**
	 * Every step 4/5 value starts with Step45, matching the single Step4_5 step that
	 * EvaluationBooklet maps to one page.
	 */
	public static String STEP45_TOTAL="Step45Total";
	public static String STEP45_CORRECTLY_WRITTEN_SUM="Step45CorrectlyWrittenSum";
	public static String STEP45_CORRECTLY_WRITTEN_TOTAL="Step45CorrectlyWrittenTotal";
	public static String STEP45_APPLICABILITY_TOTAL="Step45ApplicabilityTotal";
	/**
	 * Unlike the other combiner names, this value ends in an underscore, the same form as the
	 * entry names below it.
	 */
	public static String STEP45_APPLICABILITY_COMBINER="Step45ApplicabilityCombiner_";
	public static String STEP45_CORRECTLY_USED="Step45CorrectlyUsed";
	public static String STEP45_CORRECTLY_COMBINER="Step45CorrectlyCombiner";
	public static String STEP45_CORRECTLY_CHOICE="Step45CorrectlyChoice";
	public static String STEP45_CORRECTLY_WRITTEN_ENTRY="Step45CorrectlyWritten_";
	public static String STEP45_APPLICABILITY_ENTRY="Step45Applicability_";
	/**
	 * The relevance points prefix and its sum differ in form: the sum drops Points and reads
	 * Step45RelevanceSum.
	 */
	public static String STEP45_RELEVANCE_POINTS_FIELD="Step45RelevancePoints_";
	public static String STEP45_RELEVANCE_POINTS_SUM="Step45RelevanceSum";
	public static String STEP45_RELEVANCE_COMBINER="Step45RelevanceCombiner";
	public static String STEP45_COMMENT="Step45Comment";
	public static String STEP45_CORRECTLY_WRITTEN_COMBINER="Step45CorrectlyWrittenCombiner";
	
	
	//*****step 6 page**************
	public static String STEP6_PAGE="Step6Page";
	public static String STEP6_TOTAL="Step6Total";
	/**
	 * Each of the five step 6 criteria has a base name and a matching Choice name.
	 */
	public static String STEP6_RELEVANCE="Step6Relevance";
	public static String STEP6_RELEVANCE_CHOICE="Step6RelevanceChoice";
	public static String STEP6_EFFECTIVENESS="Step6Effectiveness";
	public static String STEP6_EFFECTIVENESS_CHOICE="Step6EffectivenessChoice";
	public static String STEP6_IMPACT="Step6Impact";
	public static String STEP6_IMPACT_CHOICE="Step6ImpactChoice";
	public static String STEP6_HUMANENESS="Step6Humaneness";
	public static String STEP6_HUMANENESS_CHOICE="Step6HumanenessChoice";
	public static String STEP6_DEVELOPMENT="Step6Development";
	public static String STEP6_DEVELOPMENT_CHOICE="Step6DevelopmentChoice";
	public static String STEP6_COMMENT="Step6Comment";
	
	//*******overall page *****
	public static String OVERALL_PAGE="OverallPage";
	/**
	 * The overall page has three criteria and no Choice names, unlike step 6, and its total is
	 * listed last rather than first.
	 */
	public static String OVERALL_RESEARCH="OverallResearch";
	public static String OVERALL_CREATIVE="OverallCreative";
	public static String OVERALL_FUTURISTIC="OverallFuturistic";
	public static String OVERALL_COMMENT="OverallComment";
	public static String OVERALL_TOTAL="OverallTotal";
	
	//******disposition page*************
	public static String DISPOSITION_PAGE="DispositionPage";
	/**
	 * The disposition page is the last tab EvaluationBooklet adds, and it adds it only when
	 * useDispositionPage is true.
	 */
	public static String DISPOSITION_PULLDOWN="DispositionPulldown";
	public static String DISPOSITION_COMMENT="DispositionComment";

}
