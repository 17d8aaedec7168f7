/*
 * Shows one text screen about objectiveness effectiveness. onCreate calls Languages.setLanguages
 * with the configured language and country before inflating the layout and custom title bar.
 * onResume then fills the title and description views from string resources. The class keeps no
 * state of its own between calls.
 */
package se.sytetra.Dbt112.Relation;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class ExercisesObjectivenessEffectiveness extends Activity  {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("PATH", "Exercises.onCreate()");
		
		// Android requires this request before setContentView; the returned flag decides whether
		// the title_bar layout is installed once the content is set.
		boolean titled = this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		//language
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		
		setContentView(R.layout.exercises_relation_objectivenesseffectiveness);
		if (titled){
			this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.title_bar);
        }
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
		
		// The text is set in onResume rather than onCreate, so it is put back each time the screen
		// returns to the foreground.
		TextView title  = (TextView) findViewById(R.id.textview_title);
		title.setText(getResources().getString(R.string.objectivenesseffectiveness));
		
		TextView description  = (TextView) findViewById(R.id.textview_description);
		description.setText(getResources().getString(R.string.objectivenesseffectivenessDescription));
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "Exercises.onDestroy()");
		super.onDestroy();
	}
}
