/*
 * Switches the app's language settings. It sets the static Constants fields LANGUAGE, COUNTRY,
 * PATH (the folder for language files) and isRTL. When the device locale differs from the
 * requested one, it also changes the default Locale and the resource configuration. setLanguages
 * picks between these two paths, setDefaultSettings is the constants-only path, and setIsRTL
 * recomputes only the RTL flag from LANGUAGE.
 */
package se.sytetra.Language;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Locale;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Functions.Functions;
import se.sytetra.MyData.Constants;

public class Languages {
    public static void setLanguages(Context c, String language, String countryCode) {
        // The configuration is left alone only when both the lowercased device language and the
        // device country equal the requested pair. For example, a device on sv_SE asked for ("sv",
        // "SE") only updates Constants, while ("en", "AU") on an en_US device goes to the
        // switching branch.
        if(c.getResources().getConfiguration().locale.getLanguage().toLowerCase().equals(language) && c.getResources().getConfiguration().locale.getCountry().equals(countryCode )) {
            Log.d("INFO".toString(), "Settings as phone: " + language + " " + countryCode);
            Log.d("INFO".toString(), "isRTL = "+Constants.isRTL);
            setDefaultSettings(language, countryCode);
        } else {
            Log.d("INFO".toString(), "Start: "+ c.getResources().getConfiguration().locale.getDisplayName() +" " + Locale.getDefault().toString());
            Log.d("INFO".toString(), "Change languages to: " + language + " " + countryCode);
            Log.d("INFO".toString(), "isRTL = "+Constants.isRTL);

            // A database helper is opened before the switch and closed after the configuration is
            // updated.
            DBFunctions mySQLDB = Functions.startDB(c);

            Locale myLocale;
            // For sv, de, he, iw and ru the country argument is ignored and a fixed country is
            // used, so ("de", "AT") still becomes de_DE. Both he and iw use the "he/" folder and
            // set isRTL.
            if (language.equals("sv")) {
                Constants.LANGUAGE = "sv";
                Constants.COUNTRY = "SE";
                myLocale = new Locale("sv", "SE");
                Constants.PATH = "se/";
                Constants.isRTL = false;
            } else if (language.equals("de")) {
                Constants.LANGUAGE = "de";
                Constants.COUNTRY = "DE";
                myLocale = new Locale("de", "DE");
                Constants.PATH = "de/";
                Constants.isRTL = false;
            } else if (language.equals("he") || language.equals("עברית")) {
                Constants.LANGUAGE = "he";
                Constants.COUNTRY = "IL";
                myLocale = new Locale("he", "IL");
                Constants.PATH = "he/";
                Constants.isRTL = true;
            } else if (language.equals("iw") || language.equals("עברית")) {
                Constants.LANGUAGE = "iw";
                Constants.COUNTRY = "IL";
                myLocale = new Locale("iw", "IL");
                Constants.PATH = "he/";
                Constants.isRTL = true;
            } else if (language.equals("ru")) {
                Constants.LANGUAGE = "ru";
                Constants.COUNTRY = "RU";
                myLocale = new Locale("ru", "RU");
                Constants.PATH = "ru/";
                Constants.isRTL = false;
            } else {
                // Any language not matched above is treated as English. The country code chooses
                // the English variant, and an unlisted code such as "XX" falls back to US.
                if (countryCode.equals("AU")) {
                    Log.d("INFO".toString(), "countryCode = " + countryCode + " (AUSTRALIA)");
                    Constants.COUNTRY = "AU";
                    myLocale = new Locale("en", "AU");
                } else if (countryCode.equals("CA")) {
                    Log.d("INFO".toString(), "countryCode = " + countryCode + " (CANADA)");
                    Constants.COUNTRY = "CA";
                    myLocale = new Locale("en", "CA");
                } else if (countryCode.equals("NZ")) {
                    Log.d("INFO".toString(), "countryCode = " + countryCode + " (NEW ZEELAND)");
                    Constants.COUNTRY = "NZ";
                    myLocale = new Locale("en", "NZ");
                } else if (countryCode.equals("UK")) {
                    Log.d("INFO".toString(), "countryCode = " + countryCode + " (UNITED KINGDOM)");
                    Constants.COUNTRY = "UK";
                    myLocale = new Locale("en", "UK");
                } else if (countryCode.equals("GB")) {
                    Log.d("INFO".toString(), "countryCode = " + countryCode + " (GREAT BRITTAN)");
                    Constants.COUNTRY = "GB";
                    myLocale = new Locale("en", "GB");
                } else {
                    Log.d("INFO".toString(), "countryCode = " + countryCode + " (else USA)");
                    Constants.COUNTRY = "US";
                    myLocale = new Locale("en", "US");
                }
                // LANGUAGE becomes "en" here even when another code, such as "fr", was requested.
                Constants.LANGUAGE = "en";
                Constants.PATH = "en/";
                Constants.isRTL = false;
            }
            // Both the JVM default Locale and the resources' configuration are changed, so
            // formatting and string lookup both follow the new choice.
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            c.getResources().updateConfiguration(config, c.getResources().getDisplayMetrics());

            if (mySQLDB != null) {
                mySQLDB.close();
            }

            Log.d("INFO".toString(), "Done: "+ c.getResources().getConfiguration().locale.getDisplayName() +" " + Locale.getDefault().toString());
        }
    }

    /**
     * Derives isRTL from Constants.LANGUAGE alone; only "he", the older code "iw" or the Hebrew
     * name give true.
     */
    public static void setIsRTL() {
        if (Constants.LANGUAGE.equals("he") || Constants.LANGUAGE.equals("iw") || Constants.LANGUAGE.equals("עברית")){
            Constants.isRTL = true;
        } else {
            Constants.isRTL = false;
        }
        Log.d("INFO".toString(), "isRTL = "+Constants.isRTL);

    }

    /**
     * Makes the same constant choices as setLanguages without touching any Locale. The one
     * difference is that, for English, the country code is copied as given rather than limited to
     * AU, CA, NZ, UK, GB or US.
     */
    private static void setDefaultSettings(String language, String countryCode) {
        if (language.equals("sv")) {
            Constants.LANGUAGE = "sv";
            Constants.COUNTRY = "SE";
            Constants.PATH = "se/";
            Constants.isRTL = false;
        } else if (language.equals("de")) {
            Constants.LANGUAGE = "de";
            Constants.COUNTRY = "DE";
            Constants.PATH = "de/";
            Constants.isRTL = false;
        } else if (language.equals("he") || language.equals("עברית")) {
            Constants.LANGUAGE = "he";
            Constants.COUNTRY = "IL";
            Constants.PATH = "he/";
            Constants.isRTL = true;
        } else if (language.equals("iw") || language.equals("עברית")) {
            Constants.LANGUAGE = "iw";
            Constants.COUNTRY = "IL";
            Constants.PATH = "he/";
            Constants.isRTL = true;
        } else if (language.equals("ru")) {
            Constants.LANGUAGE = "ru";
            Constants.COUNTRY = "RU";
            Constants.PATH = "ru/";
            Constants.isRTL = false;
        } else {
            Constants.LANGUAGE = "en";
            Constants.COUNTRY = countryCode;
            Constants.PATH = "en/";
            Constants.isRTL = false;
        }
    }
}
