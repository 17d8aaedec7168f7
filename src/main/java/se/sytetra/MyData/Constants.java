/*
 * Holds the app's shared constants: database and table names, column-name strings grouped by
 * prefix (DC, PAC, RC, CHBX, ST), language and country codes, asset file names and line-break
 * markers. Nearly every field is a static final String or int set from a literal, which Java
 * inlines into each class that reads it, so changing one means rebuilding those classes. A few
 * fields are plain mutable statics (LANGUAGE, COUNTRY, isRTL, pdfActive, pdfPath, USERLANGUAGE,
 * PATH) and act as process-wide settings. Whatever code assigns one of them changes the value that
 * every other reader sees.
 */
package se.sytetra.MyData;

public class Constants {

	public static final String DEBUG_TEST = "TEST";
	public static final String DEBUG_INFO = "INFO";
	public static final String DEBUG_ERROR = "ERROR";
	public static final String DEBUG_DEBUG = "DEBUG";
	public static final String DEBUG_PATH = "PATH";
	
	public static final String DATABASE_NAME = "DBThelper";
	public static final int DATABASE_VERSION = 110;
	/**
	 * Table name texts. TABLE_ST's text is the full mixed-case word strengtheningThoughts, while
	 * its identifier uses the short ST form that COLUMN_ST below also uses.
	 */
	public static final String TABLE_DIARYCARD = "diarycard";
	public static final String TABLE_CRISIS = "crisis";
	public static final String TABLE_EXERCISE = "exercise";
	public static final String TABLE_SKILL = "skill";
    public static final String TABLE_RELATIONSITUATIONCARD = "relationsituationcard";
    public static final String TABLE_LANGUAGE = "language";
    public static final String TABLE_ST = "strengtheningThoughts";
    public static final String TABLE_PROSANDCONS = "prosandcons";
	
	/**
	 * A market: scheme URI that carries a package id in its id parameter, rather than a web
	 * address.
	 */
	public static final String MARKETADDRESS = "market://details?id=se.sytetra.Dbt112";
	
	/**
	 * Two-letter ISO 639 language codes, in the lower-case form that Locale.getLanguage returns.
	 */
	public static final String LANGUAGES_ENGLISH = "en";
	public static final String LANGUAGES_SWEDISH = "sv";
	public static final String LANGUAGES_DEUTSCH = "de";
    public static final String LANGUAGES_RUSSIA = "ru";
	/**
	 * Java's Locale can report Hebrew as the older code iw rather than he, so both codes are
	 * defined here.
	 */
	public static final String LANGUAGES_HEBREW2 = "iw";
    public static final String LANGUAGES_HEBREW = "he";
	/**
	 * Two-letter upper-case country codes in the form Locale.getCountry returns. UK and GB are
	 * separate strings, so a comparison with one never matches the other.
	 */
	public static final String SWEDEN = "SE";	// CY
	public static final String GERMAN = "DE";	// CY
	public static final String AUSTRALIA = "AU";	// CY
	public static final String UNITEDKINGDOM = "UK";	// CY
	public static final String CANADA = "CA";	// CY
	public static final String NEWZEELAND = "NZ";	// CY
	public static final String USA = "US";
	public static final String GREATBRITTAN = "GB";
    public static final String RUSSIA = "RU";
    public static final String ISRAEL = "IL";
							/**
							 * Language
							 */
	public static String LANGUAGE = "sv";
							/**
							 * Country
							 */
	public static String COUNTRY = "SE";
	/**
	 * These are mutable process-wide settings. Because isRTL and pdfActive are boxed Booleans,
	 * they can be assigned null, and unboxing a null one in a condition throws
	 * NullPointerException.
	 */
	public static Boolean isRTL = false;
    public static Boolean pdfActive = false;
    public static String pdfPath = "";
	
    
    
