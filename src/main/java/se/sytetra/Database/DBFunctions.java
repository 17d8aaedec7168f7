/*
 * Stores and reads the app's records in one SQLite database: an ordered crisis skill list, an
 * ordered list of strengthening thoughts, pros-and-cons entries, relation situation cards and
 * diary cards keyed by an integer date. onStart must run first, since it opens the writable
 * database through MySqLiteHelper and stores it in a static field that every other method reads;
 * close releases it. Public methods build SQL text and hand it to the private helpers at the end
 * of the class, which run it and reduce the cursor to a string, int, boolean or list. Ordered
 * lists are rewritten by clearing the table and reinserting each item with its position as
 * priority. Pros-and-cons and relation cards are updated by deleting the row and inserting a new
 * one, which gives the entry a new id.
 */
package se.sytetra.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Every method runs its statement synchronously on the caller's thread. No method opens a
 * transaction, so each statement commits on its own.
 */
public class DBFunctions {

    /**
     * Set by onStart and used only there, to obtain the writable database; no other method reads
     * it.
     */
    MySqLiteHelper mySqLiteHelper;
    /**
     * Static, so it is shared by every DBFunctions instance: the latest onStart on any instance
     * sets it for all, and close on any instance closes it for all. Until onStart has run it is
     * null, and any query throws NullPointerException.
     */
    static SQLiteDatabase database;

    /**
     * Must run before any other method. Calling it again builds a new helper and replaces the
     * shared connection for every instance.
     */
    public void onStart(Context context) {
        mySqLiteHelper = new MySqLiteHelper(context);
        database = mySqLiteHelper.getWritableDatabase();
    }

    /**
     * Closes the static connection shared by all instances. After this, every method on every
     * instance fails until onStart runs again.
     */
    public void close() {
        database.close();
    }

    // =====================================================================
    // CRISIS LIST =========================================================
    // =====================================================================

    public ArrayList<String> getCrisisList() {
        // Descriptions come back in ascending priority order, so after changeCrisisListSkills
        // position 0 holds priority 1. An empty crisis table yields a one-element list holding the
        // text "null" instead of an empty list, as dbResultStringList does for every query.
        String query = "SELECT description FROM crisis ORDER BY priority";
        ArrayList<String> crisisList = dbResultStringList(query);
        return crisisList;
    }

    /**
     * Runs the same ordered query as getCrisisList and copies each returned element, in order,
     * into a new list. The result therefore has the same contents, including the single "null"
     * entry when the table is empty.
     */
    public ArrayList<String> getCrisisListWithoutPriority0() {
        String query = "SELECT description FROM crisis ORDER BY priority";
        ArrayList<String> crisisList = new ArrayList<>();
        ArrayList<String> dbCrisisList = dbResultStringList(query);
        // The bound is inclusive of size()-1, so with three rows i takes 0, 1 and 2.
        for (int i = 0; i <= dbCrisisList.size()-1; i++) {
            crisisList.add(dbCrisisList.get(i));
        }
        return crisisList;
    }

    /**
     * The priority and text are bound as parameters, so quotes in the skill need no escaping. A
     * null skill passes through String.valueOf(Object) and is stored as the four-letter text
     * "null". Existing rows are not touched, so a priority already in use gets a second row unless
     * the table itself refuses it.
     */
    public void setCrisisListSkill(String skill, int priority) {
        String query = "INSERT INTO crisis(priority, description) VALUES (?, ?)";
        insert(query, new Object[]{priority, String.valueOf(skill)});
    }

    /**
     * Replaces the whole crisis list: every row is deleted first, then the skills are written back
     * in list order. An empty list leaves the table empty. Example: ["A", "B"] becomes the rows
     * (1, A) and (2, B).
     */
    public void changeCrisisListSkills(Context context, ArrayList<String> skills) {
        // Clearing first keeps old entries from surviving when the new list is shorter; replacing
        // five skills with two leaves exactly two rows.
        deleteAllPostsInTable("crisis");
        for (int i = 0; i < skills.size(); i++) {
            // Each skill is numbered by its position in the list, so a repeated skill keeps its
            // place. Priorities start at 1, not 0.
            setCrisisListSkill(skills.get(i), i+1);
        }
    }

    /**
     * The table name is pasted into the SQL, so it must be a literal table name that has a
     * priority column, such as crisis or strengtheningThoughts. MAX always yields one row, which
     * dbResultInt reads; after changeSTList with three items,
     * getMaxPriority("strengtheningThoughts") returns 3.
     */
    public int getMaxPriority(String table) {
        String query = "SELECT MAX(priority) FROM " + table + " ORDER BY priority";
        return dbResultInt(query);
    }

    // =====================================================================
    // STRENGTHENING THOUGHTS TABLE ========================================
    // =====================================================================

    /*
     * Get all Strengthening thoughts from the database.
     */
    public ArrayList<String> getSTList() {
        // Ordered by ascending priority. An empty table gives the one-element list ["null"].
        String query = "SELECT strengtheningThought FROM strengtheningThoughts ORDER BY priority";
        return dbResultStringList(query);
    }

