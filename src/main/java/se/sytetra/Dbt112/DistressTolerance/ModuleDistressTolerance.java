package se.sytetra.Dbt112.DistressTolerance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import se.sytetra.Dbt112.Pac.myProsAndCons;
import se.sytetra.Dbt112.R;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

/**
 * Menu for the distress tolerance module: the button opens the list of pros and cons.
 */
public class ModuleDistressTolerance extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "ModuleDistressTolerance.onCreate()");
		super.onCreate(savedInstanceState);

		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE,
				Constants.COUNTRY);
		setContentView(R.layout.module_distress_tolerance);
		if (titleBar) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.title_bar);
		}

		Button buttonMyProsAndCons = (Button) findViewById(R.id.button_my_prosandcons);
		buttonMyProsAndCons.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), myProsAndCons.class);
				startActivity(i);
			}
		});
	}
}
