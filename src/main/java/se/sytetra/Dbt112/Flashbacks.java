/*
 * Shows the flashback layout under the custom title bar and sets its title text from fb_title. The
 * title is written in onResume, after onCreate has inflated the layout, so it is set again each
 * time the screen returns to the foreground.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class Flashbacks extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These logs use the Exercises name under the PATH tag.
		Log.d("PATH", "Exercises.onCreate()" );
		super.onCreate(savedInstanceState);
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.flashback);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "Exercises.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "Exercises.onResume()");
		super.onResume();
		
		//aktuell titlel
		TextView title = (TextView) findViewById(R.id.textview_title);
		title.setText(getResources().getString(R.string.fb_title));
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "Exercises.onDestroy()");
		super.onDestroy();
	}
}
