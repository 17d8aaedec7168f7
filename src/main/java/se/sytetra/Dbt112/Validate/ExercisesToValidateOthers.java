/*
 * Displays the exercise text on validating others. onCreate requests a custom title bar, applies
 * the configured language and inflates the layout. onResume fills the title and description views
 * from string resources on every return to the foreground. The remaining lifecycle methods only
 * log under the shared "Exercises." prefix and delegate to the superclass.
 */
package se.sytetra.Dbt112.Validate;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class ExercisesToValidateOthers extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("PATH","Exercises.onCreate()");
		
		//Titel i titel
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(this.getBaseContext(),Constants.LANGUAGE,Constants.COUNTRY);
		
		setContentView(R.layout.exercises_validate_to_validate_others);
    	// The title layout is set only when the earlier requestWindowFeature call succeeded, and
    	// that call had to come before setContentView.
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
		
		TextView title = (TextView) findViewById(R.id.textview_title);
    	title.setText(getResources().getString(R.string.tovalidateothers));
		TextView description = (TextView) findViewById(R.id.textview_description);
		description.setText(getResources().getString(R.string.toValidateOthersDescription));

	}
	
	protected void onDestroy() {
		Log.d("PATH","Exercises.onDestroy()");
		
		super.onDestroy();
	}

}
