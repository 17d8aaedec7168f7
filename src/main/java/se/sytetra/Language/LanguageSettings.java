/*
 * Screen that lets the user pick a language and country, then relaunches the app with that choice.
 * onCreate first applies the current Constants.LANGUAGE and Constants.COUNTRY through
 * Languages.setLanguages, so the screen itself appears in the current choice. It then wires each
 * button to restartFirstActivity with a fixed language and country pair. That method updates
 * Constants, saves the pair in the default shared preferences under "language" and "country",
 * starts the package's launch activity and closes this screen.
 */
package se.sytetra.Language;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import se.sytetra.Dbt112.R;
import se.sytetra.MyData.Constants;

/**
 * Class to set language and country code.
 */
public class LanguageSettings extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("PATH", "LanguageSettings.onCreate()");

        // requestWindowFeature must be called before setContentView. The custom title layout is
        // therefore set only after the content view, and only if the request succeeded.
        boolean customTitleSupported = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        Log.d("DEBUG", Constants.LANGUAGE+" "+Constants.COUNTRY);
        // Applying the locale before setContentView lets the inflated layout pick up strings for
        // the chosen language.
        Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);

        setContentView(R.layout.languagesettings);
        if (customTitleSupported) {
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
        }

        // Each button maps to one fixed pair. The UK button sends "GB" rather than "UK", and the
        // Hebrew button sends "he" with "IL".
        Button buttonLangDE = (Button) findViewById(R.id.button_lang_de);
        buttonLangDE.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("de", "DE");
            }
        });
        Button buttonLangUK = (Button) findViewById(R.id.button_lang_uk);
        buttonLangUK.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("en", "GB");
            }
        });
        Button buttonLangUS = (Button) findViewById(R.id.button_lang_us);
        buttonLangUS.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("en", "US");
            }
        });
        Button buttonLangAU = (Button) findViewById(R.id.button_lang_au);
        buttonLangAU.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("en", "AU");
            }
        });
        Button buttonLangCA = (Button) findViewById(R.id.button_lang_ca);
        buttonLangCA.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("en", "CA");
            }
        });
        Button buttonLangNZ = (Button) findViewById(R.id.button_lang_nz);
        buttonLangNZ.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("en", "NZ");
            }
        });
        Button buttonLangHE = (Button) findViewById(R.id.button_lang_he);
        buttonLangHE.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("he", "IL");
            }
        });
        Button buttonLangRU = (Button) findViewById(R.id.button_lang_ru);
        buttonLangRU.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("ru", "RU");
            }
        });
        Button buttonLangSV = (Button) findViewById(R.id.button_lang_sv);
        buttonLangSV.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                restartFirstActivity("sv", "SE");
            }
        });
    }

    /**
     * Called after onStop, when the current activity is being re-displayed
     * to the user (the user has navigated back to it). This will be followed by onStart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Called when the activity starts interacting with the user.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called before the activity is destroyed.
     * This is the final call that the activity will receive.
     * Current state of the activity will be lost.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void restartFirstActivity(String language, String country) {
        // The package's own launch intent is used with FLAG_ACTIVITY_CLEAR_TOP. An existing
        // instance of that activity in the task is brought forward, and the activities above it
        // are finished.
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage( getBaseContext().getPackageName() );
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Constants.USERLANGUAGE = true;

        //Update constants to correct country
        Constants.LANGUAGE = language;
        Constants.COUNTRY = country;

        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // the relaunched activity already sees the new pair.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("language", language);
        editor.putString("country", country);
        editor.apply();

        // finish() removes this screen, so Back does not return to it after the relaunch.
        startActivity(i);
        finish();
    }
}
