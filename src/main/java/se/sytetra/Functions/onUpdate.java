/*
 * Shows an update notice whenever the installed versionCode is higher than the one stored in the
 * default shared preferences, then records the current code.
 */
package se.sytetra.Functions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import se.sytetra.Dbt112.R;

public class onUpdate {
    /**
     * Check if the application is loading for the first time and after an update.
     *
     * @param c
     */
    public static void checkFirstLaunch(Context c) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        int versionNumber = 0;
        try {
            versionNumber = c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The default of -1 makes the first launch after install count as an update, because any
        // versionCode, or the 0 left when the lookup fails, is higher.
        int lastVersionNumber = prefs.getInt("lastVersion", -1);
        if (versionNumber > lastVersionNumber) {
            (new AlertDialog.Builder(c)).setTitle(c.getApplicationContext().getResources().getString(R.string.newUpdateTitle)).setMessage(c.getApplicationContext().getResources().getString(R.string.newUpdateMessage)).setNeutralButton("OK", null).show();

            // The firstrun flag lives in a separate preferences file named "PREFERENCE", not in
            // the default preferences read above.
            SharedPreferences settings = c.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
            settings.edit().putBoolean("firstrun", false).commit();
        }

        // The code is stored on every call, so the notice reappears only when versionCode rises
        // again.
        prefs.edit().putInt("lastVersion", versionNumber).commit();
    }

}
