/*
 * Screen for writing a new pros-and-cons entry or editing a stored one. For a new entry only the
 * title is shown; Next shows the four text sections and the save section. addTitle keeps the four
 * headings in step with the title, and a text watcher reruns it on every title change. When opened
 * with extras, it loads the stored entry and shows all sections at once. Save builds a
 * time-stamped PDF path, stores the entry through saveToDB, writes the PDF with pacPdf.main and
 * then opens the list.
 */
package se.sytetra.Dbt112.Pac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Calendar;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.makePdf.write.pacPdf;

public class newProsAndCons extends Activity {
	DBFunctions db;
	/**
	 * Zero means the entry is not stored yet. It is set from the "pacId" extra or from saveToDB,
	 * so a second save on the same screen updates the row instead of adding another.
	 */
	private int pacId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH","newProsAndCons.onCreate()");
		super.onCreate(savedInstanceState);
		//add small title bar
		boolean titled = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.pacnewprosandcons);
		if(titled) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		}
		findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
		findViewById(R.id.dummyfocus).requestFocus();
		
		//get xml ids
		final LinearLayout llprosToDo=(LinearLayout)findViewById(R.id.sectionprostodo);
		final LinearLayout llconsToDo=(LinearLayout)findViewById(R.id.sectionconstodo);
		final LinearLayout llprosNotToDo=(LinearLayout)findViewById(R.id.sectionprosnottodo);
		final LinearLayout llconsNotToDo=(LinearLayout)findViewById(R.id.sectionconsnottodo);
		final LinearLayout llsectionSave=(LinearLayout)findViewById(R.id.sectionsave);	
		final EditText titleBox = (EditText)findViewById(R.id.myPacTitle);			// title
		final TextView prosToDo = (TextView)findViewById(R.id.textViewProsToDo);	// pros for action
		final TextView consToDo = (TextView)findViewById(R.id.textViewConsToDo);	// cons for action
		final TextView prosNotToDo = (TextView)findViewById(R.id.textViewProsNotToDo);	// pros for NOT action
		final TextView consNotToDo = (TextView)findViewById(R.id.textViewConsNotToDo);	// cons for NOT action
		final EditText etProsToDo = (EditText)findViewById(R.id.pacProsToDo);
		final EditText etConsToDo = (EditText)findViewById(R.id.pacConsToDo);
		final EditText etProsNotToDo = (EditText)findViewById(R.id.pacProsNotToDo);
		final EditText etConsNotToDo = (EditText)findViewById(R.id.pacConsNotToDo);
		
		// limit title length
		titleBox.setFilters(new InputFilter[] { new InputFilter.LengthFilter(getResources().getInteger(R.integer.maxLength)) });		
			
		// NEXT button
		final Button buttonNext = (Button)findViewById(R.id.button_PacNext);
		buttonNext.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				String title = titleBox.getText().toString();
				// Only an empty title blocks Next; a title of spaces passes.
				if (title.equals("")) {
					Toast toast = Toast.makeText(getBaseContext(), getResources().getString(R.string.addTitle), Toast.LENGTH_SHORT);
					toast.show();
				} else {
					addTitle(title,prosToDo,consToDo,prosNotToDo,consNotToDo);
					llprosToDo.setVisibility(View.VISIBLE);
					llconsToDo.setVisibility(View.VISIBLE);
					llprosNotToDo.setVisibility(View.VISIBLE);
					llconsNotToDo.setVisibility(View.VISIBLE);
					llsectionSave.setVisibility(View.VISIBLE);
					buttonNext.setVisibility(View.GONE);
				}
			}});	
		
		// SAVE button
		ImageButton buttonSave = (ImageButton)findViewById(R.id.button_pac_save);
		buttonSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//what to do when button is pressed
				Calendar c = Calendar.getInstance();
				//get date
				String day = Functions.convertDateIntToString(c.get(Calendar.DAY_OF_MONTH));
				
				// Calendar.MONTH counts from zero, so the +1 gives 1 to 12; March is 2+1 = 3.
				String month = Functions.convertDateIntToString(c.get(Calendar.MONTH)+1);
				String year = Functions.convertDateIntToString(c.get(Calendar.YEAR));
				// Joined in year, month, day order and stored with the entry as its date.
				String date = year + month + day;
				
		    	
				String hour = Functions.convertDateIntToString(c.get(Calendar.HOUR_OF_DAY));
				String min = Functions.convertDateIntToString(c.get(Calendar.MINUTE));
				String sec = Functions.convertDateIntToString(c.get(Calendar.SECOND));
				String title = titleBox.getText().toString();
				// The name is the title (each character that a file name cannot hold becomes "_"),
				// "_", year+month+day, "_", then hour+min+sec. A new name each save keeps an older
				// PDF from being overwritten.
				String filename = title.replaceAll("[\\\\/:*?\"<>|]", "_") + "_" + date +"_"+hour+min+sec;
				// The PDF goes in a folder named after the app_name string at the top of external
				// storage.
				String filepath = Environment.getExternalStorageDirectory().toString() + "/" + getBaseContext().getResources().getString(R.string.app_name)+"/"+filename+".pdf";
				Log.d("INFO".toString(), "filepath = " +filepath);
				int i = pacId;
				// pacId is replaced by the id that saveToDB returns before the PDF is written, so
				// the PDF is made from the stored row.
				pacId = saveToDB(date, filepath,titleBox,etProsToDo,etConsToDo,etProsNotToDo,etConsNotToDo);
				
				pacPdf.main(pacId, Functions.presentDate(date), filepath, getBaseContext());
				
				Intent i2 = new Intent(getBaseContext(),myProsAndCons.class);
				// A new list activity is started so its rows are rebuilt from the database,
				// including this save.
				startActivity(i2);
				
		    }});
		
			
		//if this is coming from edit
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
		    // Bundle.getInt gives 0 when the key is missing, which this class treats as a new
		    // entry.
		    pacId = extras.getInt("pacId");
			db = Functions.startDB(this);
			titleBox.setText(db.getPacTitle(pacId));
			llprosToDo.setVisibility(View.VISIBLE);
			llconsToDo.setVisibility(View.VISIBLE);
			llprosNotToDo.setVisibility(View.VISIBLE);
			llconsNotToDo.setVisibility(View.VISIBLE);
			llsectionSave.setVisibility(View.VISIBLE);
			buttonNext.setVisibility(View.GONE);
			etProsToDo.setText(db.getPacProsToDo(pacId));
			etConsToDo.setText(db.getPacConsToDo(pacId));
			etProsNotToDo.setText(db.getPacProsNotToDo(pacId));
			etConsNotToDo.setText(db.getPacConsNotToDo(pacId));
			// The headings are filled here because the text watcher is added only below, so the
			// setText on the title above does not trigger it.
			addTitle(db.getPacTitle(pacId),prosToDo,consToDo,prosNotToDo,consNotToDo);
			db.close();
		}
		
		// Every edit of the title reruns addTitle, so the four headings always show the current
		// title.
		titleBox.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				addTitle(titleBox.getText().toString(),prosToDo,consToDo,prosNotToDo,consNotToDo);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});   
		
		
	}
	
	/**
	 * Adds a row when pacId is 0. Otherwise it deletes the old PDF, whose time-stamped name
	 * differs from the new one, and then updates the row. The old path has to be read before the
	 * update replaces it. Returns the id that the database call gives.
	 */
	private int saveToDB(String date, String filepath, EditText titleBox, EditText etProsToDo, EditText etConsToDo, EditText etProsNotToDo, EditText etConsNotToDo) {
		db = Functions.startDB(this);
		if(pacId==0) {
			pacId = db.addPac(date,filepath,titleBox.getText().toString(),etProsToDo.getText().toString(),etConsToDo.getText().toString(),etProsNotToDo.getText().toString(),etConsNotToDo.getText().toString());
		} else {
			File file = new File(db.getPacFilepath(pacId));   	
			file.delete();
			pacId = db.updatePacRow(pacId, date,filepath,titleBox.getText().toString(),etProsToDo.getText().toString(),etConsToDo.getText().toString(),etProsNotToDo.getText().toString(),etConsNotToDo.getText().toString());
		}
		db.close();
		return pacId;
	}
	
	/**
	 * Each heading is its label, a space, the title in lower case and a colon; the title "Walk"
	 * gives the label followed by " walk:".
	 */
	private void addTitle (String title,TextView prosToDo, TextView consToDo,TextView prosNotToDo,TextView consNotToDo){
		String s = title.toLowerCase();
		prosToDo.setText(getResources().getString(R.string.prosToDo) + getResources().getString(R.string.space) + s + getResources().getString(R.string.colon));
		consToDo.setText(getResources().getString(R.string.consToDo) + getResources().getString(R.string.space) + s + getResources().getString(R.string.colon));
		prosNotToDo.setText(getResources().getString(R.string.prosNotToDo) + getResources().getString(R.string.space) + s + getResources().getString(R.string.colon));
		consNotToDo.setText(getResources().getString(R.string.consNotToDo) + getResources().getString(R.string.space) + s + getResources().getString(R.string.colon));
	}
	
	@Override
	protected void onRestart() {
		// The lifecycle overrides only log the call and pass it on to Activity.
		Log.d("PATH","newProsAndCons.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH","newProsAndCons.onResume()");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		Log.d("PATH","newProsAndCons.onDestroy()");
		super.onDestroy();
	}	
}
