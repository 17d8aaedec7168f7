/*
 * Displays the alternativethoughts layout under the shared custom title bar, with the same
 * onCreate order as the other screens: request the title, set the language from Constants,
 * inflate, then apply title_bar only if the request succeeded. It has no listeners, and the
 * lifecycle overrides only log.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class AlternativeThoughts extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("PATH", "AlternativeThoughts.onCreate()" );
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.alternativethoughts);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "AlternativeThoughts.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "AlternativeThoughts.onResume()");
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "AlternativeThoughts.onDestroy()");
		super.onDestroy();
	}
}
