/*
 * Maps the configured language code to a language constant and sets AData.FILENAME to the matching
 * affirmation asset.
 */
package se.sytetra.affirmations.functions;

import android.util.Log;

import se.sytetra.MyData.Constants;
import se.sytetra.affirmations.constants.AData;

public class ALanguages {
    public static String LANGUAGE = null;

    public static final String LANGUAGES_SWEDISH = "sv";
    public static final String LANGUAGES_ENGLISH = "en";
    public static final String LANGUAGES_DEUTSCH = "de";
    public static final String LANGUAGES_HEBREW = "he";
    public static final String LANGUAGES_HEBREW2 = "iw";
    public static final String LANGUAGES_RUSSIA = "ru";

    // Picks the language code and the matching affirmation file.
    public static void setLanguages() {

    Log.d("DEBUG", "S\u00e4tt spr\u00e5k och spr\u00e5kfil!");
    // Lower-casing lets "SV" match "sv", and any code not matched falls to English and eng.txt.
    // Both he and iw select heb.txt but keep their own code in LANGUAGE, so "IW" gives LANGUAGE
    // iw.
    String language = Constants.LANGUAGE.toLowerCase();

    if (language.equals("sv")) {
        LANGUAGE = LANGUAGES_SWEDISH;
        AData.FILENAME = AData.fileSv;
    } else if (language.equals("de")) {
        LANGUAGE = LANGUAGES_DEUTSCH;
        AData.FILENAME = AData.fileDe;
    } else if (language.equals("he") || language.equals("\u05e2\u05d1\u05e8\u05d9\u05ea")) {
        LANGUAGE = LANGUAGES_HEBREW;
        AData.FILENAME = AData.fileHe;
    } else if (language.equals("iw") || language.equals("\u05e2\u05d1\u05e8\u05d9\u05ea")) {
        LANGUAGE = LANGUAGES_HEBREW2;
        AData.FILENAME = AData.fileHe;
    } else if (language.equals("ru")) {
        LANGUAGE = LANGUAGES_RUSSIA;
        AData.FILENAME = AData.fileRu;
    } else {
        LANGUAGE = LANGUAGES_ENGLISH;
        AData.FILENAME = AData.fileEng;
    }

    }

}
