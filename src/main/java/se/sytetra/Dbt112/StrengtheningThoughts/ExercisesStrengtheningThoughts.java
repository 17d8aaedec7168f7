/*
 * Displays a fixed information screen with a title and a description about strengthening thoughts,
 * both taken from string resources. onCreate requests a custom title bar, applies the configured
 * language and inflates the layout. onResume then fills the two text views, and the other
 * lifecycle methods only log and call the superclass.
 */
package se.sytetra.Dbt112.StrengtheningThoughts;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class ExercisesStrengtheningThoughts extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("PATH","Exercises.onCreate()");
		
		//Titel i titel
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(this.getBaseContext(),Constants.LANGUAGE,Constants.COUNTRY);
		
		// The window feature was requested before this call, as the platform requires, and the
		// custom title layout is installed only if that request returned true.
		setContentView(R.layout.exercises_strengthening_thoughts);
    	if (titleBar) {
    		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
    	}
	}
	
	protected void onRestart() {
		Log.d("PATH","Exercises.onRestart()");
		
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		Log.d("PATH","Exercises.onResume()");
		super.onResume();
		
		// The texts are set here rather than in onCreate, so they are applied again each time the
		// screen returns to the foreground.
		TextView title = (TextView) findViewById(R.id.textview_title);
    	title.setText(getResources().getString(R.string.strengtheningThoughts));
		TextView description = (TextView) findViewById(R.id.textview_description);
		description.setText(getResources().getString(R.string.strengtheningThoughtsDescription));

	}
	
	protected void onDestroy() {
		Log.d("PATH","Exercises.onDestroy()");
		
		super.onDestroy();
	}

}