    /**
     * It is boxed like the flags above, so the same null rule applies.
     */
    public static Boolean USERLANGUAGE = false;	// True = User define a language, with LANGUAGE and COUNTRY
    /**
     * This is concatenated once, at class initialization, from the English code, giving en/. It is
     * not derived from LANGUAGE, so with LANGUAGE at its default of sv it still reads en/ until
     * something assigns it.
     */
    public static String PATH = LANGUAGES_ENGLISH +"/";
    
    
    
    
    
	
	
	
	/**
	 * Bare CSV file names with no folder part. File.readFile opens any name it gets relative to
	 * the assets root.
	 */
	public static final String FILENAME_WEEKLYTIP = "dbttips2016.csv";
	public static final String FILENAME_FOCUS_QUESTION = "focusquestions.csv";
	public static final String FILENAME_RANDOM = "random.csv";
	
	
	/**
	 * An unprefixed key column name that carries no table tag, so one constant can serve any
	 * table.
	 */
	public static final String COLUMN_ID = "id";
	/**
	 * Each scale has three columns, one per part of the day (am, pm, evening). Six scales give the
	 * eighteen constants down to the suicide group.
	 */
	public static final String COLUMN_DC_DEPRESSION_AM = "dc_depression_am";
	public static final String COLUMN_DC_DEPRESSION_PM = "dc_depression_pm";
	public static final String COLUMN_DC_DEPRESSION_EVENING = "dc_depression_evening";
	public static final String COLUMN_DC_MANI_AM = "dc_mani_am";
	public static final String COLUMN_DC_MANI_PM = "dc_mani_pm";
	public static final String COLUMN_DC_MANI_EVENING = "dc_mani_evening";
	public static final String COLUMN_DC_ANXIETY_AM = "dc_anxiety_am";
	public static final String COLUMN_DC_ANXIETY_PM = "dc_anxiety_pm";
	public static final String COLUMN_DC_ANXIETY_EVENING = "dc_anxiety_evening";
	public static final String COLUMN_DC_SELFHARM_AM = "dc_selfharm_am";
	public static final String COLUMN_DC_SELFHARM_PM = "dc_selfharm_pm";
	public static final String COLUMN_DC_SELFHARM_EVENING = "dc_selfharm_evening";
	public static final String COLUMN_DC_TENSION_SCALE_AM = "dc_tension_scale_am";
	public static final String COLUMN_DC_TENSION_SCALE_PM = "dc_tension_scale_pm";
	public static final String COLUMN_DC_TENSION_SCALE_EVENING = "dc_tension_scale_evening";
	public static final String COLUMN_DC_SUICIDE_AM = "dc_suicide_am";
	public static final String COLUMN_DC_SUICIDE_PM = "dc_suicide_pm";
	public static final String COLUMN_DC_SUICIDE_EVENING = "dc_suicide_evening";
	
	/**
	 * Ten feeling columns followed by one free-text comment column.
	 */
	public static final String COLUMN_DC_FEELING_SCARED = "dc_feeling_scared";
	/**
	 * The identifier is spelled SURPRICED, but the column text is dc_feeling_surprised. Only the
	 * text reaches SQL, so renaming the identifier alone changes no stored column.
	 */
	public static final String COLUMN_DC_FEELING_SURPRICED = "dc_feeling_surprised";
	public static final String COLUMN_DC_FEELING_SAD = "dc_feeling_sad";
	public static final String COLUMN_DC_FEELING_DISGUST = "dc_feeling_disgust";
	public static final String COLUMN_DC_FEELING_LOVE = "dc_feeling_love";
	public static final String COLUMN_DC_FEELING_HAPPINESS = "dc_feeling_happiness";
	public static final String COLUMN_DC_FEELING_ANGRY = "dc_feeling_angry";
	public static final String COLUMN_DC_FEELING_ASHAMED = "dc_feeling_ashamed";
	public static final String COLUMN_DC_FEELING_GUILT = "dc_feeling_guilt";
	public static final String COLUMN_DC_FEELING_INTERESTED = "dc_feeling_interested";
	public static final String COLUMN_DC_FEELING_COMMENT = "dc_feeling_comment";
	

	/**
	 * Most vulnerability entries pair a value column with a _comment column. COMPETENT and OTHER
	 * have only the comment column.
	 */
	public static final String COLUMN_DC_VULNERABILITY_DRUGS = "dc_vulnerability_drugs";
	public static final String COLUMN_DC_VULNERABILITY_DRUGS_COMMENT = "dc_vulnerability_drugs_comment";
	public static final String COLUMN_DC_VULNERABILITY_COMPETENT_COMMENT = "dc_vulnerability_competent_comment";
	public static final String COLUMN_DC_VULNERABILITY_SLEEP_HOURS = "dc_vulnerability_sleep_hours";
	public static final String COLUMN_DC_VULNERABILITY_SLEEP_COMMENT = "dc_vulnerability_sleep_comment";
	public static final String COLUMN_DC_VULNERABILITY_EXERCISE = "dc_vulnerability_exercise";
	public static final String COLUMN_DC_VULNERABILITY_EXERCISE_COMMENT = "dc_vulnerability_exercise_comment";
	public static final String COLUMN_DC_VULNERABILITY_FOOD = "dc_vulnerability_food";
	public static final String COLUMN_DC_VULNERABILITY_FOOD_COMMENT = "dc_vulnerability_food_comment";
	public static final String COLUMN_DC_VULNERABILITY_OTHER_COMMENT = "dc_vulnerability_other_comment";
	
