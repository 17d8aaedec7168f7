/*
 * Splash screen that logs the app and database versions, settles and applies the language and
 * country, loads the quote and focus-question lists through Functions, and shows a loading
 * animation. Each onResume arms a three-second timer that opens myFragmentActivity and finishes
 * this screen. onPause cancels that timer, so leaving early stops the switch.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class StartActivity extends Activity {

	ImageView loading;
	AnimationDrawable loadAnimation;
	/**
	 * A new Timer replaces this one on every onResume, because a cancelled Timer cannot schedule
	 * tasks again.
	 */
	Timer timer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "StartActivity.onCreate()" );
		
		try {
			// getPackageInfo declares NameNotFoundException, so it must be caught even though the
			// package name is this app's own.
			Log.d("INFO", "Version: " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		Log.d("INFO", "Db-version: " + Constants.DATABASE_VERSION);
		
		super.onCreate(savedInstanceState);
		
		//hämta eventuellt angivet språk/land från preferences
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();		
		// An empty string means no language is stored yet. The device locale fills it once and it
		// is committed for later launches, so a sv_SE locale stores "sv" here and "SE" below.
		String language = pref.getString("language", "");
		//om förvalt språk inte finns, sätt local
		if(language.equals("")){
			language = this.getResources().getConfiguration().locale.getLanguage().toLowerCase();
			editor.putString("language", language);
			editor.commit();
		}
		String country = pref.getString("country", "");
		//om förvalt land inte finns, sätt det
		if(country.equals("")){
			// The country is checked separately, so a stored language with no stored country fills
			// in only the country.
			country = this.getResources().getConfiguration().locale.getCountry().toUpperCase();
			editor.putString("country", country);
			editor.commit();
		}

		Languages.setLanguages(getBaseContext(), language, country);
		
		setContentView(R.layout.start);
		
		//versionsnummeret
		TextView versionTextView = (TextView) findViewById(R.id.version);
		Functions.displayVersion(this, versionTextView);
		
		//fetcha info från filerna
		fetchDataFromFiles(this);
		
		//laddningsanimationen
		LinearLayout loader = (LinearLayout) findViewById(R.id.loader);
		loading = new ImageView(this);
		loading.setImageResource(R.drawable.loading);
		// The drawable set from R.drawable.loading must be an AnimationDrawable, or this cast
		// throws ClassCastException.
		loadAnimation = (AnimationDrawable) loading.getDrawable();
		loader.addView(loading);
	}

	//starta loading-animationen
	@Override
	public void onWindowFocusChanged (boolean hasFocus){
		// Runs on both focus gain and focus loss. loadAnimation is assigned in onCreate, which
		// always runs before any focus change.
		loadAnimation.start();
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "StartActivity.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "StartActivity.onResume()");
		super.onResume();
		
		//timer för 3 sekunder
		timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// A TimerTask runs on the Timer's background thread, so starting the next activity
				// is posted to the UI thread.
				StartActivity.this.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						StartActivity.this.loadNext();
					}
				});
			}

		}, 3000L);
	}
	
	@Override
	protected void onPause() {
		// A pause or back stops the timer, so the next screen opens only from the timer that the
		// latest onResume started.
		timer.cancel();
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "StartActivity.onDestroy()");
		super.onDestroy();
	}

	//laddar myFragmentActivity
	private void loadNext(){
		Intent intent = new Intent(this.getBaseContext(), myFragmentActivity.class);
		this.startActivity(intent);
		// finish removes the splash from the back stack, so back from the next screen does not
		// return to it.
		this.finish();
	}
	
	//hämtar information från de olika filerna
	private void fetchDataFromFiles(final Context context){
		//slumpade citat
		Functions.fillRandomList(context);
		//frågor till fokus-mekanismen
		Functions.fillFocusQuestionList(context);
	}
	
}
