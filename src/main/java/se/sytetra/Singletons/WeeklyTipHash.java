/*
 * Loads weekly tips from a semicolon-separated file into a shared static map from week number to a
 * two-item list, tip text then picture source. putData must run before getTip or getPictureSrc,
 * because both look the week up directly in the map.
 */
package se.sytetra.Singletons;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import se.sytetra.MyData.Constants;
import se.sytetra.MyData.File;

public class WeeklyTipHash {

    /*
     * This is a singleton class and HashMap for keeping all of the tips on
     * weekly basis in memory.
     */

    private static WeeklyTipHash tipInstance = new WeeklyTipHash();

    /**
     * Shared by all callers; putData adds to it and never clears it.
     */
    public static HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();

    private WeeklyTipHash() {
    }

    public static WeeklyTipHash getInstance() {
        return tipInstance;
    }

    /**
     * A caret marks a line break in the stored tip, so "Rest^well" becomes Rest, LINEBREAK, well.
     */
    public static String getTip(Integer week) {
        return hashMap.get(week).get(0).replace("^", Constants.LINEBREAK);
    }

    public static String getPictureSrc(Integer week) {
        Log.d("DEBUG", "getPictureSrc()");
        Log.d("DEBUG", "week = " + week);
        ArrayList<String> tipAndPictureSrc = hashMap.get(week);
        Log.d("DEBUG", "src = " + tipAndPictureSrc.get(1));
        return tipAndPictureSrc.get(1);
    }

    public static HashMap<Integer, ArrayList<String>> putData(Context context) {
        Log.d("INFO", "Putting data to WeeklyTipHash.");
        ArrayList<String> list;
        String[] linelist;
        String weeknumber;
        String tip;
        String pictureSrc;
        list = File.readFile(Constants.PATH + Constants.FILENAME_WEEKLYTIP, context);
        for (String s : list) {
            linelist = s.split(";");
            weeknumber = linelist[0];
            tip = linelist[1];
            pictureSrc = linelist[2];
            // The first line for a week wins, and later lines with the same number are only
            // logged. Integer.valueOf throws on a non-numeric week field.
            if (hashMap.containsKey(Integer.valueOf(weeknumber))) {
                Log.d("INFO", "Weeknumber exists");
            } else {
                ArrayList<String> subList = new ArrayList<>();
                subList.add(tip);
                subList.add(pictureSrc);
                hashMap.put(Integer.valueOf(weeknumber), subList);
            }
        }
        return hashMap;
    }
}
