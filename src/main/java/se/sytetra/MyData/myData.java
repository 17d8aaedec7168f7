/*
 * On first class initialization, gathers references to a tip map and four string lists held by
 * singletons as public static fields.
 */
package se.sytetra.MyData;

import java.util.ArrayList;
import java.util.HashMap;

import se.sytetra.Dbt112.FocusQuestion.focusQuestionList;
import se.sytetra.Dbt112.FocusQuestion.focusQuestionTmpList;
import se.sytetra.Dbt112.Random.RandomList;
import se.sytetra.Dbt112.Random.RandomTmpList;
import se.sytetra.Singletons.WeeklyTipHash;

public class myData {

    public static HashMap<Integer, ArrayList<String>> weeklyTipHash;
    public static ArrayList<String> RandomList_2;
    public static ArrayList<String> RandomTmpList_2;
    public static ArrayList<String> FocusQuestionList;
    public static ArrayList<String> FocusQuestionTmpList;




    static {
        // The result of getInstance is discarded, and the map is then read from WeeklyTipHash's
        // static field.
        WeeklyTipHash.getInstance();
        weeklyTipHash = WeeklyTipHash.hashMap;
        // Each field copies a reference once, so it keeps pointing at the current list even if a
        // singleton later swaps in another.
        RandomList_2 = RandomList.getInstance().list;
        RandomTmpList_2 = RandomTmpList.getInstance().list;
        FocusQuestionList = focusQuestionList.getInstance().list;
        FocusQuestionTmpList = focusQuestionTmpList.getInstance().list;
    }

}