	/**
	 * Illness treatment follows the same value-plus-comment pairing, and food meals is a value
	 * column with no comment partner.
	 */
	public static final String COLUMN_DC_VULNERABILITY_TREAT_ILLNESSES = "dc_vulnerability_treat_illnesses";
	public static final String COLUMN_DC_VULNERABILITY_TREAT_ILLNESSES_COMMENT = "dc_vulnerability_treat_illnesses_comment";
	public static final String COLUMN_DC_VULNERABILITY_FOOD_MEALS = "dc_vulnerability_food_meals";
	
	
	/**
	 * There are twenty-one CHBX constants, and each keeps its lower-case column text after the
	 * COLUMN_CHBX_ prefix, so the identifier and value always match.
	 */
	public static final String COLUMN_CHBX_dc_soothewithsenseimpressions = "dc_soothewithsenseimpressions";
	public static final String COLUMN_CHBX_dc_oppositetoemotionaction = "dc_oppositetoemotionaction";
	public static final String COLUMN_CHBX_dc_buildmastery = "dc_buildmastery";
	public static final String COLUMN_CHBX_dc_positiveexperiences = "dc_positiveexperiences";
	public static final String COLUMN_CHBX_dc_prosandcons = "dc_prosandcons";
	
	public static final String COLUMN_CHBX_dc_distract = "dc_distract";
	public static final String COLUMN_CHBX_dc_selfrespecteffectiveness = "dc_selfrespecteffectiveness";
	public static final String COLUMN_CHBX_dc_relationshipeffectiveness = "dc_relationshipeffectiveness";
	public static final String COLUMN_CHBX_dc_reducevulnerability = "dc_reducevulnerability";
	public static final String COLUMN_CHBX_dc_participate = "dc_participate";
	
	public static final String COLUMN_CHBX_dc_improvethemoment = "dc_improvethemoment";
	
	public static final String COLUMN_CHBX_dc_observe = "dc_observe";
	public static final String COLUMN_CHBX_dc_describe = "dc_describe";
	public static final String COLUMN_CHBX_dc_mindfulness = "dc_mindfulness";
	public static final String COLUMN_CHBX_dc_bemindfulofcurrentemotion = "dc_bemindfulofcurrentemotion";
	public static final String COLUMN_CHBX_dc_onemindfully = "dc_onemindfully";
	
	public static final String COLUMN_CHBX_dc_effectively = "dc_effectively";
	public static final String COLUMN_CHBX_dc_objectivenesseffectiveness = "dc_objectivenesseffectiveness";
	public static final String COLUMN_CHBX_dc_nonjudgementally = "dc_nonjudgementally";
	public static final String COLUMN_CHBX_dc_wisemind = "dc_wisemind";
	public static final String COLUMN_CHBX_dc_accept = "dc_accept";
	
	public static final String COLUMN_DC_SELFVALIDATE = "dc_selfvalidate";
    /**
     * These _POSITION columns are separate names paired with FOOD_MEALS and SLEEP_HOURS above, not
     * suffixes added at runtime.
     */
    public static final String COLUMN_DC_VULNERABILITY_FOOD_MEALS_POSITION = "dc_vulnerability_food_meals_position";
    public static final String COLUMN_DC_VULNERABILITY_SLEEP_HOURS_POSITION = "dc_vulnerability_sleep_hours_position";
    public static final String COLUMN_DC_VULNERABILITY_GOAL = "dc_vulnerability_goal";
    public static final String COLUMN_DC_VULNERABILITY_GOAL_STEP = "dc_vulnerability_goal_step";
	
	public static final String COLUMN_DC_OWIP_TITLE = "dc_owip_title";
	public static final String COLUMN_DC_OWIP_DESCRIPTION = "dc_owip_description";
	public static final String COLUMN_DC_CHAIN_EMOTIONS = "dc_chain_emotions";
	public static final String COLUMN_DC_CHAIN_THOUGHTS = "dc_chain_thoughts";
	public static final String COLUMN_DC_CHAIN_DESCRIPTION = "dc_chain_description";
	public static final String COLUMN_DC_CHAIN_SKILLS = "dc_chain_skills";
	public static final String COLUMN_DC_CHAIN_VULNERABILITY = "dc_chain_vulnerability";
	public static final String COLUMN_DC_OTHERCOMMENT = "dc_other_comment";

