/*
 * Shows the test_activity layout in the configured language and country, with the custom title bar
 * when the window allows it.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		boolean VALUE_PRESENT = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		

		// setLanguage ---------------- START
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.test_activity);
		// The title layout is set only if the feature request above succeeded.
		if (VALUE_PRESENT)
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
	}

}
