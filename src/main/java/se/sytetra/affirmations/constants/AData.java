/*
 * Global mutable state for the affirmation screen: asset file names per language, the selected
 * file, the current affirmation and background, and the draw pools. The pool fields start as the
 * singleton lists, but AFunctions may reassign them to copies, so StartActivity points them back
 * before refilling.
 */
package se.sytetra.affirmations.constants;

import java.lang.reflect.Field;
import java.util.ArrayList;

import se.sytetra.Dbt112.R;
import se.sytetra.affirmations.singletons.Affirmations;
import se.sytetra.affirmations.singletons.Backgrounds;
import se.sytetra.affirmations.singletons.TmpAffirmations;
import se.sytetra.affirmations.singletons.TmpBackgrounds;

public class AData {
    public static String MARKETADDRESS = "market://details?id=se.sytetra.affirmations";

    public static String FILENAME = "affirmations/sv.txt";
    public static String fileSv = "affirmations/sv.txt";
    public static String fileEng = "affirmations/eng.txt";
    public static String fileDe = "affirmations/ger.txt";
    public static String fileHe = "affirmations/heb.txt";
    public static String fileRu = "affirmations/ru.txt";

    public static boolean firstStartAfterUpdate = true;

    /**
     * Holds one entry per public field of R.raw, that is, each raw resource; the field names serve
     * as background names.
     */
    public static Field[] PATH = R.raw.class.getFields();

    public static String currentAffirmation = null;
    public static String currentBackground = null;

    public static ArrayList<String> affirmations = Affirmations.getInstance().list;
    public static ArrayList<String> backgrounds = Backgrounds.getInstance().list;

    public static ArrayList<String> tmpAffirmations = TmpAffirmations.getInstance().list;
    public static ArrayList<String> tmpBackgrounds = TmpBackgrounds.getInstance().list;
}
