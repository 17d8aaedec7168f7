/*
 * Screen for the participate exercise. It follows the pattern shared by the exercise screens:
 * onCreate handles the window and the layout, and onResume sets the participate title and
 * description text. onRestart and onDestroy only log and call the superclass.
 */
package se.sytetra.Dbt112.Mindfullness;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class ExercisesParticipate extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("PATH", "Exercises.onCreate()");
		// Window features are accepted only before setContentView; the custom title layout is
		// applied afterwards, and only when granted.
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE,
				Constants.COUNTRY);
		setContentView(R.layout.exercises_mindfullness_participate);
		if (titleBar) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.title_bar);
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

		// The strings are read from resources on each resume rather than kept in fields.
		TextView title = (TextView) findViewById(R.id.textview_title);
		title.setText(getResources().getString(R.string.participate));

		TextView description = (TextView) findViewById(R.id.textview_description);
		description.setText(getResources().getString(
				R.string.participateDescription));
	}

	@Override
	protected void onDestroy() {
		Log.d("PATH", "Exercises.onDestroy()");
		super.onDestroy();
	}

}
