/*
 * Draws affirmations and backgrounds at random without repeating any until its pool is used up,
 * and applies the drawn background to a layout. Each draw moves the item from the pool in AData to
 * the matching used list. When the pool empties, it is replaced with a copy of the used list and
 * the used list is cleared.
 */
package se.sytetra.affirmations.functions;

import android.content.res.Resources;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.ArrayList;

import se.sytetra.affirmations.constants.AData;
import se.sytetra.affirmations.constants.ALogConstants;

public class AFunctions {
    public static String getRandomAffirmationNoDoublets() {
        // The pool must be non-empty: with size 0 the range is 0..-1, and Random.nextInt(0)
        // throws. Example: pool [A, B]; drawing B leaves [A] with used [B]. Drawing A empties the
        // pool, so it becomes [B, A] and used becomes [].
        int random = AMyRandom.getRandomInt(0, AData.affirmations.size() - 1);
        String text = AData.affirmations.get(random);
        AData.tmpAffirmations.add(text);
        AData.affirmations.remove(random);
        if (AData.affirmations.isEmpty()) {
            Log.d(ALogConstants.Debug.toString(), "affirmations is empty");
            AData.affirmations = (ArrayList<String>) AData.tmpAffirmations.clone();
            AData.tmpAffirmations.clear();
        }
        return text;
    }

    public static String getRandomBackgroundNoDoublets() {
        int random = AMyRandom.getRandomInt(0, AData.backgrounds.size() - 1);
        String text = AData.backgrounds.get(random);
        AData.tmpBackgrounds.add(text);
        AData.backgrounds.remove(random);
        if (AData.backgrounds.isEmpty()) {
            Log.d(ALogConstants.Debug.toString(), "backgrounds is empty");
            AData.backgrounds = (ArrayList<String>) AData.tmpBackgrounds.clone();
            AData.tmpBackgrounds.clear();
        }
        return text;
    }

    public static void setBackground(LinearLayout linearLayout, Resources resources) {
        AData.currentBackground = AFunctions.getRandomBackgroundNoDoublets();
        LinearLayout mainBackground = linearLayout;
        // Looks up the R.raw name as a resource id in package se.sytetra.Dbt112; an unknown name
        // yields 0.
        mainBackground.setBackgroundResource(resources.getIdentifier(AData.currentBackground, "raw", "se.sytetra.Dbt112"));
    }
}
