/*
 * Static helpers shared by the screens: opening a database helper, filling a LinearLayout with one
 * row per exercise string, writing the app version into a TextView, loading the random and
 * focus-question lists into myData from files, and formatting day numbers, dates and text for
 * storage. None of the helpers holds state of its own. The list loaders and presentDate read
 * static fields in Constants, so Constants.PATH and Constants.COUNTRY must already be set before
 * they are called, as Languages does.
 */
package se.sytetra.Functions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.MyData.Constants;
import se.sytetra.MyData.File;
import se.sytetra.MyData.myData;

/**
 * Class to handle functions for programming
 *
 */
public class Functions {

    /**
     * Start the database
     * @param c
     */
    public static DBFunctions startDB(Context c) {
        // The helper is returned after onStart(c). The caller owns it and must close it, as
        // Languages.setLanguages does once the locale is switched.
        DBFunctions p = new DBFunctions();
        p.onStart(c);
        return p;
    }

    /**
     * Add all the exercises from the DB to the layout.
     * The exercises are removed from the list while they are added.
     * @param c
     * @param listOfExercisestoAdd
     * @param theList
     */
    public static void addExercisesFromDB(Context c, ArrayList<String> listOfExercisestoAdd, LinearLayout theList) {
        // Old rows are dropped first, so a second call replaces the display rather than appending
        // to it.
        theList.removeAllViews();
        // Both empty branches leave the layout empty. An empty list adds no rows, and neither does
        // a single entry holding the text "null"; in that second case the list keeps its entry.
        if (listOfExercisestoAdd.isEmpty()) {

        } else if (listOfExercisestoAdd.size() == 1 && listOfExercisestoAdd.get(0).equals("null")) {

        } else {
            // A do-while is safe because the branches above guarantee at least one element. Each
            // pass takes element 0 and removes it, so the caller's list is empty on return; pass a
            // copy to keep it.
            do {
                LinearLayout oneExercise = new LinearLayout(c);
                oneExercise.setGravity(Gravity.LEFT);
                oneExercise.setOrientation(LinearLayout.HORIZONTAL);
                oneExercise.setPadding(10, 10, 10, 20);
                theList.addView(oneExercise);

                TextView addDot = new TextView(c);
                addDot.setText(c.getResources().getString(R.string.dot));
                addDot.setGravity(Gravity.TOP);
                addDot.setSingleLine();
                addDot.setTextSize(16);
                addDot.setTextColor(c.getResources().getColor(R.color.normal));
                addDot.setPadding(0, 0, 5, 0);
                oneExercise.addView(addDot, 0);

                String exerciseToAdd = listOfExercisestoAdd.get(0);

                TextView addExercise = new TextView(c);
                addExercise.setTextSize(16);
                addExercise.setTextColor(c.getResources().getColor(R.color.normal));
                addExercise.setText(exerciseToAdd);
                oneExercise.addView(addExercise, 1);

                listOfExercisestoAdd.remove(0);

            } while (!listOfExercisestoAdd.isEmpty());
        }
    }

    /**
     * Used for displaying the version of the application.
     *
     * @param c
     */
    public static void displayVersion(Context c, TextView text) {
        try {
            // The resource string is used as a format pattern, and the package's versionName is
            // substituted into it.
            String original = c.getResources().getString(R.string.version);
            String version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            text.setText(String.format(original, version));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the TextView keeps whatever text it had.
            e.printStackTrace();
        }

    }


    /**
     * Put random message to my data
     */
    public static void fillRandomList(Context c) {
        // The old list object is emptied before the field is pointed at the newly read list, so
        // any other holder of the old reference sees it empty. The temporary list is cleared but
        // not refilled.
        myData.RandomList_2.clear();
        myData.RandomTmpList_2.clear();
        Log.d("INFO", "Putting data to randomList.");
        // The file is looked up under the language folder in Constants.PATH, such as "en/" or
        // "se/", so the language must be set first.
        myData.RandomList_2 = File.readFile(Constants.PATH + Constants.FILENAME_RANDOM, c.getApplicationContext());
        Log.d("INFO", "randomList = " + myData.RandomList_2.toString());
    }
    /**
     * Same steps as fillRandomList, applied to the focus-question list and its temporary list.
     */
    public static void fillFocusQuestionList(Context c) {
        myData.FocusQuestionList.clear();
        myData.FocusQuestionTmpList.clear();
        Log.d("INFO", "Putting data to FocusQuestionList.");
        myData.FocusQuestionList = File.readFile(Constants.PATH + Constants.FILENAME_FOCUS_QUESTION, c.getApplicationContext());
        Log.d("INFO", "FocusQuestionList = " + myData.FocusQuestionList.toString());
    }

