/*
 * Menu screen for the mindfulness module. onCreate inflates the layout, then gives each of seven
 * buttons a click listener that starts the matching exercise screen through an explicit Intent.
 * The other lifecycle methods only log and call through to the superclass, so the whole setup
 * happens once per instance.
 */
package se.sytetra.Dbt112.Mindfullness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class ModuleMindfullness extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "ModuleMindfullness.onCreate()");
		super.onCreate(savedInstanceState);

		// The custom title must be requested before setContentView; its layout is set afterwards,
		// and only when the request returned true.
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE,
				Constants.COUNTRY);
		setContentView(R.layout.module_mindfullness);
		if (titleBar) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.title_bar);
		}

		// Buttons are looked up only after setContentView, because findViewById searches the
		// inflated layout. An id missing from module_mindfullness would give null here, and
		// setOnClickListener would then throw.
		Button buttonWiseMind = (Button) findViewById(R.id.button_wisemind);
		buttonWiseMind.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new Intent is built on every tap, naming the target class directly, and it is
				// created from the base context rather than from this activity.
				Intent i = new Intent(getBaseContext(), ExercisesWisemind.class);
				startActivity(i);
			}
		});

		Button buttonObserve = (Button) findViewById(R.id.button_observe);
		buttonObserve.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), ExercisesObserve.class);
				startActivity(i);
			}
		});

		Button buttonDescribe = (Button) findViewById(R.id.button_describe);
		buttonDescribe.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), ExercisesDescribe.class);
				startActivity(i);
			}
		});

		Button buttonParticipate = (Button) findViewById(R.id.button_participate);
		buttonParticipate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						ExercisesParticipate.class);
				startActivity(i);
			}
		});

		Button buttonNonjudgementally = (Button) findViewById(R.id.button_nonjudgementally);
		buttonNonjudgementally.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						ExercisesNonjudgementally.class);
				startActivity(i);
			}
		});

		Button buttonOnemindfully = (Button) findViewById(R.id.button_onemindfully);
		buttonOnemindfully.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						ExercisesOnemindfully.class);
				startActivity(i);
			}
		});

		Button buttonEffectively = (Button) findViewById(R.id.button_effectively);
		buttonEffectively.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						ExercisesEffectively.class);
				startActivity(i);
			}
		});

	}

	@Override
	protected void onRestart() {
		Log.d("PATH", "ModuleMindfullness.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Nothing is refreshed on resume; the listeners set in onCreate stay in place for as long
		// as this instance lives.
		Log.d("PATH", "ModuleMindfullness.onResume()");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		Log.d("PATH", "ModuleMindfullness.onDestroy()");
		super.onDestroy();
	}

}
