/*
 * Builds and keeps up the app's local SQLite schema. The platform helper calls onCreate when the
 * database file is first made and onUpgrade when the stored version is below DATABASE_VERSION.
 * Both lead into createTables, and onUpgrade runs dropTables first. Both methods use a check that
 * counts a table as present only when the table exists and holds at least one row. As a result,
 * tables with data survive an upgrade, while missing or empty ones are dropped and built again.
 * After its CREATE steps, createTables tries to add each newer diarycard column and ignores the
 * failure when a column is already there.
 */
package se.sytetra.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySqLiteHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "DBThelper";
    /**
     * Raising this number makes the helper call onUpgrade on any device whose stored version is
     * lower, which runs dropTables and then createTables.
     */
    private static final int DATABASE_VERSION = 110;

    public MySqLiteHelper(Context context) {
        // A null cursor factory means the default cursors are used; the database is only opened
        // when a readable or writable database is first requested from this helper.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called when the database has no tables yet, so each existence check below returns false and
     * every CREATE statement runs, followed by the column adds.
     */
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Despite this log text, dropTables only removes tables that are missing or empty (plus
        // exercise, skill and language), so tables holding rows keep their data; only
        // relationsituationcard is emptied on every run.
        Log.i("INFO", "Uppgrading database from version " + oldVersion + " to "+ newVersion+ ", which will destroy all old data.");
        // Dropping must come first so that the empty tables it removes are missing when
        // createTables runs, letting their CREATE statements succeed with the current columns.
        dropTables(db);
        createTables(db);
    }
    
    // Create databases if they doesnt exist
	private void createTables(SQLiteDatabase db) {
		// Each table step is guarded because this method runs both on first creation and after
		// every upgrade, when tables that still hold rows must be left as they are.
		Log.d("PATH", "createTables");

		// TABLE_CRISIS
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "crisis")){
			Log.d("PATH", "create TABLE_CRISIS");
			// skillId is the autoincrementing key; id and priority have no unique constraint, so
			// several rows may carry the same id or priority.
			String CREATE_SKILL_FAVORITE_TABLE = "CREATE TABLE crisis" +
				"(skillId INTEGER primary key autoincrement, "+
				"id INTEGER, "+
				"priority INTEGER, "+
				"description TEXT)";
			db.execSQL(CREATE_SKILL_FAVORITE_TABLE);
		}

		// TABLE_ST
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "strengtheningThoughts")){
			Log.d("PATH", "create TABLE_ST");
			String CREATE_ST_TABLE = "CREATE TABLE strengtheningThoughts" +
				"(id INTEGER primary key autoincrement, "+
				"priority INTEGER, "+
				"strengtheningThought TEXT)";
			db.execSQL(CREATE_ST_TABLE);
		}
		
		// TABLE_PROSANDCONS
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "prosandcons")){
			Log.d("PATH", "create TABLE_PROSANDCONS");
			String CREATE_PROSANDCONS_TABLE = "CREATE TABLE prosandcons" +
				"(id INTEGER primary key autoincrement, "+
				"mydate TEXT, "+
				"filepath TEXT, "+
				"title TEXT, "+
				"prostodo TEXT, "+
				"constodo TEXT, "+
				"prosnottodo TEXT, "+
				"consnottodo TEXT)";
			db.execSQL(CREATE_PROSANDCONS_TABLE);
		}

		// TABLE_RELATIONSITUATIONCARD
		// Always dropped and recreated
		db.execSQL("DROP TABLE IF EXISTS relationsituationcard");
		
		// The drop just above means the check's query fails, the check returns false and the table
		// is always rebuilt, so its rows never outlast a call to createTables, including each
		// upgrade.
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "relationsituationcard")){
			Log.d("PATH", "create TABLE_RELATIONSITUATIONCARD");
			// No column other than id has a NOT NULL constraint, so a card can be stored with only
			// some of its scenes filled in.
			String CREATE_RELATIONSITUATIONCARD_TABLE = "CREATE TABLE relationsituationcard" +
				"(id INTEGER primary key autoincrement, "+
				"mydate TEXT, "+
				"filepath TEXT, "+
				// Situation scene
				"rc_title TEXT, "+
				"rc_situation TEXT, "+
				"rc_involved TEXT, "+
				"rc_thoughts TEXT, "+
				"rc_feelings TEXT, "+
				// Game plan scene
				"rc_alternative_solution TEXT, "+
				"rc_prioritize_obsticles TEXT, "+
				"rc_affect TEXT, "+
				"rc_goal TEXT, "+
				"rc_relationship TEXT, "+
				"rc_selfrespect TEXT, "+
				"rc_prio_one TEXT, "+
				"rc_prio_two TEXT, "+
				"rc_prio_three TEXT, "+
				// Possible outcomes scene
				// INTEGER = false or true
				"rc_my_desired_reaction INTEGER, "+
				"rc_my_likely_reaction INTEGER, "+
				"rc_other_desired_reaction INTEGER, "+
				"rc_other_likely_reaction INTEGER, "+
				// Conclusion scene
				"rc_reaction_my_comment TEXT, "+
				"rc_reaction_other_comment TEXT)";
			db.execSQL(CREATE_RELATIONSITUATIONCARD_TABLE);
		}
		
		// TABLE_DIARYCARD
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "diarycard")){
			Log.d("PATH", "create TABLE_DIARYCARD");
			// dc_date is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so the table
			// holds at most one card per date value and a second insert with the same value is
			// rejected as a duplicate key.
			String CREATE_DIARYCARD_TABLE = "CREATE TABLE diarycard" +
				"(dc_date INTEGER primary key, "+
				"filepath TEXT, "+
				// Suicide urges scene
				"dc_suicide_am TEXT, "+
				"dc_suicide_pm TEXT, "+
				"dc_suicide_evening TEXT, "+
				"dc_selfharm_am TEXT, "+
				"dc_selfharm_pm TEXT, "+
				"dc_selfharm_evening TEXT, "+
				// Suicide chain scene
				"dc_chain_description TEXT, "+
				"dc_chain_vulnerability TEXT, "+
				"dc_chain_thoughts TEXT, "+
				"dc_chain_emotions TEXT, "+
				"dc_chain_skills TEXT, "+
				// Other important problems scene
				"dc_owip_title TEXT, "+
				"dc_owip_description TEXT, "+
				// Feeling scene
				"dc_feeling_interested TEXT, "+
				"dc_feeling_happiness TEXT, "+
				"dc_feeling_love TEXT, "+
				"dc_feeling_surprised TEXT, "+
				"dc_feeling_scared TEXT, "+
				"dc_feeling_angry TEXT, "+
				"dc_feeling_sad TEXT, "+
				"dc_feeling_ashamed TEXT, "+
				"dc_feeling_guilt TEXT, "+
				"dc_feeling_disgust TEXT, "+
				"dc_feeling_comment TEXT, "+
				// Self validating scene
				"dc_selfvalidate TEXT, "+
				// Others comment scene
				"dc_other_comment TEXT, "+
				// Skills used scene -- Three modes
				"dc_wisemind INTEGER, "+
				"dc_observe INTEGER, "+
				"dc_describe INTEGER, "+
				"dc_participate INTEGER, "+	// integer = boolean
				"dc_nonjudgementally INTEGER, "+
				"dc_onemindfully INTEGER, "+ 
				"dc_effectively INTEGER, "+
				"dc_objectivenesseffectiveness INTEGER, "+
				"dc_relationshipeffectiveness INTEGER, "+
				"dc_selfrespecteffectiveness INTEGER, "+
				"dc_reducevulnerability INTEGER, "+
				"dc_buildmastery INTEGER, "+
				"dc_positiveexperiences INTEGER, "+
				"dc_bemindfulofcurrentemotion INTEGER, "+
				"dc_oppositetoemotionaction INTEGER, "+
				"dc_distract INTEGER, "+
				"dc_soothewithsenseimpressions INTEGER, "+
				"dc_improvethemoment INTEGER, "+
				"dc_prosandcons INTEGER, "+
				"dc_accept INTEGER, "+
				"dc_mindfulness INTEGER)";
			db.execSQL(CREATE_DIARYCARD_TABLE);
		}


		// NEW ADDED IN VERSON 91
		Log.d("PATH", "Alter table if (databaseversion: "+DATABASE_VERSION+" > 91) add columns for ANXIETY");
		// NEW DiaryCard Anxiety_am
		try {
			// No version is actually compared despite the log text: each ALTER runs on every
			// createTables call, so a freshly created diarycard gets these columns too. SQLite
			// rejects adding a column that already exists. Because each add has its own catch,
			// such a failure is logged and the later adds still run. Any SQLException here is
			// logged as the column already existing.
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_anxiety_am TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column ANXIETY_AM already exists");
		}
		// NEW DiaryCard Anxiety_pm
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_anxiety_pm TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column ANXIETY_PM already exists");
		}
		// NEW DiaryCard Anxiety_Evening
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_anxiety_evening TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column ANXIETY_EVENING already exists");
		}
		
		
		// Same pattern as the anxiety block. Each add is tried on its own and any failure is only
		// logged, so this block and the ones after it can run any number of times.
		Log.d("PATH", "Alter table if (databaseversion: "+DATABASE_VERSION+" > 91) add columns for DEPRESSION");
		// NEW DiaryCard Depression_am
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_depression_am TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column DEPRESSION_AM already exists");
		}
		// NEW DiaryCard Depression_pm
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_depression_pm TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column DEPRESSION_PM already exists");
		}
		// NEW DiaryCard Depression_Evening
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_depression_evening TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column DEPRESSION_EVENING already exists");
		}

		Log.d("PATH", "Alter table if (databaseversion: "+DATABASE_VERSION+" > 91) add columns for MANI");
		// NEW DiaryCard Mani Am
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_mani_am TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column MANI_AM already exists");
		}
		// NEW DiaryCard Mani pm
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_mani_pm TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column MANI_PM already exists");
		}
		// NEW DiaryCard Mani Evening
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_mani_evening TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column MANI_EVENING already exists");
		}

		Log.d("PATH", "Alter table if (databaseversion: "+DATABASE_VERSION+" > 91) add columns for TENSION SCALE");
		// NEW DiaryCard Tension_scale_am
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_tension_scale_am TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column TENSION_SCALE_AM already exists");
		}
		// NEW DiaryCard Tension_scale_pm
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_tension_scale_pm TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column TENSION_SCALE_PM already exists");
		}
		// NEW DiaryCard Tension_scale_evening
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_tension_scale_evening TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column TENSION_SCALE_EVENING already exists");
		}
		
		
		// NEW DiaryCard treat_illnesses
		try {
			// The vulnerability fields pair INTEGER columns with TEXT comment columns. Since no
			// DEFAULT is given, rows written before a column was added read NULL in it.
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_treat_illnesses INTEGER");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column TREAT_ILLNESSES_BOOLEAN already exists");
		}
		// NEW DiaryCard treat_illnesses
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_treat_illnesses_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column TREAT_ILLNESSES_COMMENT already exists");
		}
		// NEW DiaryCard food
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_food INTEGER");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column FOOD_BOOLEAN already exists");
		}
		// NEW DiaryCard food
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_food_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column FOOD_COMMENT already exists");
		}
		// NEW DiaryCard food
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_food_meals TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column FOOD_MEALS already exists");
		}
		// NEW DiaryCard food
		try {
			// Like the other added columns this is TEXT, so any ordering or arithmetic on its
			// value must be done by the code that reads it, not by SQLite.
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_food_meals_position TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column FOOD_MEALS_POSITON already exists");
		}
		// NEW DiaryCard sleep
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_sleep_hours TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column SLEEP_HOURS already exists");
		}
		// NEW DiaryCard sleep
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_sleep_hours_position TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column SLEEP_HOURS_POSITON already exists");
		}
		// NEW DiaryCard sleep
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_sleep_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column SLEEP_COMMENT already exists");
		}
		// NEW DiaryCard exercise
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_exercise INTEGER");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column EXERCISE_BOOLEAN already exists");
		}
		// NEW DiaryCard exercise
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_exercise_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column EXERCISE_COMMENT already exists");
		}
		// NEW DiaryCard drugs
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_drugs INTEGER");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column DRUGS_BOOLEAN already exists");
		}
		// NEW DiaryCard drugs
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_drugs_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column DRUGS_COMMENT already exists");
		}
		// NEW DiaryCard competence
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_competent_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column COMPETENT_COMMENT already exists");
		}
		// NEW DiaryCard goal
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_goal TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column GOAL already exists");
		}
		// NEW DiaryCard goal
		try {
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_goal_step TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column GOAL_STEP already exists");
		}
		// NEW DiaryCard other
		try {
			// This is the last add. As with the others, a failure only logs, so createTables
			// returns normally even when some adds did not take place.
			db.execSQL("ALTER TABLE diarycard ADD COLUMN dc_vulnerability_other_comment TEXT");
		}
		catch (SQLException e) {
			Log.d("DEBUG", "Add column OTHER_COMMENT already exists");
		}

	}
	
	// Drop databases
	private void dropTables(SQLiteDatabase db) {
		// Called only from onUpgrade, right before createTables, which builds again whatever this
		// method removes, except the three tables dropped without a check.
		Log.d("PATH", "dropTables");
		
		// TABLE_CRISIS
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "crisis")){
			// A table is dropped only when the check is false, that is when it is missing or
			// empty; DROP TABLE IF EXISTS makes the missing case a no-op, and tables with rows are
			// kept.
			Log.d("PATH", "drop TABLE_CRISIS");
			db.execSQL("DROP TABLE IF EXISTS crisis");
		}

		// TABLE_EXERCISE, TABLE_SKILL, TABLE_LANGUAGE
		db.execSQL("DROP TABLE IF EXISTS exercise");
		// These three tables are dropped with no row check, and createTables never creates them
		// again.
		db.execSQL("DROP TABLE IF EXISTS skill");
		db.execSQL("DROP TABLE IF EXISTS language");
		

		// TABLE_ST
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "strengtheningThoughts")){
			Log.d("PATH", "drop TABLE_ST");
			db.execSQL("DROP TABLE IF EXISTS strengtheningThoughts");
		}
		
		// TABLE_PROSANDCONS
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "prosandcons")){
			Log.d("PATH", "drop TABLE_PROSANDCONS");
			db.execSQL("DROP TABLE IF EXISTS prosandcons");
		}

		// TABLE_RELATIONSITUATIONCARD
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "relationsituationcard")){
			Log.d("PATH", "drop TABLE_RELATIONSITUATIONCARD");
			// Even when this table keeps its rows here, createTables drops it unconditionally
			// right after, so its data does not survive an upgrade.
			db.execSQL("DROP TABLE IF EXISTS relationsituationcard");
		}
		
		// TABLE_DIARYCARD
		if (!checkIfTableExistAndIfSoIfSkillsExists(db, "diarycard")){
			Log.d("PATH", "drop TABLE_DIARYCARD");
			db.execSQL("DROP TABLE IF EXISTS diarycard");
		}

	}

	// The strengthening thoughts table only counts as existing when it has rows
	private boolean checkIfTableExistAndIfSoIfSkillsExists(SQLiteDatabase db, String databaseTable) {
		// Returns true only when the table exists and has at least one row. An empty table already
		// fails checkIfTableExists, so the strengtheningThoughts branch gives the same result as
		// every other table. Example: 3 rows gives EXISTS 1, rows 3, true; 0 rows gives EXISTS 0
		// and false without counting.
		Log.d("PATH","checkIfTableExistAndIfSoIfSkillsExists");
		if(checkIfTableExists(db, databaseTable)) {
			String countQuery = "SELECT * FROM " + databaseTable;
		    // The rows are loaded only to be counted, so the cost grows with table size; the
		    // cursor is closed right after the count is read.
		    Cursor cursor = db.rawQuery(countQuery, null);
		    int rows = cursor.getCount();
		    cursor.close();
		    if (databaseTable.equals("strengtheningThoughts")){
		    	if (rows != 0)
		    		return true;
		    	else
		    		return false;
		    }
		    else return true;
		}
		else {
			return false;
		}
	}
	
	private boolean checkIfTableExists(SQLiteDatabase db, String table) {
		// Returns true only for a table holding at least one row. EXISTS over SELECT * yields 1
		// for a non-empty table and 0 for an empty one. A missing table makes rawQuery throw
		// SQLiteException, which ends in false.
		Log.d("PATH", "checkIfTableExists");
		// The table name is joined straight into the SQL text, so callers must pass a plain table
		// identifier; every caller shown passes a string literal.
		String s = "SELECT EXISTS (SELECT * FROM " + table + ")";
		try {
			Cursor cursor = db.rawQuery(s, null);
			try {
				if (cursor.getCount() != 0) {
					// The cursor starts before its first row, so it must be moved before getInt
					// can read the EXISTS result in column 0.
					cursor.moveToFirst();
					if (cursor.getInt(0) == 1)
						return true;
					else
						return false;
				}
				else
					return false;
			} finally {
				// The finally block closes the cursor on each return path, including when getInt
				// throws.
				cursor.close();
			}
		}
		catch (SQLiteException ex) {
			// Any SQLiteException, whatever its cause, is reported as the table not existing.
			ex.getMessage();
			return false;
		}
	}
    
    
}
