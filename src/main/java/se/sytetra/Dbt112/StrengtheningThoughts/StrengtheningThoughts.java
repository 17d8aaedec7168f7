/*
 * Shows the user's personal strengthening thoughts and lets them add an entry, open STEdit to
 * rearrange the list, or open an explanation screen. Each onResume reads the list from the
 * database. When the first entry equals the string "null", it shows an introductory description.
 * Otherwise it rebuilds the linear layout through Functions.addExercisesFromDB. The save button
 * stores the typed text and rebuilds the same layout at once. Every handler shares the db field,
 * which onDestroy closes.
 */
package se.sytetra.Dbt112.StrengtheningThoughts;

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

/*
 * Personliga styrkande tankar
 */

public class StrengtheningThoughts extends Activity {
	

	DBFunctions db;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH","StrengtheningThoughts.onCreate()");
		super.onCreate(savedInstanceState);
		
		//Titel i titel
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(this.getBaseContext(),Constants.LANGUAGE,Constants.COUNTRY);
		
		setContentView(R.layout.strengthening_thoughts);
    	if (titleBar) {
    		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
    	}
		
		db = Functions.startDB(StrengtheningThoughts.this);
        
    	String valueToSetIfNull = getResources().getString(R.string.strengtheningThoughts);
    	String valueToSet = getResources().getString(R.string.strengtheningThoughts);
		
		//Ta bort fokus från edittexten
		final EditText addST = (EditText) findViewById(R.id.editTextST);
		// Focus is moved to a separate dummy view, so the text field does not start out focused
		// when the screen opens.
		addST.clearFocus();
		findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
		findViewById(R.id.dummyfocus).requestFocus();
		
		ImageButton buttonEditST = (ImageButton) findViewById(R.id.button_edit);
		buttonEditST.setOnClickListener(new OnClickListener() {
		     public void onClick(View v) {
		    	
		    	 ArrayList<String> stList = db.getSTList();
		    	 
		    	 // This code treats a first entry equal to "null" as an empty list. In that case a
		    	 // toast says there is nothing to edit, and STEdit is not started.
		    	 if (stList.get(0).equals("null")) {
		    		 
		    		CharSequence text = StrengtheningThoughts.this.getResources().getString(R.string.ErrorNoST);
		    		int duration = Toast.LENGTH_SHORT;
		    		Context context = StrengtheningThoughts.this.getApplicationContext();
		    		Toast toast = Toast.makeText(context, text, duration);
		    		toast.show();

		    	 } else{
		    	
		    		Intent i = new Intent(StrengtheningThoughts.this.getBaseContext(), STEdit.class);
				    // With NO_HISTORY, STEdit is not kept in the back stack once the user leaves
				    // it. Going back therefore lands here, and onResume reloads the edited list.
				    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				    StrengtheningThoughts.this.startActivity(i);
				    
		    	 }
		        }
		}); 
		
		ImageButton buttonAddToCrisisList = (ImageButton) findViewById(R.id.button_save);
		buttonAddToCrisisList.setOnClickListener(new OnClickListener() {
		     public void onClick(View v) {
		    	
		    	 // Only an exactly empty string is rejected, so text made only of spaces passes
		    	 // and is saved.
		    	 if (addST.getText().toString().equals("")) {
		    		
		    		CharSequence text = StrengtheningThoughts.this.getResources().getString(R.string.writeST);
		    		int duration = Toast.LENGTH_SHORT;
		    		Context context = StrengtheningThoughts.this.getApplicationContext();
		    		Toast toast = Toast.makeText(context, text, duration);
		    		toast.show();
		    		
		    	 } else {
		    	//Sparar i databasen
					String text = Functions.getStringDBReady(addST.getText().toString());
					// The new entry gets, as its priority, the value that getMaxPriority returns
					// for "strengtheningThoughts".
					db.addST(text, db.getMaxPriority("strengtheningThoughts"));

					ArrayList<String> newSTList = db.getSTList();
					
					addST.setText("");
					
					LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_layout_strengthening_thoughts);
					// Clearing the field and rebuilding the layout from the fresh list shows the
					// new entry without waiting for onResume. The description is hidden because
					// the list now has entries.
					linearLayout.removeAllViews();
					
					findViewById(R.id.textview_description).setVisibility(View.GONE);
					
					Functions.addExercisesFromDB(StrengtheningThoughts.this, newSTList, linearLayout);
				 }
		    	 
		        }
		});
		
		ImageButton button_exampleST = (ImageButton) findViewById(R.id.button_STExample);
		button_exampleST.setOnClickListener(new OnClickListener() {	
			public void onClick(View v) {
				Intent i = new Intent(StrengtheningThoughts.this.getBaseContext(), ExercisesStrengtheningThoughts.class);
				StrengtheningThoughts.this.startActivity(i);
			}
		});
	}
	
	protected void onRestart() {
    	Log.d("PATH","StrengtheningThoughts.onRestart()");
		db = Functions.startDB(StrengtheningThoughts.this);
		
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		Log.d("PATH","StrengtheningThoughts.onResume()");
		// The list is read before super.onResume. Both branches empty the layout first, so entries
		// from an earlier resume do not appear twice.
		db = Functions.startDB(StrengtheningThoughts.this);
		
		ArrayList<String> stList = db.getSTList();
		
		TextView title = (TextView) findViewById(R.id.textview_strengthening_thoughts);
		TextView description = (TextView) findViewById(R.id.textview_description);
		
		// For an empty list, the screen shows the generic title and the introductory description.
		// Otherwise it hides the description, switches to the personal-list title and adds one
		// view per entry.
		if (stList.get(0).equals("null")) {
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_layout_strengthening_thoughts);
			linearLayout.removeAllViews();
			
			title.setText(getResources().getString(R.string.strengtheningThoughts));
			description.setText(getResources().getString(R.string.sTDescription));
			description.setVisibility(View.VISIBLE);
		} else {
			
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_layout_strengthening_thoughts);
			linearLayout.removeAllViews();
			
			description.setVisibility(View.GONE);
			title.setText(getResources().getString(R.string.personalSTListTitle));
			
			Functions.addExercisesFromDB(getBaseContext(), stList, linearLayout);
		}
		
		super.onResume();
	}
	
	protected void onDestroy() {
		Log.d("PATH","StrengtheningThoughts.onDestroy()");
		
		super.onDestroy();
		
		// The null check skips the close call when no handle was ever assigned.
		if (db != null)  {
			db.close();
		}
	}
}