    /**
     * Function for converting a day or month number to a String with two digits.
     * Example: 9 is returned as "09" and 12 as "12".
     * @param theInt
     */
    public static String convertDateIntToString(int theInt) {
        String result = "";
        // Values of 10 or more, such as 123, are returned unchanged, with no cut to two digits.
        if(theInt < 10) {
            result = "0"+String.valueOf(theInt);
        } else {
            result = String.valueOf(theInt);
        }
        return result;
    }

    /**
     * Format the date for a better presentation.
     * @param theDateToPresent
     * @return
     */
    public static String presentDate(String theDateToPresent) {
        // The input must hold at least eight characters in year, month, day order. Traced with
        // "12345678": DE, AU and NZ give "78.56.1234"; CA and IL give "78/56/1234"; US gives
        // "56/78/1234"; SE gives "1234-56-78"; UK and GB give "1234.56.78". Any other COUNTRY,
        // such as RU, gets the day.month.year form.
        String result = "";
        if (Constants.COUNTRY.equals("DE")) {
            result = theDateToPresent.substring(6, 8) + "." + theDateToPresent.substring(4, 6) + "." + theDateToPresent.substring(0,4);
        } else if (Constants.COUNTRY.equals("SE")){
            result = theDateToPresent.substring(0, 4) + "-" + theDateToPresent.substring(4, 6) + "-" + theDateToPresent.substring(6, 8);
        } else if (Constants.COUNTRY.equals("UK")){
            result = theDateToPresent.substring(0, 4) + "." + theDateToPresent.substring(4, 6) + "." + theDateToPresent.substring(6, 8);
        } else if (Constants.COUNTRY.equals("GB")){
            result = theDateToPresent.substring(0, 4) + "." + theDateToPresent.substring(4, 6) + "." + theDateToPresent.substring(6, 8);
        } else if (Constants.COUNTRY.equals("US")){
            result = theDateToPresent.substring(4, 6) + "/" + theDateToPresent.substring(6, 8) + "/" + theDateToPresent.substring(0, 4);
        } else if (Constants.COUNTRY.equals("AU")){
            result = theDateToPresent.substring(6, 8) + "." + theDateToPresent.substring(4, 6) + "." + theDateToPresent.substring(0, 4);
        } else if (Constants.COUNTRY.equals("CA")){
            result = theDateToPresent.substring(6, 8) + "/" + theDateToPresent.substring(4, 6) + "/" + theDateToPresent.substring(0, 4);
        } else if (Constants.COUNTRY.equals("NZ")){
            result = theDateToPresent.substring(6, 8) + "." + theDateToPresent.substring(4, 6) + "." + theDateToPresent.substring(0, 4);
        } else if (Constants.COUNTRY.equals("IL")){
            result = theDateToPresent.substring(6, 8) + "/" + theDateToPresent.substring(4, 6) + "/" + theDateToPresent.substring(0, 4);
        }  else {
            result = theDateToPresent.substring(6, 8) + "." + theDateToPresent.substring(4, 6) + "." + theDateToPresent.substring(0, 4);
        }
        return result;
    }

    /**
     * Function for converting the text for saving in SQLite.
     * All " characters are replaced with ' before the String is saved.
     * @param theText
     * @return
     */
    public static String getStringDBReady(String theText) {
        // A double quote has no special meaning as a regular expression, so each one is replaced
        // literally; for example, a"b becomes a'b.
        String ready = theText.replaceAll("\"", "'");
        Log.d("DEBUG", "Make string database ready: " + theText + " => " + ready);
        return ready;
    }
}
