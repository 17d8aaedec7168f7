/*
 * Shows the user's crisis list of skills from the database, lets the user add a skill and opens
 * CrisisListEdit to change the list. onCreate sets the language, the layout, the optional custom
 * title, the database handle and both button listeners. Each onResume reopens the database, calls
 * checkIfCLSkills to set the title, description and NOCLSKILLS flag, and then rebuilds the list
 * rows. The add button writes the new skill, rereads the list and rebuilds the same rows, so the
 * screen always matches the database after a change.
 */
package se.sytetra.Dbt112.Crisis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class Crisis extends Activity {
	/**
	 * Written only by checkIfCLSkills. It is true when the stored list is the single entry "null",
	 * and the edit button reads it to refuse to open the editor.
	 */
	private boolean NOCLSKILLS;
	DBFunctions db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "Crisis.onCreate()");
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView. Its result decides whether the
		// custom title layout is applied after the content is set.
		boolean VALUE_PRESENT = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.crisis);
		if (VALUE_PRESENT)
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

		// db is also reassigned in onRestart and onResume, each closing the instance held before;
		// onDestroy closes the last one.
		db = Functions.startDB(this);

		EditText addCLSkill = (EditText) findViewById(R.id.editText_CLskill);
		addCLSkill.clearFocus();
		
		findViewById(R.id.textview_description).setVisibility(View.GONE);

		// The dummy view takes the focus, so the skill text field does not start out focused.
		findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
		findViewById(R.id.dummyfocus).requestFocus();
		

		final ImageButton buttonEditCrisisList = (ImageButton) findViewById(R.id.button_edit);
		buttonEditCrisisList.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (NOCLSKILLS) {
					CharSequence text = getResources().getString(
							R.string.ErrorNoCLSkills);
					int duration = Toast.LENGTH_SHORT;
					Context context = getApplicationContext();
					Toast toast = Toast.makeText(context, text, duration);
					toast.show();

				} else {
					Intent i = new Intent(getBaseContext(), CrisisListEdit.class);
					// With NO_HISTORY the editor does not stay on the back stack. Coming back here
					// runs onRestart and onResume, which redraw the edited list.
					i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					startActivity(i);
				}
			}

		});

		final EditText addSkill = (EditText) findViewById(R.id.editText_CLskill);
		ImageButton buttonAddToCrisisList = (ImageButton) findViewById(R.id.button_save);
		buttonAddToCrisisList.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				ArrayList<String> newCrisisList;
				// Only an exactly empty text is rejected, so a text of only spaces is still saved.
				if (addSkill.getText().toString()
						.equals("")) {
					CharSequence text = getResources().getString(
							R.string.writeCLSkill);
					int duration = Toast.LENGTH_SHORT;
					Context context = getApplicationContext();
					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				} else {
					String tmpString = Functions.getStringDBReady(addSkill.getText()
							.toString());
					// The new skill goes after all the others: if the highest "crisis" priority is
					// 4, it is stored with 5.
					db.setCrisisListSkill(tmpString,
							db.getMaxPriority("crisis")+1);

					newCrisisList = db
							.getCrisisList();

					addSkill.setText("");

					LinearLayout linearLayout = (LinearLayout) findViewById((R.id.linear_layout_crisis));
					// Old rows are removed first so the list is not drawn twice; checkIfCLSkills
					// may show the description again after it is hidden here.
					linearLayout.removeAllViews();
					findViewById(R.id.textview_description).setVisibility(View.GONE);

					checkIfCLSkills();
					Functions.addExercisesFromDB(getApplicationContext(), newCrisisList,
							linearLayout);

				}

			}

		});
	}

	@Override
	protected void onRestart() {
		// onResume runs right after onRestart, so when the activity comes back the handle opened
		// here is closed and opened again there.
		db.close();
		db = Functions.startDB(this);
		Log.d("PATH", "Crisis.onRestart()");
		super.onRestart();

	}

	@Override
	protected void onResume() {
		db.close();
		db = Functions.startDB(this);
		Log.d("PATH", "Crisis.onResume()");



		checkIfCLSkills();
		ArrayList<String> crisisList = getCrisisList();

		LinearLayout linearLayout = (LinearLayout) findViewById((R.id.linear_layout_crisis));
		// onResume runs every time the activity is shown, so the old rows must be cleared before
		// the list is rebuilt.
		linearLayout.removeAllViews();

		Functions.addExercisesFromDB(getApplicationContext(), crisisList, linearLayout);

		super.onResume();

	}

	@Override
	protected void onDestroy() {
		Log.d("PATH", "Crisis.onDestroy()");
		super.onDestroy();
		if (db != null)
			db.close();
	}

	/**
	 * A list holding just the string "null" means the user has no skills of their own. ["null"]
	 * gives the default title, the information text and NOCLSKILLS true. ["Walk"], ["A","B"] or an
	 * empty list give the personal title, hide the description and set the flag false.
	 */
	private void checkIfCLSkills() {
		if (db.getCrisisList().size() == 1) {
			if (db.getCrisisList().get(0).equals("null")) {
				TextView tv = (TextView) findViewById(R.id.textview_crisis_title);
				tv.setText(R.string.crisis);

				tv = (TextView) findViewById(R.id.textview_description);
				tv.setText(R.string.crisListInformation);
				tv.setVisibility(View.VISIBLE);
				
				NOCLSKILLS = true;
			} else {
				TextView tv = (TextView) findViewById(R.id.textview_crisis_title);
				tv.setText(R.string.personalCrisisListTitle);
				NOCLSKILLS = false;
				findViewById(R.id.textview_description).setVisibility(View.GONE);
			}
		} else {
			TextView tv = (TextView) findViewById(R.id.textview_crisis_title);
			tv.setText(R.string.personalCrisisListTitle);
			NOCLSKILLS = false;
			findViewById(R.id.textview_description).setVisibility(View.GONE);
		}
	}

	/**
	 * Returns a new ArrayList that holds the database list's elements, so the caller does not
	 * share the list object that getCrisisList returned.
	 */
	private ArrayList<String> getCrisisList() {
		ArrayList<String> dbCrisisList = db.getCrisisList();
		ArrayList<String> crisisList = new ArrayList<String>();
		crisisList.addAll(dbCrisisList);

		return crisisList;
	}
}