	public static final String COLUMN_DC_DATE = "dc_date";
	/**
	 * COLUMN_DC_FILEPATH, COLUMN_PAC_FILEPATH and COLUMN_RC_FILEPATH all hold the text filepath,
	 * and COLUMN_PAC_DATE and COLUMN_RC_DATE both hold mydate. Equal texts make these constants
	 * interchangeable at runtime, while the diary card date alone is dc_date.
	 */
	public static final String COLUMN_DC_FILEPATH = "filepath";
	
	/**
	 * Pros-and-cons column texts carry no prefix, unlike the dc_ and rc_ groups.
	 */
	public static final String COLUMN_PAC_TITLE = "title";
	public static final String COLUMN_PAC_DATE = "mydate";
	public static final String COLUMN_PAC_FILEPATH = "filepath";
	public static final String COLUMN_PAC_PROSTODO = "prostodo";
	public static final String COLUMN_PAC_PROSNOTTODO = "prosnottodo";
	public static final String COLUMN_PAC_CONSTODO = "constodo";
	public static final String COLUMN_PAC_CONSNOTTODO = "consnottodo";
	
	/**
	 * COLUMN_EXERCISE holds the text description, not exercise, and COLUMN_AUTO_ID holds skillId.
	 * SQL built from them names those columns.
	 */
	public static final String COLUMN_EXERCISE = "description";
	public static final String COLUMN_PRIORITY = "priority";
	public static final String COLUMN_AUTO_ID = "skillId";
	
	public static final String COLUMN_RC_TITLE = "rc_title";
	public static final String COLUMN_RC_SITUATION = "rc_situation";
	public static final String COLUMN_RC_GOAL = "rc_goal";
	public static final String COLUMN_RC_INVOLVED = "rc_involved";
	public static final String COLUMN_RC_MY_DESIRED_REACTION = "rc_my_desired_reaction";
	public static final String COLUMN_RC_MY_LIKELY_REACTION = "rc_my_likely_reaction";
	public static final String COLUMN_RC_OTHER_DESIRED_REACTION = "rc_other_desired_reaction";
	public static final String COLUMN_RC_OTHER_LIKELY_REACTION = "rc_other_likely_reaction";
	public static final String COLUMN_RC_REACTION_MY_COMMENT = "rc_reaction_my_comment";
	public static final String COLUMN_RC_REACTION_OTHER_COMMENT = "rc_reaction_other_comment";
	public static final String COLUMN_RC_RELATIONSHIP = "rc_relationship";
	public static final String COLUMN_RC_THOUGHTS = "rc_thoughts";
	public static final String COLUMN_RC_FEELINGS = "rc_feelings";
	public static final String COLUMN_RC_AFFECT = "rc_affect";
	public static final String COLUMN_RC_ALTERNATIVE_SOLUTION = "rc_alternative_solution";
	/**
	 * The column text adds prioritize to the identifier's OBSTICLES, so searching stored SQL by
	 * the identifier alone will not find it.
	 */
	public static final String COLUMN_RC_OBSTICLES = "rc_prioritize_obsticles";
	public static final String COLUMN_RC_SELFRESPECT = "rc_selfrespect";
	public static final String COLUMN_RC_PRIO_ONE = "rc_prio_one";
	public static final String COLUMN_RC_PRIO_TWO = "rc_prio_two";
	public static final String COLUMN_RC_PRIO_THREE = "rc_prio_three";
	
	public static final String COLUMN_RC_DATE = "mydate";
	public static final String COLUMN_RC_FILEPATH = "filepath";
	
	/**
	 * This is singular, while TABLE_ST's text is the plural strengtheningThoughts.
	 */
	public static final String COLUMN_ST = "strengtheningThought";
	
			

	
	/**
	 * A one-character caret string, kept apart from the platform separator below.
	 */
	public static final String MY_LINEBREAK = "^";
	/**
	 * This is read from a system property when the class initializes, so unlike the literal
	 * constants it is not a compile-time constant and is not inlined. On Android it is a single
	 * newline.
	 */
	public static final String LINEBREAK = System.getProperty("line.separator");
	

}