    /**
     * Appends one row without touching existing ones. A null thought is stored as the text "null"
     * through String.valueOf.
     */
    public void addST(String st, int priority) {
        String query ="INSERT INTO strengtheningThoughts(priority, strengtheningThought) VALUES (?, ?)";
        insert(query, new Object[]{priority, String.valueOf(st)});
    }

    /**
     * Same clear-and-reinsert pattern as changeCrisisListSkills, applied to strengtheningThoughts.
     * Afterwards the table holds exactly the items of sTs, so ["x", "y", "z"] gives priorities 1,
     * 2 and 3.
     */
    public void changeSTList(ArrayList<String> sTs) {
        deleteAllPostsInTable("strengtheningThoughts");
        for (int i = 0; i < sTs.size(); i++) {
            // Numbered the same way as changeCrisisListSkills: list position plus one.
            addST(sTs.get(i), i+1);
        }
    }

    // =====================================================================
    // PROS AND CONS TABLE =================================================
    // =====================================================================

    public int addPac(String date, String filepath, String title, String prosToDo,
                         String consToDo, String prosNotToDo, String consNotToDo) {

        // All seven values are bound as text. String.valueOf turns each null argument into the
        // four-letter text "null" rather than SQL NULL, so a missing title reads back as "null".
        String query = "INSERT INTO prosandcons(mydate, filepath, title, prostodo, constodo, prosnottodo, consnottodo)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";
        insert(query, new Object[]{String.valueOf(date), String.valueOf(filepath), String.valueOf(title),
                String.valueOf(prosToDo), String.valueOf(consToDo), String.valueOf(prosNotToDo),
                String.valueOf(consNotToDo)});
        // execSQL returns nothing, so the new id is read back with a second query. getMaxPacId
        // gives the largest id in the table, which is the new row's id only as long as each insert
        // gets the highest id.
        return getMaxPacId();
    }

    /**
     * Updates by deleting the row with pacId and inserting the new values as a fresh row, so the
     * entry ends up with a new id. Callers must replace any id they hold with the returned one. If
     * pacId does not exist, the delete removes nothing and this acts as a plain add.
     */
    public int updatePacRow(int pacId, String date, String filepath, String title, String prosToDo,
                             String consToDo, String prosNotToDo, String consNotToDo) {

        deletePacRow(pacId);
        int newPacId = addPac(date, filepath, title, prosToDo, consToDo, prosNotToDo, consNotToDo);
        return newPacId;
    }

    /**
     * The id is concatenated into the SQL. A null Integer becomes the text null, giving WHERE
     * id=null, which matches no row in SQLite, so nothing is deleted.
     */
    public void deletePacRow(Integer id) {
        String query = "DELETE FROM prosandcons WHERE id=" + id;
        database.execSQL(query);
    }

    /**
     * Titles come in ascending id order, while getPacIdList returns ids in descending order. With
     * more than one entry, index i of the two lists therefore refers to different entries unless
     * one list is reversed.
     */
    public ArrayList<String> pacTitleList() {
        String fetchTitlesFromDB = "SELECT title FROM prosandcons ORDER BY id";
        return dbResultStringList(fetchTitlesFromDB);
    }

    /**
     * The newest entries come first as long as ids grow with each insert. An empty table gives a
     * one-element list holding null rather than an empty list, so unboxing element 0 to int throws
     * NullPointerException.
     */
    public ArrayList<Integer> getPacIdList() {
        String query = "SELECT id FROM prosandcons ORDER BY id DESC";
        return dbResultIntegerList(query);
    }

    /**
     * Returns null when no entry has this id. A title stored from a null argument comes back as
     * the text "null" instead.
     */
    public String getPacTitle(Integer id) {
        String fetchTitleFromDB = "SELECT title FROM prosandcons WHERE id=" + id;
        return dbResultString(fetchTitleFromDB);
    }

    /**
     * Like the other getPac getters, reads one column of the row with this id and returns null
     * when the id is missing.
     */
    public String getPacProsToDo(Integer id) {
        String query = "SELECT prostodo FROM prosandcons WHERE id=" + id;
        return dbResultString(query);
    }

    public String getPacConsToDo(Integer id) {
        String query = "SELECT constodo FROM prosandcons WHERE id=" + id;
        return dbResultString(query);
    }

    public String getPacProsNotToDo(Integer id) {
        String query = "SELECT prosnottodo FROM prosandcons WHERE id=" + id;
        return dbResultString(query);
    }

    public String getPacConsNotToDo(Integer id) {
        String query = "SELECT consnottodo FROM prosandcons WHERE id=" + id;
        return dbResultString(query);
    }

    /**
     * mydate holds whatever string addPac stored; nothing here parses it.
     */
    public String getPacDate(Integer id) {
        String query = "SELECT mydate FROM prosandcons WHERE id=" + id;
        return dbResultString(query);
    }

    /**
     * Returns the stored path text only; nothing here checks that a file exists there.
     */
    public String getPacFilepath(Integer id) {
        String query = "SELECT filepath FROM prosandcons WHERE id=" + id;
        return dbResultString(query);
    }

    /**
     * EXISTS yields exactly one row holding 1 or 0, which dbResultBoolean maps directly. After
     * deletePacRow(5), pacIdFound(5) is false.
     */
    public boolean pacIdFound(Integer id) {
        String query = "SELECT EXISTS( SELECT 1 FROM prosandcons WHERE id=" + id + ")";
        return dbResultBoolean(query);
    }

