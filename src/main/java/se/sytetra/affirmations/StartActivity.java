/*
 * Shows a random affirmation over a random background and replaces both on every tap of the root
 * layout and on every resume. onCreate sets the language and the affirmation file name, then fills
 * the shared affirmation and background pools in AData that AFunctions draws from without repeats.
 * The pools are filled before onResume first calls setAffirmation, because the lifecycle runs
 * onCreate first.
 */
package se.sytetra.affirmations;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.affirmations.constants.AData;
import se.sytetra.affirmations.constants.ALogConstants;
import se.sytetra.affirmations.functions.AFile;
import se.sytetra.affirmations.functions.AFunctions;
import se.sytetra.affirmations.functions.ALanguages;
import se.sytetra.affirmations.singletons.Affirmations;
import se.sytetra.affirmations.singletons.Backgrounds;

/**
 * This is the MainActivity(start activity) of the affirmation project.
 */
public class StartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the custom-title feature to be requested before setContentView and
        // throws otherwise. The returned flag decides whether the title layout is applied below.
        boolean titled = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
        setContentView(R.layout.affirmations);

        if (titled)
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        // Must run before fillAffirmationList, because it sets AData.FILENAME, the asset that
        // readTextFile opens.
        ALanguages.setLanguages();

        Log.d(ALogConstants.Debug.toString(), "ALanguages = " + ALanguages.LANGUAGE);
        Log.d(ALogConstants.Debug.toString(), "Filename = " + AData.FILENAME);

        fillAffirmationList(getApplicationContext());
        fillBackgroundList();

        LinearLayout root = (LinearLayout) findViewById(R.id.mainBackground);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AFunctions.setBackground((LinearLayout) findViewById(R.id.mainBackground), getResources());
                setAffirmation();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AFunctions.setBackground((LinearLayout) findViewById(R.id.mainBackground), getResources());
        setAffirmation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void fillAffirmationList(Context context) {
        // After a used-up pool AData holds a copy, so it is pointed back at the list that is read
        AData.affirmations = Affirmations.getInstance().list;
        // Clearing both the pool and the used list keeps lines from an earlier start from being
        // kept or duplicated, because the static singleton lists outlive the activity.
        AData.affirmations.clear();
        AData.tmpAffirmations.clear();
        AFile.readTextFile(context);
        Log.d(ALogConstants.Debug.toString(), AData.affirmations.toString());
    }

    private void fillBackgroundList() {
        // Same reset as for affirmations, except that the background names come from the R.raw
        // field names in AData.PATH.
        AData.backgrounds = Backgrounds.getInstance().list;
        AData.backgrounds.clear();
        AData.tmpBackgrounds.clear();
        AFile.getFileNames(AData.PATH);
        Log.d(ALogConstants.Debug.toString(), AData.backgrounds.toString());
    }

    private void setAffirmation() {
        AData.currentAffirmation = AFunctions.getRandomAffirmationNoDoublets();
        TextView affirmationText = (TextView) findViewById(R.id.affirmationTextView);
        affirmationText.setTypeface(Typeface.createFromAsset(getAssets(), "affirmations/fonts/aescrawl.ttf"));
        affirmationText.setText(AData.currentAffirmation);
    }
}
