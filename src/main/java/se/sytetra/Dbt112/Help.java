/*
 * Displays the static help layout under the custom title bar, with the same title, language and
 * inflate order as the other screens. It has no listeners, and its lifecycle logs use the About
 * name under the PATH tag.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class Help extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "About.onCreate()" );
		super.onCreate(savedInstanceState);
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.help);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "About.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "About.onResume()");
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "About.onDestroy()");
		super.onDestroy();
	}
}
