/*
 * Shows the fragment_settings layout as a plain activity under the custom title bar, after
 * applying the language from Constants. No click handlers are set here; the same layout's buttons
 * get their handlers in FragmentMenu. Lifecycle overrides only log.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class Settings extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "Settings.onCreate()" );
		super.onCreate(savedInstanceState);
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.fragment_settings);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "Settings.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "Settings.onResume()");
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "Settings.onDestroy()");
		super.onDestroy();
	}
}
