/*
 * Lists the stored relation situation cards as rows built in code, one row per id from the
 * database, and lets each card be deleted, edited or opened as a PDF. onCreate reads the id list
 * once. For each id it then opens the database again for the card's date and title, assembles a
 * coloured row with three image buttons, and appends it to llRc. The db field is shared by all
 * these lookups and is reopened and closed around each use. Deleting goes through AskOption, which
 * removes the row and its file and then restarts this activity so that onCreate builds the list
 * again.
 */
package se.sytetra.Dbt112.RelationSituationCard;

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
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Dbt112.Relation.ModuleRelation;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class rcCards extends Activity {
	/**
	 * Shared database handle. Each method and click handler assigns a fresh one from
	 * Functions.startDB and closes it after its queries, so no connection is kept open between
	 * uses.
	 */
	DBFunctions db;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "rcCards.onCreate()");
        super.onCreate(savedInstanceState);
        
        // Android requires this request before setContentView; its result decides whether the
        // title_bar layout is installed after the content is set.
        boolean titled = this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        
        //set language
        Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
        
        setContentView(R.layout.rc_cards);
        if (titled){
        	this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.title_bar);
		}
        
      //dummi f?r att e fokus hamnar nannstans enklare k?nn
      		findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
      		// The dummyfocus view takes focus before any rows are added, so the initial focus sits
      		// there rather than on a generated button.
      		findViewById(R.id.dummyfocus).requestFocus();
        
        final LinearLayout llRc = (LinearLayout) findViewById(R.id.llRc);
  	    db = Functions.startDB(this);
  	    // The id list gets its own short connection. The loop below opens a new connection for
  	    // each card.
  	    ArrayList<Integer> rcIdList = db.getRcIdList();
  	    db.close();
  	    Log.d("INFO", rcIdList.toString());
  	    
  	  
  	  // Rows are appended in list order, so the order that getRcIdList returns is the order shown
  	  // on screen.
  	  for(final Integer id: rcIdList){
  		  
  		// A null entry is not a card. It adds the rcStart text as a plain line instead of a row
  		// with buttons.
  		if(id == null){
  			TextView start = new TextView(this);
  			start.setText(getResources().getString(R.string.rcStart));
  			start.setTextColor(getResources().getColor(R.color.black));
  			// Gravity value 1 is Gravity.CENTER_HORIZONTAL, which centres the text across the
  			// line.
  			start.setGravity(1);
  			llRc.addView(start);
  		}else{	
  			// The id is unboxed once into a final int so that the click handlers below can capture
  			// a plain value.
  			final int thisId = id;
  			//Border f?r cards
  			LinearLayout border = new LinearLayout(this);
  			border.setBackgroundColor(getResources().getColor(R.color.black)); 
  		    ViewGroup.LayoutParams lpor = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT); 
  		    border.setLayoutParams(lpor);
  		    border.setOrientation(LinearLayout.VERTICAL);
  		    // The black border layout shows only through its 1-pixel bottom padding, which draws a
  		    // thin line under each row.
  		    border.setPadding(0,0,0,1);
  		    
  		  //layout f?r varje rad
  		    LinearLayout llRow = new LinearLayout(this);
  		    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT); 
  		    llRow.setLayoutParams(lp);
  		    llRow.setOrientation(LinearLayout.HORIZONTAL);
  		    llRow.setPadding(4, 16, 16, 16);
  		    llRow.setGravity(Gravity.CENTER_VERTICAL);
  		    // indexOf returns the first position of the id, and the colour cycles through six by
  		    // that position. For example, position 7 gives 7 % 6 = 1, which is green. A null entry
  		    // still counts as a position, and a repeated id takes the colour of its first
  		    // occurrence.
  		    int number = rcIdList.indexOf(id);
  		  //l?gger p? f?rg beroende p? position
  		    if(number%6 == 0){
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_blue));
  		    }else if(number%6 == 1){
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_green));
  		    }else if(number%6 == 2){
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_yellow));
  		    }else if(number%6 == 3){
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_purple));
  		    }else if(number%6 == 4){
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_red));
  		    }else if(number%6 == 5){
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_turkose));
  		    }else{
  		    	llRow.setBackgroundColor(getResources().getColor(R.color.shadow));
  		    }
  		  
  		  //Container f?r date och title
	  		LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
	  		// Weights 2 and 1 split the row's spare width, so the title side gets twice the share
	  		// of the button side.
	  		paramsLeft.weight = 2;
	  		paramsLeft.gravity = Gravity.LEFT;
	  		LinearLayout containerLeft = new LinearLayout(this);
	  		containerLeft.setOrientation(LinearLayout.VERTICAL);
	  		containerLeft.setLayoutParams(paramsLeft);
	  		
	  		//linearlayout f?r date och title
	  		LinearLayout llTitle = new LinearLayout(this);
	  		llTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	  		llTitle.setOrientation(LinearLayout.VERTICAL);
	  		llTitle.setPadding(10, 0, 4, 0);
	  		llTitle.setGravity(Gravity.LEFT);
	  		
			//Date for card
			db = Functions.startDB(this);
		    String date = db.getRcDate(thisId);
			TextView tvDate = new TextView(this);
			tvDate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			tvDate.setText(Functions.presentDate(date));
			tvDate.setTextColor(getResources().getColor(R.color.black));
			tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xxsmall));
			tvDate.setPadding(10, 0, 4, 0);
			
			//titel
			TextView tvTitle = new TextView(this);
			tvTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			tvTitle.setPadding(10, 0, 4, 0);
			tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal));
			tvTitle.setTextColor(getResources().getColor(R.color.black));
			// id and thisId hold the same value here.
			String myString = db.getRcTitle(id);
				  db.close();
			//gor foersta bokstaven stor
			String title = myString.substring(0, 1).toUpperCase() + myString.substring(1);
			tvTitle.setText(title);
	  		  
	  		//Container f?r buttons
	  		LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
	  		paramsRight.weight = 1;
	  		paramsRight.gravity = Gravity.RIGHT;
	  		LinearLayout containerRight = new LinearLayout(this);
	  		containerRight.setOrientation(LinearLayout.HORIZONTAL);
	  		containerRight.setLayoutParams(paramsRight);
	  		
	       //Linearlayout f?r knappar
  	        LinearLayout llButtons = new LinearLayout(this);
  	        llButtons.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  	        llButtons.setGravity(Gravity.CENTER_VERTICAL);
  	        llButtons.setPadding(0, 4, 0, 0);
  	        // This second setGravity replaces CENTER_VERTICAL from two lines above, so CENTER is
  	        // the gravity that applies.
  	        llButtons.setGravity(Gravity.CENTER);
  	       
  	        //Delete button
  	        ImageButton buttonDelete = new ImageButton(this);
  	        buttonDelete.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_delete));
  	        buttonDelete.setContentDescription(getResources().getString(R.string.button_delete));
  	      buttonDelete.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  	   		buttonDelete.setPadding(10, 0, 0, 0);
  			// Delete only builds and shows the confirmation dialog. The removal itself happens in
  			// the dialog's positive button.
  			buttonDelete.setOnClickListener(new View.OnClickListener() {
  		public void onClick(View v) {
  			AlertDialog diaBox = AskOption(thisId);
  			diaBox.show();
  			}
  			});
  			
  			//Edit button
  	        ImageButton buttonEdit = new ImageButton(this);
  	        buttonEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_edit));
  	        buttonEdit.setContentDescription(getResources().getString(R.string.button_edit));
  	      buttonEdit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  	   		buttonEdit.setPadding(10, 0, 10, 0);
  			buttonEdit.setOnClickListener(new View.OnClickListener() {
  		public void onClick(View v) {
  			Intent i = new Intent(getBaseContext(), rcFillCard.class);
         	// rcFillCard receives the card id under the extra key "rcId". The New button below
         	// starts the same activity with no extra.
         	i.putExtra("rcId", thisId);
         	startActivity(i);
  			}
  			});
  			
  			//Pdf button
  	        ImageButton buttonPdf = new ImageButton(this);
  	        buttonPdf.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_make_pdf));
  	        buttonPdf.setContentDescription(getResources().getString(R.string.buttonMakePDF));
  	      buttonPdf.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  	   		buttonPdf.setPadding(20, 0, 0, 0);
  			buttonPdf.setOnClickListener(new View.OnClickListener() {
  		public void onClick(View v) {
  			//vilken fil som ?r sparad under id
  			db = Functions.startDB(getBaseContext());
  			String filepath = db.getRcFilepath(thisId);
  			db.close();
  			
  		   File pdfFile = new File(filepath);  
               Log.d("TEST", "Öppna pdf" + filepath );
               
               // Only a file that exists is handed to a viewer. Otherwise a toast shows the noFile
               // text, a space and the path.
               if(pdfFile.exists()){
               Uri path = Uri.fromFile(pdfFile);  
             
               Intent pdfIntent = new Intent(Intent.ACTION_VIEW);  
               // The application/pdf type lets Android choose an installed app that can view PDFs.
               pdfIntent.setDataAndType(path, "application/pdf");  
               pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
              
               // If no app can handle the intent, startActivity throws ActivityNotFoundException.
               // The catch turns that into a toast instead of a crash.
               try{  
               startActivity(pdfIntent);  
               }catch(ActivityNotFoundException e){  
                   Toast.makeText(getBaseContext(), 
                                   getResources().getString(R.string.pacErrorNoPdfApplication),  
                                   Toast.LENGTH_LONG).show();  
               }  
               }else{ 
            	   Toast.makeText(getBaseContext(), 
                                   getResources().getString(R.string.noFile) + getResources().getString(R.string.space) + filepath,  
                                   Toast.LENGTH_LONG).show();  
               }
  			}
  			});
  		
  			//L?gger till allt i v?rt layoutschema
  			llTitle.addView(tvDate, 0);
	  		llTitle.addView(tvTitle, 1);
	  		
  			// Children are inserted at explicit indexes, so the date sits above the title and the
  			// buttons run delete, edit, PDF from left to right.
  			llButtons.addView(buttonDelete, 0);
  			llButtons.addView(buttonEdit, 1);
  			llButtons.addView(buttonPdf, 2);
	  		
  			containerLeft.addView(llTitle);
	  		containerRight.addView(llButtons);
	  			
  	        llRow.addView(containerLeft, 0);
  	        llRow.addView(containerRight, 1);
  	        // The row sits inside its border layout, and the border is what gets added to llRc.
  	        border.addView(llRow);
  	        //l?gger till raden i innehllet
  	        llRc.addView(border);
  	        }
  		};
  	  
  	  //Listener f?r new_rc_button
  	  Button buttonNew = (Button) findViewById(R.id.button_newRc);
  	  // A new card is created in rcFillCard. The list reflects it only when onCreate runs again.
  	  buttonNew.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), rcFillCard.class);
         		startActivity(i);
			}
		});
                
       
        
	}
	
	@Override
	public void onBackPressed() {
		// Back always returns to ModuleRelation and never calls super; the screens above it,
		// this one included, are cleared from the back stack.
		Intent i = new Intent(getBaseContext(), ModuleRelation.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		startActivity(i);
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "rcCards.onRestart()");
		super.onRestart();
	}
	
	/**
	 * Nothing is reloaded on resume, because the list is built only in onCreate. This is why
	 * deletion restarts the activity.
	 */
	@Override
	protected void onResume() {
		Log.d("PATH", "rcCards.onResume()");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		Log.d("PATH", "rcCards.onDestroy()");
		super.onDestroy();
	}
	
	/**
	 * en popupruta fraggar om man verkligen vill radera kortet
	 */
	private AlertDialog AskOption(final int pacId)
	{
		// The title is read first so the confirmation message can name the card: the deleteDialog
		// text, a space, the title and a question mark.
		db = Functions.startDB(getBaseContext());
		  	    	    String title = db.getRcTitle(pacId);
  	    	    db.close();
  	  	    
		AlertDialog myQuittingDialogBox = new AlertDialog.Builder(this)
	        //set message, title, and icon
	        .setTitle(getResources().getString(R.string.deleteTitle))
	        .setMessage(getResources().getString(R.string.deleteDialog) + getResources().getString(R.string.space) + title  + getResources().getString(R.string.questionMark))
	        .setIcon(R.drawable.ic_delete)
	        
	        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
	 
	            public void onClick(DialogInterface dialog, int whichButton) { 	      
	            	        
	    	    		db = Functions.startDB(getBaseContext());
	    	    	    // The file path has to be read before deleteRcRow removes the row that
	    	    	    // stores it. The PDF file is deleted only after the row is gone.
	    	    	    String filepath = db.getRcFilepath(pacId);
	    	    	    db.deleteRcRow(pacId);
	    	    	    db.close();
	    	    	    
	    	    	    File file = new File(filepath);
	    	    	    // File.delete returns false when the file is missing, and that result is
	    	    	    // not used.
	    	    	    file.delete();
	            	
	                    //fixar en refresh
	                    Intent intent = getIntent();
	                    // Finishing and then starting this activity's own intent recreates the
	                    // screen, so onCreate builds the list again without the deleted card.
	                    finish();
	                    startActivity(intent);
	 
	                    dialog.dismiss();
	 
	            }
	 
	        })
	        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
	 
	            public void onClick(DialogInterface dialog, int which) {
	 
	                // Cancel only closes the dialog; the database and the file stay untouched.
	                dialog.dismiss();
	 
	            }
	        })
	        .create();
	    // The dialog is returned unshown, and the delete button's handler calls show on it.
	    return myQuittingDialogBox;
	 
	    }
}
