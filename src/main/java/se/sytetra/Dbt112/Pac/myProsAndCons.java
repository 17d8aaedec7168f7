/*
 * Lists the saved pros-and-cons entries and lets the user open, edit or delete each one. On
 * creation it reads the list of ids from the database and builds a row for each id: a colored row
 * with the date, the capitalized title and delete, edit and PDF buttons. A null id shows a start
 * text instead of a row. Each database read opens a connection through Functions.startDB into the
 * shared field db and closes it right after. Deleting goes through a confirm dialog that removes
 * the row and its PDF file, then restarts this activity with its own intent so the list is
 * rebuilt.
 */
package se.sytetra.Dbt112.Pac;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.DistressTolerance.ModuleDistressTolerance;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class myProsAndCons extends Activity {
	/**
	 * Shared by onCreate, the click handlers and AskOption; each use reassigns it to a fresh
	 * connection and closes it again, so no connection stays open between calls.
	 */
	DBFunctions db;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH","myProsAndCons.onCreate()");
		super.onCreate(savedInstanceState);
		//add small title bar
		boolean titled = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.pacmyprosandcons);
		// The custom title layout can only be set after setContentView, and only when the feature
		// request above was accepted.
		if(titled) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		}
		// Gives the focus to the dummy view at start so that no other view holds it when the
		// screen opens.
		findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
		findViewById(R.id.dummyfocus).requestFocus();
		
		LinearLayout llPac = (LinearLayout)findViewById(R.id.llPac);
		
		//get list of pac ids
			db = Functions.startDB(this);
			// The id list is read whole and the connection closed before any row is built; each
			// row then opens its own connection for its date and title.
			ArrayList<Integer> pacIdList = db.getPacIdList();
			db.close();
			Log.d("INFO".toString(),pacIdList.toString());
			
		for (Integer id : pacIdList){
			// A null entry in the list is shown as a centered start text instead of an entry row.
			if (id == null) {
				TextView start = new TextView(this);
				start.setText(getResources().getString(R.string.pacStart));
				start.setTextColor(getResources().getColor(R.color.black));
				start.setGravity(Gravity.CENTER_HORIZONTAL);			
				llPac.addView(start);
			} else {	
				// Final copy of the id so the click listeners below can capture it.
				final int thisId = (int) id;
				//linear layout as a border box
				LinearLayout border = new LinearLayout(this);
				border.setBackgroundColor(getResources().getColor(R.color.black));
				border.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				border.setOrientation(LinearLayout.VERTICAL);
				border.setPadding(0, 0, 0, 1);
				//row to hold content
				LinearLayout llRow = new LinearLayout(this);
				llRow.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				llRow.setOrientation(LinearLayout.HORIZONTAL);
				llRow.setPadding(4, 16, 16, 16);
				llRow.setGravity(Gravity.CENTER_VERTICAL);
				//set background color
				int number = pacIdList.indexOf(id);
				if(number%6==0) {llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_blue));}
				else if(number%6==1) {llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_green));}
				else if(number%6==2) {llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_yellow));}
				else if(number%6==3) {llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_purple));}
				else if(number%6==4) {llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_red));}
				else if(number%6==5) {llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_turkose));}
				else {llRow.setBackgroundColor(getResources().getColor(R.color.shadow));} // should never come here
				
				//define layout params for left and right containers
				LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, // width 
						LinearLayout.LayoutParams.FILL_PARENT); // height
				// With weights 2 and 1 the spare width of the row is split 2:1 between the title
				// side and the button side.
				paramsLeft.weight = 2;
				paramsLeft.gravity = Gravity.LEFT;
				
				//add left container
				LinearLayout containerLeft = new LinearLayout(this);
				containerLeft.setOrientation(LinearLayout.VERTICAL);
				containerLeft.setLayoutParams(paramsLeft);
				LinearLayout llTitle = new LinearLayout(this);
				llTitle.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				llTitle.setOrientation(LinearLayout.VERTICAL);
				llTitle.setPadding(10, 0, 4, 0);
				llTitle.setGravity(Gravity.LEFT);
				
				//get date and title
				db=Functions.startDB(this);
				String date = db.getPacDate(thisId);
				TextView tvDate = new TextView(this);
				tvDate.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				tvDate.setText(Functions.presentDate(date));
				tvDate.setTextColor(getResources().getColor(R.color.black));
				tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xxsmall));
				tvDate.setPadding(10, 0, 4, 0);
				TextView tvTitle = new TextView(this);
				tvTitle.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				tvTitle.setPadding(10, 0, 4, 0);
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal));
				tvTitle.setTextColor(getResources().getColor(R.color.black));
				
				//get title and set first letter to upper
				String myString = db.getPacTitle(id);
				db.close();
				// Upper-cases only the first character, so "walk early" becomes "Walk early"; an
				// empty title is kept as it is because substring(0, 1) would throw on it.
				String title = myString.length() == 0 ? myString : myString.substring(0, 1).toUpperCase()+myString.substring(1);
				
				tvTitle.setText(title);
				
				//define layout params
				LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, // width 
						LinearLayout.LayoutParams.FILL_PARENT); // height
				paramsRight.weight = 1;
				paramsRight.gravity = Gravity.RIGHT;
				//add right container
				LinearLayout containerRight = new LinearLayout(this);
				containerRight.setOrientation(LinearLayout.HORIZONTAL);
				containerRight.setLayoutParams(paramsRight);
				LinearLayout llButtons = new LinearLayout(this);
				llButtons.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				llButtons.setGravity(Gravity.CENTER_VERTICAL);
				llButtons.setPadding(0, 4, 0, 0);
				llButtons.setGravity(Gravity.CENTER);
							
				//add delete button
				ImageButton buttonDelete = new ImageButton(this);
				buttonDelete.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_delete));
				buttonDelete.setContentDescription(getResources().getString(R.string.button_delete));
				buttonDelete.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				buttonDelete.setPadding(10, 0, 0, 0);
				buttonDelete.setOnClickListener(new View.OnClickListener(){
					public void onClick(View view) {		
						// The dialog is built again on each click, so it reads the title stored at
						// that moment.
						AlertDialog diaBox = AskOption(thisId);
						diaBox.show();
					}
				});
				
				//add edit button
				ImageButton buttonEdit= new ImageButton(this);
				buttonEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_edit));
				buttonEdit.setContentDescription(getResources().getString(R.string.button_edit));
				buttonEdit.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				buttonEdit.setPadding(10, 0, 10, 0);
				buttonEdit.setOnClickListener(new View.OnClickListener(){
    				public void onClick(View view) {
						Intent i = new Intent(getBaseContext(), newProsAndCons.class);
						// The "pacId" extra is what makes newProsAndCons load this entry and
						// update it on save instead of creating a new one.
						i.putExtra("pacId",thisId);
						startActivity(i);
    				}
    			});
    			
				//add pdf button
				ImageButton buttonPdf = new ImageButton(this);
				buttonPdf.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_make_pdf));
				buttonPdf.setContentDescription(getResources().getString(R.string.buttonMakePDF));
				buttonPdf.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				buttonPdf.setPadding(20, 0, 0, 0);
				buttonPdf.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						//if file exists, open it else give message
						db = Functions.startDB(getBaseContext());
						// The path is read at click time, so it points to the file from the latest
						// save of this entry.
						String filepath = db.getPacFilepath(thisId);
						db.close();
						File pdfFile = new File(filepath);
						// When no file is at the stored path, a toast shows that path instead.
						if(pdfFile.exists()) {
							Uri path = Uri.fromFile(pdfFile);
							Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
							pdfIntent.setDataAndType(path, "application/pdf");
							pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
							try {
								startActivity(pdfIntent);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(getBaseContext(),getResources().getString(R.string.pacErrorNoPdfApplication), Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(getBaseContext(),getResources().getString(R.string.noFile) + getResources().getString(R.string.space) + filepath , Toast.LENGTH_LONG).show();
						}
					}});
				// add titles and buttons to their layouts
				llTitle.addView(tvDate,0);
				llTitle.addView(tvTitle,1);
				llButtons.addView(buttonDelete,0);
				llButtons.addView(buttonEdit,1);
				llButtons.addView(buttonPdf,2);
				//add right and left containers to row
				containerLeft.addView(llTitle);
				containerRight.addView(llButtons);
				llRow.addView(containerLeft,0);
				llRow.addView(containerRight,1);
				// The border box has a black background and 1 pixel of bottom padding, which shows
				// as a black line under each row.
				border.addView(llRow);
				llPac.addView(border);
	
			}//end ELSE
		}// end FOR
		
		//Add a new pros and cons button
		Button buttonNew = (Button)findViewById(R.id.button_newPac);
		// Starts the editor with no extras, so it stores a new entry on save.
		buttonNew.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				Intent i = new Intent(getBaseContext(), newProsAndCons.class);
				startActivity(i);
			}
		});
		
	}//end CREATE
	
	@Override
	public void onBackPressed() {
		// Does not call super; it goes to ModuleDistressTolerance instead, and CLEAR_TOP removes
		// the activities above an existing instance of it.
		Intent i = new Intent(getBaseContext(), ModuleDistressTolerance.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
			
	
	@Override
	protected void onRestart() {
		Log.d("PATH","myProsAndCons.onRestart()");
		super.onRestart();
	}



	@Override
	protected void onResume() {
		Log.d("PATH","myProsAndCons.onResume()");
		super.onResume();
	}



	@Override
	protected void onDestroy() {
		Log.d("PATH","myProsAndCons.onDestroy()");
		super.onDestroy();
	}	
	
    /**
     * Builds the delete confirmation for one entry, with the stored title in its message; the
     * caller shows it.
     */
    private AlertDialog AskOption(final int pacId)
    {		db = Functions.startDB(getBaseContext());
    		String title = db.getPacTitle(pacId);
    		db.close();
            AlertDialog myQuittingDialogBox =new AlertDialog.Builder(this)
            .setTitle(getResources().getString(R.string.deleteTitle))
            .setMessage(getResources().getString(R.string.deleteDialog) + getResources().getString(R.string.space) + title + getResources().getString(R.string.questionMark))
            .setIcon(R.drawable.ic_delete)
            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int whichButton) {
	    			db = Functions.startDB(getBaseContext());
	    			// The file path is read before the row is deleted, since the path is stored in
	    			// that row.
	    			String filepath = db.getPacFilepath(pacId);
	    			db.deletePacRow(pacId);
	    			db.close();
	    			//delete file
	    			File file = new File(filepath);
	    			file.delete();	    			
	    			//reload
	    			Intent intent = myProsAndCons.this.getIntent();
	    			myProsAndCons.this.finish();
	    			myProsAndCons.this.startActivity(intent);
	    			dialog.dismiss();
	    		}
    		})
            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .create();
      return myQuittingDialogBox;
    } 
}