    /**
     * Used by addPac and updatePacRow to recover the id just inserted. It reads the largest id,
     * not the id of the last statement.
     */
    public int getMaxPacId() {
        String query = "SELECT MAX(id) FROM prosandcons ORDER BY id";
        return dbResultInt(query);
    }

    // =====================================================================
    // RELATION SITUATION CARD TABLE =======================================
    // =====================================================================

    public int addRc(String date, String filepath, String title, String situation, String involved,
                     String thoughts, String feelings, String alternativeSolution, String obsticles,
                     String affect, String goal, String relationship, String selfrespect,
                     String prioOne, String prioTwo, String prioThree, int myDesiredReaction,
                     int myLikelyReaction, int otherDesiredReaction, int otherLikelyReaction,
                     String reactionMyComment, String reactionOtherComment) {

        // Inserts one relation situation card with 22 values in the same order as the column list.
        // The four reaction ints are converted to decimal text, so 3 is bound as "3", and they are
        // read back as int by the reaction getters through dbResultInt. Null strings are stored as
        // the text "null", as in addPac.
        String query = "INSERT INTO relationsituationcard(mydate, filepath, rc_title, rc_situation, rc_involved,"
                + " rc_thoughts, rc_feelings, rc_alternative_solution, rc_prioritize_obsticles, rc_affect,"
                + " rc_goal, rc_relationship, rc_selfrespect, rc_prio_one, rc_prio_two, rc_prio_three,"
                + " rc_my_desired_reaction, rc_my_likely_reaction, rc_other_desired_reaction,"
                + " rc_other_likely_reaction, rc_reaction_my_comment, rc_reaction_other_comment)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        // Binding is by position, so this array must stay in the same order as the column list:
        // obsticles lands in rc_prioritize_obsticles and the two comments come last.
        insert(query, new Object[]{
                String.valueOf(date),
                String.valueOf(filepath),
                String.valueOf(title),
                String.valueOf(situation),
                String.valueOf(involved),
                String.valueOf(thoughts),
                String.valueOf(feelings),
                String.valueOf(alternativeSolution),
                String.valueOf(obsticles),
                String.valueOf(affect),
                String.valueOf(goal),
                String.valueOf(relationship),
                String.valueOf(selfrespect),
                String.valueOf(prioOne),
                String.valueOf(prioTwo),
                String.valueOf(prioThree),
                String.valueOf(myDesiredReaction),
                String.valueOf(myLikelyReaction),
                String.valueOf(otherDesiredReaction),
                String.valueOf(otherLikelyReaction),
                String.valueOf(reactionMyComment),
                String.valueOf(reactionOtherComment)});

        // Returns the largest id, as addPac does, taken to be the row just inserted.
        return getMaxRcId();
    }

    /**
     * Same delete-then-insert update as updatePacRow. The card gets a new id, which callers must
     * use from here on; an unknown rcId just adds a new card.
     */
    public int updateRcRow(int rcId, String date, String filepath, String title, String situation,
                           String involved, String thoughts, String feelings,
                           String alternativeSolution, String obsticles, String affect,
                           String goal, String relationship, String selfrespect,
                           String prioOne, String prioTwo, String prioThree, int myDesiredReaction,
                           int myLikelyReaction, int otherDesiredReaction, int otherLikelyReaction,
                           String reactionMyComment, String reactionOtherComment) {

        deleteRcRow(rcId);
        int newRcId = addRc(date, filepath, title, situation, involved, thoughts, feelings,
                alternativeSolution, obsticles, affect, goal, relationship, selfrespect,
                prioOne, prioTwo, prioThree, myDesiredReaction, myLikelyReaction,
                otherDesiredReaction, otherLikelyReaction, reactionMyComment, reactionOtherComment);

        return newRcId;
    }

    /**
     * As with deletePacRow, a null id yields WHERE id=null and deletes nothing.
     */
    public void deleteRcRow(Integer id) {
        String deleteRowInDB = "DELETE FROM relationsituationcard WHERE id=" + id;
        database.execSQL(deleteRowInDB);
    }

    /**
     * Ascending by id, the reverse of getRcIdList, so indexes of the two lists do not line up when
     * there is more than one card.
     */
    public ArrayList<String> rcTitleList() {
        String query = "SELECT rc_title FROM relationsituationcard ORDER BY id";
        return dbResultStringList(query);
    }

    /**
     * Descending by id. An empty table gives [null], not an empty list.
     */
    public ArrayList<Integer> getRcIdList() {
        String query = "SELECT id FROM relationsituationcard ORDER BY id DESC";
        return dbResultIntegerList(query);
    }

    /**
     * Reads rc_title for this id, or null when no card has it.
     */
    public String getRcTitle(Integer id) {
        String fetchTitleFromDB = "SELECT rc_title FROM relationsituationcard WHERE id=" + id;
        return dbResultString(fetchTitleFromDB);
    }

