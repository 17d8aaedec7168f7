/*
 * Menu screen for the validation module with three buttons, each opening one exercise screen:
 * self-validation, validating others and acquiring validation. onCreate requests a custom title
 * bar, applies the configured language and inflates the layout. It then wires the buttons, which
 * must come after setContentView because findViewById searches the inflated layout. The other
 * lifecycle methods only log and delegate.
 */
package se.sytetra.Dbt112.Validate;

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

public class ModuleValidate extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH","ModuleValidate.onCreate()");
		
		super.onCreate(savedInstanceState);
		
		//Titel i titel
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(this.getBaseContext(),Constants.LANGUAGE,Constants.COUNTRY);
		
		setContentView(R.layout.module_validate);
    	if (titleBar) {
    		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
    	}
		
		// Each listener builds an explicit Intent from the base context to its target class and
		// starts it from this activity. No flags are added, so the exercise screen stacks on top
		// of this menu and back returns here.
		final Button buttonSelfvalidation = (Button) findViewById(R.id.button_selfvalidation);
		buttonSelfvalidation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ModuleValidate.this.getBaseContext(), ExercisesSelfValidation.class);
				ModuleValidate.this.startActivity(i);
			}
		});
		
		final Button buttonTovalidateothers = (Button) findViewById(R.id.button_tovalidateothers);
		buttonTovalidateothers.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ModuleValidate.this.getBaseContext(), ExercisesToValidateOthers.class);
				ModuleValidate.this.startActivity(i);
			}
		});
		
		final Button buttonToacquirevalidation = (Button) findViewById(R.id.button_toacquirevalidation);
		buttonToacquirevalidation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ModuleValidate.this.getBaseContext(), ExercisesToAcquireValidation.class);
				ModuleValidate.this.startActivity(i);
			}
		});

	}
	
	protected void onRestart() {
		Log.d("PATH","ModuleValidate.onRestart()");
		super.onRestart();
	}
	
	/**
	 * Nothing on this screen changes while it is away, so resuming needs no work beyond logging.
	 */
	protected void onResume() {
		Log.d("PATH","ModuleValidate.onResume()");
		super.onResume();
	}
	
	protected void onDestroy() {
		Log.d("PATH","ModuleValidate.onDestroy()");
		
		super.onDestroy();
	}
}