    public String getRcDate(Integer id) {
        String query = "SELECT mydate FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcFilepath(Integer id) {
        String query = "SELECT filepath FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    /**
     * SELECT EXISTS always returns one row of 0 or 1, so this is true only while a card with that
     * id is present.
     */
    public boolean rcIdFound(Integer id) {
        String query = "SELECT EXISTS( SELECT 1 FROM relationsituationcard WHERE id=" + id + ")";
        return dbResultBoolean(query);
    }

    /**
     * Used by addRc to report the new card's id; it is the largest id, not necessarily the last
     * one written.
     */
    public int getMaxRcId() {
        String query = "SELECT MAX(id) FROM relationsituationcard ORDER BY id";
        return dbResultInt(query);
    }

    /**
     * Each string getter for relation cards reads one column of the card with this id and returns
     * null when the id is missing.
     */
    public String getRcSituation(Integer id) {
        String query = "SELECT rc_situation FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcInvolved(Integer id) {
        String query = "SELECT rc_involved FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcThoughts(Integer id) {
        String query = "SELECT rc_thoughts FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcFeelings(Integer id) {
        String query = "SELECT rc_feelings FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcAlternativeSolution(Integer id) {
        String query = "SELECT rc_alternative_solution FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    /**
     * Reads rc_prioritize_obsticles, the column addRc fills from its obsticles argument.
     */
    public String getRcObsticles(Integer id) {
        String query = "SELECT rc_prioritize_obsticles FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcAffect(Integer id) {
        String query = "SELECT rc_affect FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcGoal(Integer id) {
        String query = "SELECT rc_goal FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcRelationship(Integer id) {
        String query = "SELECT rc_relationship FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcSelfrespect(Integer id) {
        String query = "SELECT rc_selfrespect FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcPrioOne(Integer id) {
        String query = "SELECT rc_prio_one FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcPrioTwo(Integer id) {
        String query = "SELECT rc_prio_two FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcPrioThree(Integer id) {
        String query = "SELECT rc_prio_three FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    /**
     * Reaction values were stored as text by addRc and are read here as int. A missing card gives
     * 0 because dbResultInt starts at 0 and finds no row.
     */
    public int getRcMyDesiredReaction(Integer id) {
        String query = "SELECT rc_my_desired_reaction FROM relationsituationcard WHERE id=" + id;
        return dbResultInt(query);
    }

    /**
     * Same as getRcMyDesiredReaction, for rc_my_likely_reaction.
     */
    public int getRcMyLikelyReaction(Integer id) {
        String query = "SELECT rc_my_likely_reaction FROM relationsituationcard WHERE id=" + id;
        return dbResultInt(query);
    }

    /**
     * Same as getRcMyDesiredReaction, for rc_other_desired_reaction.
     */
    public int getRcOtherDesiredReaction(Integer id) {
        String query = "SELECT rc_other_desired_reaction FROM relationsituationcard WHERE id=" + id;
        return dbResultInt(query);
    }

    /**
     * Same as getRcMyDesiredReaction, for rc_other_likely_reaction.
     */
    public int getRcOtherLikelyReaction(Integer id) {
        String query = "SELECT rc_other_likely_reaction FROM relationsituationcard WHERE id=" + id;
        return dbResultInt(query);
    }

    /**
     * Returns null when no card matches; a null comment passed to addRc comes back as the text
     * "null".
     */
    public String getRcReactionMyComment(Integer id) {
        String query = "SELECT rc_reaction_my_comment FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    public String getRcReactionOtherComment(Integer id) {
        String query = "SELECT rc_reaction_other_comment FROM relationsituationcard WHERE id=" + id;
        return dbResultString(query);
    }

    // =====================================================================
    // DIARY CARD TABLE ====================================================
    // =====================================================================

    public void addDiaryCard(int date, String filepath) {
        // Creates the row that every setDC and setVulnerability method later updates. Those
        // methods change nothing until this row exists, because an UPDATE matching no row leaves
        // the table as it was. The int date is the key: it is bound as text here and matched
        // elsewhere with dc_date=<number>.
        String query = "INSERT INTO diarycard(dc_date, filepath) VALUES (?, ?)";
        insert(query, new Object[]{String.valueOf(date), String.valueOf(filepath)});
    }

    /**
     * dcId is compared with dc_date, so it takes the same date value passed to addDiaryCard. The
     * boxed Boolean comes from a primitive and is never null.
     */
    public Boolean isDiaryCardInDB(int dcId) {
        String query = "SELECT EXISTS( SELECT 1 FROM diarycard WHERE dc_date=" + dcId + ")";
        return dbResultBoolean(query);
    }

    /*
     * Delete a post from the database.
     */
    public void deleteDcRow(String filepath) {
        // Removes by filepath rather than by date, so every card with that filepath is deleted.
        // The path is bound as a parameter; a null path becomes the text "null".
        String query = "DELETE FROM diarycard WHERE filepath=?";
        database.execSQL(query, new Object[]{String.valueOf(filepath)});
    }

    /**
     * Returns the dc_date keys as strings in descending dc_date order. The other diary methods
     * take an int, so a string from this list needs converting, and the "null" placeholder from an
     * empty table will not parse as a number.
     */
    public ArrayList<String> getDcIdList() {
        String query = "SELECT dc_date FROM diarycard ORDER BY dc_date DESC";
        return dbResultStringList(query);
    }

    /**
     * Each diary setter from here on has this shape: one ContentValues entry for one column,
     * written with update to the rows whose dc_date equals dcId. Because values go through
     * ContentValues, quotes need no escaping and a null value writes SQL NULL, unlike the
     * String.valueOf inserts above.
     */
    public void setDCAnxietyAm(int dcId, String anxiety_am) {
        ContentValues args = new ContentValues();
        args.put("dc_anxiety_am", anxiety_am);
        // dcId is an int, so the clause is always dc_date followed by digits, for example
        // dc_date=42.
        String where = "dc_date=" + dcId;
        // update returns the number of rows changed; it is discarded here, so callers cannot tell
        // whether a card for dcId existed.
        database.update("diarycard", args, where, null);
    }

    public void setDCAnxietyPm(int dcId, String anxiety_pm) {
        ContentValues args = new ContentValues();
        args.put("dc_anxiety_pm", anxiety_pm);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCAnxietyEvening(int dcId, String anxiety_evening) {
        ContentValues args = new ContentValues();
        args.put("dc_anxiety_evening", anxiety_evening);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCDepressionAm(int dcId, String depression_am) {
        ContentValues args = new ContentValues();
        args.put("dc_depression_am", depression_am);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCDepressionPm(int dcId, String depression_pm) {
        ContentValues args = new ContentValues();
        args.put("dc_depression_pm", depression_pm);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCDepressionEvening(int dcId, String depression_evening) {
        ContentValues args = new ContentValues();
        args.put("dc_depression_evening", depression_evening);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCManiAm(int dcId, String mani_am) {
        ContentValues args = new ContentValues();
        args.put("dc_mani_am", mani_am);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCManiPm(int dcId, String mani_pm) {
        ContentValues args = new ContentValues();
        args.put("dc_mani_pm", mani_pm);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCManiEvening(int dcId, String mani_evening) {
        ContentValues args = new ContentValues();
        args.put("dc_mani_evening", mani_evening);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSuicideAm(int dcId, String suicide_am) {
        ContentValues args = new ContentValues();
        args.put("dc_suicide_am", suicide_am);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSuicidePm(int dcId, String suicide_pm) {
        ContentValues args = new ContentValues();
        args.put("dc_suicide_pm", suicide_pm);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSuicideEvening(int dcId, String suicide_evening) {
        ContentValues args = new ContentValues();
        args.put("dc_suicide_evening", suicide_evening);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSelfharmAm(int dcId, String selfharm_am) {
        ContentValues args = new ContentValues();
        args.put("dc_selfharm_am", selfharm_am);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSelfharmPm(int dcId, String selfharm_pm) {
        ContentValues args = new ContentValues();
        args.put("dc_selfharm_pm", selfharm_pm);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSelfharmEvening(int dcId, String selfharm_evening) {
        ContentValues args = new ContentValues();
        args.put("dc_selfharm_evening", selfharm_evening);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Writes dc_chain_description; the chain setters below each write one dc_chain_ column in the
     * same way.
     */
    public void setDCChainDescription(int dcId, String chain_description) {
        ContentValues args = new ContentValues();
        args.put("dc_chain_description", chain_description);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Writes dc_chain_vulnerability. The method keeps the spelling Vulnewability, and its getter
     * uses the same spelling.
     */
    public void setDCChainVulnewability(int dcId, String chain_vulnerability) {
        ContentValues args = new ContentValues();
        args.put("dc_chain_vulnerability", chain_vulnerability);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCChainThoughts(int dcId, String chain_thoughts) {
        ContentValues args = new ContentValues();
        args.put("dc_chain_thoughts", chain_thoughts);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCChainEmotions(int dcId, String chain_emotions) {
        ContentValues args = new ContentValues();
        args.put("dc_chain_emotions", chain_emotions);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCChainSkills(int dcId, String chain_skills) {
        ContentValues args = new ContentValues();
        args.put("dc_chain_skills", chain_skills);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Stores the tension value as the given String, while getDCTensionScaleAm reads the column
     * back through dbResultInt as an int.
     */
    public void setDCTensionScaleAm(int dcId, String tension_value_am) {
        ContentValues args = new ContentValues();
        args.put("dc_tension_scale_am", tension_value_am);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCTensionScalePm(int dcId, String tension_value_pm) {
        ContentValues args = new ContentValues();
        args.put("dc_tension_scale_pm", tension_value_pm);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCTensionScaleEvening(int dcId, String tension_value_evening) {
        ContentValues args = new ContentValues();
        args.put("dc_tension_scale_evening", tension_value_evening);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Stores an int flag in dc_vulnerability_treat_illnesses. The getter reads it back as int, so
     * 1 returns 1, and a missing card returns 0.
     */
    public void setVulnerabilityTreatIllnessesCheck(int dcId, int treatIllnessesCheck) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_treat_illnesses", treatIllnessesCheck);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityTreatIllnessesComment(int dcId, String vulnerabilityTreatIllnesses) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_treat_illnesses_comment", vulnerabilityTreatIllnesses);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityFoodCheck(int dcId, int vulnerabilityFoodCheck) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_food", vulnerabilityFoodCheck);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityFoodComment(int dcId, String vulnerabilityFoodComment) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_food_comment", vulnerabilityFoodComment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Stores the meals text, while setVulnerabilityFoodMealsPosition stores a separate int
     * position in its own column.
     */
    public void setVulnerabilityFoodMeals(int dcId, String vulnerabilityFoodMeals) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_food_meals", vulnerabilityFoodMeals);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Read back by getVulnerabilityFoddMealsPosition through dbResultInt.
     */
    public void setVulnerabilityFoodMealsPosition(int dcId, int vulnerabilityFoodMealsPosition) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_food_meals_position", vulnerabilityFoodMealsPosition);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Takes a String, but getVulnerabilitySleepHoursPosition reads the column as an int.
     */
    public void setVulnerabilitySleepHoursPosition(int dcId, String vulnerabilitySleepHoursPosition) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_sleep_hours_position", vulnerabilitySleepHoursPosition);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilitySleepHours(int dcId, String vulnerabilitySleepHours) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_sleep_hours", vulnerabilitySleepHours);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilitySleepComment(int dcId, String vulnerabilitySleepComment) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_sleep_comment", vulnerabilitySleepComment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Like the other Check setters, stores the int it is given without limiting it to 0 or 1.
     */
    public void setVulnerabilityExerciseCheck(int dcId, int vulnerabilityExerciseBoolean) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_exercise", vulnerabilityExerciseBoolean);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityExerciseComment(int dcId, String vulnerabilityExerciseComment) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_exercise_comment", vulnerabilityExerciseComment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityDrugsCheck(int dcId, int vulnerabilityDrugsBoolean) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_drugs", vulnerabilityDrugsBoolean);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityDrugsComment(int dcId, String vulnerabilityDrugsComment) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_drugs_comment", vulnerabilityDrugsComment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Writes dc_vulnerability_competent_comment; getVulnerabilityCompetent reads the same column.
     */
    public void setVulnerabilityCompetent(int dcId, String vulnerabilityCompetentComment) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_competent_comment", vulnerabilityCompetentComment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityGoal(int dcId, String goal) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_goal", goal);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setVulnerabilityGoalStep(int dcId, String vulnerabilityGoalStep) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_goal_step", vulnerabilityGoalStep);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Writes dc_vulnerability_other_comment, which getVulnerabilityOther reads.
     */
    public void setVulberabilityOtherComment(int dcId, String vulnerabilityOtherComment) {
        ContentValues args = new ContentValues();
        args.put("dc_vulnerability_other_comment", vulnerabilityOtherComment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Writes dc_owip_title; setDCOWIPDescription below fills dc_owip_description for the same
     * card.
     */
    public void setDCOWIPTitle(int dcId, String owip_title) {
        ContentValues args = new ContentValues();
        args.put("dc_owip_title", owip_title);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCOWIPDescription(int dcId, String owip_description) {
        ContentValues args = new ContentValues();
        args.put("dc_owip_description", owip_description);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * The feeling setters from here to setDCFeelingDisgust each store one dc_feeling_ column as
     * text.
     */
    public void setDCFeelingInterested(int dcId, String feeling_interested) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_interested", feeling_interested);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingHappiness(int dcId, String feeling_happiness) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_happiness", feeling_happiness);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingLove(int dcId, String feeling_love) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_love", feeling_love);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * The parameter spelling differs, but the column written is dc_feeling_surprised, matching
     * getDCFeelingSurprised.
     */
    public void setDCFeelingSurprised(int dcId, String feeling_surpriced) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_surprised", feeling_surpriced);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingScared(int dcId, String feeling_scared) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_scared", feeling_scared);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingAngry(int dcId, String feeling_angry) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_angry", feeling_angry);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingSad(int dcId, String feeling_sad) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_sad", feeling_sad);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingAshamed(int dcId, String feeling_ashamed) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_ashamed", feeling_ashamed);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingGuilt(int dcId, String feeling_guilt) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_guilt", feeling_guilt);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingDisgust(int dcId, String feeling_disgust) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_disgust", feeling_disgust);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCFeelingComment(int dcId, String feeling_comment) {
        ContentValues args = new ContentValues();
        args.put("dc_feeling_comment", feeling_comment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCSelfvalidate(int dcId, String selfvalidate) {
        ContentValues args = new ContentValues();
        args.put("dc_selfvalidate", selfvalidate);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    public void setDCOtherComment(int dcId, String other_comment) {
        ContentValues args = new ContentValues();
        args.put("dc_other_comment", other_comment);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Unlike the fixed setters, the column name comes from the caller and is used as the
     * ContentValues key, so it must name an existing diarycard column. used is unboxed, so a null
     * Boolean throws NullPointerException before anything is written. true stores 1 and false
     * stores 0, the values getSkillUsed tests.
     */
    public void setSkillUsed(String column, Boolean used, Integer dcId) {
        int i = 0;
        if (used) {
            i = 1;
        }
        ContentValues args = new ContentValues();
        args.put(column, i);
        String where = "dc_date=" + dcId;
        database.update("diarycard", args, where, null);
    }

    /**
     * Returns null when no card has this dc_date.
     */
    public String getDCFilepath(int dcId) {
        String query = "SELECT filepath FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Each diary getter reads one column of the card whose dc_date equals dcId. String getters
     * return null when no card matches, and int getters return 0.
     */
    public String getDCAnxietyAm(int dcId) {
        String query = "SELECT dc_anxiety_am FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCAnxietyPm(int dcId) {
        String query = "SELECT dc_anxiety_pm FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCAnxietyEvening(int dcId) {
        String query = "SELECT dc_anxiety_evening FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCDepressionAm(int dcId) {
        String query = "SELECT dc_depression_am FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCDepressionPm(int dcId) {
        String query = "SELECT dc_depression_pm FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCDepressionEvening(int dcId) {
        String query = "SELECT dc_depression_evening FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCManiAm(int dcId) {
        String query = "SELECT dc_mani_am FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCManiPm(int dcId) {
        String query = "SELECT dc_mani_pm FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCManiEvening(int dcId) {
        String query = "SELECT dc_mani_evening FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCSuicideAm(int dcId) {
        String query = "SELECT dc_suicide_am FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCSuicidePm(int dcId) {
        String query = "SELECT dc_suicide_pm FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCSuicideEvening(int dcId) {
        String query = "SELECT dc_suicide_evening FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCSelfharmAm(int dcId) {
        String query = "SELECT dc_selfharm_am FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCSelfharmPm(int dcId) {
        String query = "SELECT dc_selfharm_pm FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCSelfharmEvening(int dcId) {
        String query = "SELECT dc_selfharm_evening FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Reads the chain text written by setDCChainDescription; the four chain getters below read
     * their own dc_chain_ columns.
     */
    public String getDCChainDescription(int dcId) {
        String query = "SELECT dc_chain_description FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCChainVulnewability(int dcId) {
        String query = "SELECT dc_chain_vulnerability FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCChainThoughts(int dcId) {
        String query = "SELECT dc_chain_thoughts FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCChainEmotions(int dcId) {
        String query = "SELECT dc_chain_emotions FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCChainSkills(int dcId) {
        String query = "SELECT dc_chain_skills FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Read as int although setDCTensionScaleAm takes a String. A missing card returns 0, which
     * cannot be told apart from a stored 0.
     */
    public int getDCTensionScaleAm(int dcId) {
        String query = "SELECT dc_tension_scale_am FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public int getDCTensionScalePm(int dcId) {
        String query = "SELECT dc_tension_scale_pm FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public int getDCTensionScaleEvening(int dcId) {
        String query = "SELECT dc_tension_scale_evening FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    /**
     * Returns the stored flag as int, or 0 when the card is missing.
     */
    public int getVulnerabilityTreatIllnessesCheck(int dcId) {
        String query = "SELECT dc_vulnerability_treat_illnesses FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public String getVulnerabilityTreatIllnessesComment(int dcId) {
        String query = "SELECT dc_vulnerability_treat_illnesses_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public int getVulnerabilityFoodCheck(int dcId) {
        String query = "SELECT dc_vulnerability_food FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public String getVulnerabilityFoodComment(int dcId) {
        String query = "SELECT dc_vulnerability_food_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Reads the position column written by setVulnerabilityFoodMealsPosition; the method name
     * keeps the spelling Fodd.
     */
    public int getVulnerabilityFoddMealsPosition(int dcId) {
        String query = "SELECT dc_vulnerability_food_meals_position FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public String getVulnerabilityFoodMeals(int dcId) {
        String query = "SELECT dc_vulnerability_food_meals FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Read as int, although setVulnerabilitySleepHoursPosition stores a String.
     */
    public int getVulnerabilitySleepHoursPosition(int dcId) {
        String query = "SELECT dc_vulnerability_sleep_hours_position FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public String getVulnerabilitySleepHours(int dcId) {
        String query = "SELECT dc_vulnerability_sleep_hours FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getVulnerabilitySleepComment(int dcId) {
        String query = "SELECT dc_vulnerability_sleep_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public int getVulnerabilityExerciseCheck(int dcId) {
        String query = "SELECT dc_vulnerability_exercise FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public String getVulnerabilityExerciseComment(int dcId) {
        String query = "SELECT dc_vulnerability_exercise_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public int getVulnerabilityDrugsCheck(int dcId) {
        String query = "SELECT dc_vulnerability_drugs FROM diarycard WHERE dc_date=" + dcId;
        return dbResultInt(query);
    }

    public String getVulnerabilityDrugsComment(int dcId) {
        String query = "SELECT dc_vulnerability_drugs_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Reads dc_vulnerability_competent_comment, the column setVulnerabilityCompetent writes.
     */
    public String getVulnerabilityCompetent(int dcId) {
        String query = "SELECT dc_vulnerability_competent_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getVulnerabilityGoal(int dcId) {
        String query = "SELECT dc_vulnerability_goal FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getVulnerabilityGoalStep(int dcId) {
        String query = "SELECT dc_vulnerability_goal_step FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Reads the column written by setVulberabilityOtherComment.
     */
    public String getVulnerabilityOther(int dcId) {
        String query = "SELECT dc_vulnerability_other_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCOWIPTitle(int dcId) {
        String query = "SELECT dc_owip_title FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCOWIPDescription(int dcId) {
        String query = "SELECT dc_owip_description FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingInterested(int dcId) {
        String query = "SELECT dc_feeling_interested FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingHappiness(int dcId) {
        String query = "SELECT dc_feeling_happiness FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingLove(int dcId) {
        String query = "SELECT dc_feeling_love FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingSurprised(int dcId) {
        String query = "SELECT dc_feeling_surprised FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingScared(int dcId) {
        String query = "SELECT dc_feeling_scared FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingAngry(int dcId) {
        String query = "SELECT dc_feeling_angry FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingSad(int dcId) {
        String query = "SELECT dc_feeling_sad FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingAshamed(int dcId) {
        String query = "SELECT dc_feeling_ashamed FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingGuilt(int dcId) {
        String query = "SELECT dc_feeling_guilt FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingDisgust(int dcId) {
        String query = "SELECT dc_feeling_disgust FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCFeelingComment(int dcId) {
        String query = "SELECT dc_feeling_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * Returns the self-validation text, or null when no card matches.
     */
    public String getDCSelfvalidate(int dcId) {
        String query = "SELECT dc_selfvalidate FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    public String getDCOtherComment(int dcId) {
        String query = "SELECT dc_other_comment FROM diarycard WHERE dc_date=" + dcId;
        return dbResultString(query);
    }

    /**
     * The column name is concatenated into the SELECT, so it must be a real diarycard column. Only
     * a stored value of exactly 1 gives true; a missing card, 0 or any other number gives false.
     */
    public Boolean getSkillUsed(String column, Integer dcId) {
        String query = "SELECT " + column
                + " FROM diarycard"
                + " WHERE dc_date=" + dcId;
        int i = dbResultInt(query);
        if (i == 1) {
            return true;
        }
        return false;
    }

    // =====================================================================
    // OTHER ===============================================================
    // =====================================================================

    // Not used
    private String replaceInString(Character oldCharacter, Character newCharacter, String string) {
        // String.replace with chars swaps every occurrence, so replacing '-' with '_' in a-b-c
        // gives a_b_c.
        return string.replace(oldCharacter, newCharacter);
    }

    // Return a List containing Strings =======================================
    private ArrayList<String> dbResultStringList(String query) {
        // Walks every row in cursor order and collects column 0 of each. With no rows it returns a
        // one-element list instead of an empty one, so size() is never 0, and a caller that needs
        // to detect an empty table has to look for that entry.
        ArrayList<String> result = new ArrayList<>();
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                // The String will ALWAYS be in column 0.
                result.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        else {
            // This is the four-character text "null", not a null reference; dbResultIntegerList
            // uses a real null instead.
            result.add("null");
        }
        // The list no longer depends on the cursor, so it is closed before returning to release
        // its resources.
        cursor.close();
        return result;
    }

    // Return a List containing Integers ===================================
    private ArrayList<Integer> dbResultIntegerList(String query) {
        // Same walk as dbResultStringList, reading column 0 of each row as int.
        ArrayList<Integer> result = new ArrayList<>();
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                // The integer will ALWAYS be in column 0.
                result.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        else {
            // A real null element, so unboxing it to int throws NullPointerException.
            result.add(null);
        }
        cursor.close();
        return result;
    }

    // Return an integer value
    private int dbResultInt(String query) {
        // Returns column 0 of the last row the cursor visits, or 0 when there are no rows. For the
        // single-row queries used here that is the only row. If two diary cards shared a dc_date,
        // one holding 3 and the other 7, the value from the later row in cursor order would be
        // returned.
        Cursor cursor = database.rawQuery(query, null);
        // 0 also stands for a missing row, so callers cannot distinguish an absent record from a
        // stored 0.
        int result = 0;
        if (cursor.moveToFirst()) {
            do {
                result = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    // Return boolean if query result same as 1
    private boolean dbResultBoolean(String query) {
        // Keeps the last row's value as dbResultInt does, then compares it with 1: only an exact 1
        // gives true, so 2 or an empty result gives false. With SELECT EXISTS the single row is
        // always 0 or 1.
        Cursor cursor = database.rawQuery(query, null);
        int result = 0;
        if (cursor.moveToFirst()) {
            do {
                result = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (result == 1) {
            return true;
        }
        return false;
    }

    // Return a String value
    private String dbResultString(String query) {
        // Returns column 0 of the last row visited, or a real null when no row matches; there is
        // no "null" text placeholder here, unlike dbResultStringList.
        Cursor cursor = database.rawQuery(query, null);
        String result = null;
        if (cursor.moveToFirst()) {
            do {
                // The String will ALWAYS be in column 0.
                result = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    // INSERT ==================================================================
    private void insert(String query, Object[] bindArgs) {
        // Fills the ? placeholders by position from bindArgs, so the array must hold one value per
        // placeholder. execSQL throws SQLException if the statement fails, and nothing here
        // catches it, so the exception reaches the public caller.
        database.execSQL(query, bindArgs);
    }

    // Delete all rows in a table
    private void deleteAllPostsInTable(String table) {
        // DELETE without WHERE removes every row. The table name is concatenated, and this private
        // method is only called with the literals "crisis" and "strengtheningThoughts".
        String query = "DELETE FROM " + table;
        database.execSQL(query);
    }

}
