/*
 * Shows a two-tab screen for daily diary cards: one tab lists saved cards with buttons to open or
 * delete each card's PDF, the other is a form for one day's card. The current card is identified
 * by the int field dcId, built from a date's year, month and day strings, and saveToDB,
 * getDiaryCardFromDB and the PDF code all key on it, so it must be set before any of them runs.
 * Each database step opens a DBFunctions through Functions.startDB, keeps it in the shared db
 * field and closes it before returning. Saving writes the form to the database, renders the card
 * to a PDF with dcPdf, then restarts this activity on the list tab. The form tab always opens on
 * today's card; the date picker or the today button switch it to another day.
 */
package se.sytetra.Dbt112.DiaryCard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.makePdf.write.dcPdf;

/**
 * An Activity whose two tabs are two LinearLayout containers in one layout, switched by visibility
 * rather than by separate screens. The 'fillOut' extra in the starting intent picks which one
 * onCreate shows first, and the save and delete paths restart the activity with that extra set to
 * false so the list appears.
 */
public class DiaryCard extends Activity {
	
	/**
	 * Card ids as strings from db.getDcIdList(), fetched again each time the list tab is drawn.
	 * The literal string "null" in it makes the list show the start hint instead of a row; every
	 * other entry is parsed with Integer.valueOf, so it must be a plain integer.
	 */
	ArrayList<String> dcIdList;
    /**
     * Id of the card the form edits: the selected date's year, month and day strings joined and
     * parsed as one int. It stays 0 until fillOutDiaryCard, the today button or the date picker
     * sets it, so code that reads it from the list tab, such as the empty PDF button and onResume,
     * sees 0 until then.
     */
    private int dcId = 0;
    /**
     * Date label of the form, looked up in fillOutDiaryCard and then reused by the today button
     * and the date picker listener, which both write the readable date into it.
     */
    TextView tv_date;
    /**
     * Dialog id passed to showDialog by the change-date button and matched in onCreateDialog.
     */
    final int DATE_PICKER_ID = 1111;
    /**
     * Set to true once getDiaryCardFromDB has loaded a stored card; onResume reloads the card only
     * while it is false. Nothing in this class sets it back to false, so after the first load
     * onResume leaves the form as it is.
     */
    private Boolean retrievedFromDatabase = false;
	/**
	 * Shared handle reassigned by every method that touches the database; each one opens it with
	 * Functions.startDB and closes it before returning, so no connection is held between calls or
	 * across the click handlers.
	 */
	DBFunctions db;
    /**
     * Which tab is active: read from the intent extra in onCreate, then set to false by diaryCards
     * and to true by fillOutDiaryCard whenever a tab is built.
     */
    Boolean fillOut;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH","DiaryCard.onCreate()");
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature has to run before setContentView. Its return value says whether the
	    // custom title feature was granted, and only then is title_bar installed after the content
	    // view is set.
	    boolean titled = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
	    
	    // The language and country from Constants are passed on before setContentView, ahead of
	    // inflating the layout and of reading any string resource in this activity.
	    Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
	    setContentView(R.layout.dcdiarycard);

	    if (titled) {
	    	getWindow().setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar ); 
	    }
	    
	    // The starting intent's 'fillOut' extra picks the first tab; the save button and the
	    // delete dialog restart this activity with the extra set to false so the list of cards
	    // shows.
	    Bundle extras = getIntent().getExtras();
		if(extras !=null){
				fillOut = extras.getBoolean("fillOut");
				}        
    	// Focus goes to the dummy view before either tab is built, so no form field starts out
    	// focused.
    	setDummyFocus(true);
	    
		// Either branch sets fillOut again inside the called method. The tab buttons below call
		// the same two methods, so every tab switch redoes the full setup, including the listeners
		// and, for the form, loading today's card.
		if (fillOut) {
			setFillOutView();
		} else {
			setDiaryCards();
		}
		
		// Here we add listeners to the buttons
		Button tabFillOut = (Button) findViewById(R.id.tab_dc_fill_out);
		// Tapping the form tab resets the form to today even when another date was showing,
		// because setFillOutView recomputes dcId through fillOutDiaryCard.
		tabFillOut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setFillOutView();
			}
		});
		
		Button tabDiaryCards = (Button) findViewById(R.id.tab_dc_diarycards);
		// Tapping the list tab rebuilds every row from the database, so the rows reflect saves and
		// deletes made since the tab was last shown.
		tabDiaryCards.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setDiaryCards();
			}
		});
	}

	
	/**
	 * Sets the diaryCards view
	 */
	private void setDiaryCards() {
		// Shows the list container and hides the form; the active tab gets the 'tab' background
		// and the other 'tab_notactive'. setFillOutView is the mirror image of this method, so
		// both have to change together if a tab, container or drawable is added.
		LinearLayout continerFillOutDiaryCard = (LinearLayout) findViewById(R.id.container_fill_out_diary_card);
		LinearLayout continerDiaryCards = (LinearLayout) findViewById(R.id.container_diary_cards);
		
		Button tabFillOut = (Button) findViewById(R.id.tab_dc_fill_out);
		Button tabDiaryCards = (Button) findViewById(R.id.tab_dc_diarycards);
		
		tabFillOut.setBackgroundResource(R.drawable.tab_notactive);
		tabDiaryCards.setBackgroundResource(R.drawable.tab);
		
		continerFillOutDiaryCard.setVisibility(View.GONE);
		continerDiaryCards.setVisibility(View.VISIBLE);
		
		// Rows are built after the container is made visible; diaryCards clears llDc and refills
		// it every time.
		diaryCards();
	}


	/**
	 * Sets the fillOut view
	 */
	private void setFillOutView() {
		// Same lookups as setDiaryCards with the visibilities and tab backgrounds swapped.
		LinearLayout continerFillOutDiaryCard = (LinearLayout) findViewById(R.id.container_fill_out_diary_card);
		LinearLayout continerDiaryCards = (LinearLayout) findViewById(R.id.container_diary_cards);
		
		Button tabFillOut = (Button) findViewById(R.id.tab_dc_fill_out);
		Button tabDiaryCards = (Button) findViewById(R.id.tab_dc_diarycards);
		
		tabFillOut.setBackgroundResource(R.drawable.tab);
		tabDiaryCards.setBackgroundResource(R.drawable.tab_notactive);
		
		continerFillOutDiaryCard.setVisibility(View.VISIBLE);
		continerDiaryCards.setVisibility(View.GONE);
		// Order matters. The form is cleared of any other day's answers, and fillOutDiaryCard resets
		// dcId to today before getDiaryCardFromDB reads it, so switching to this tab always shows
		// today's card.
		cleanAllInputs();
		fillOutDiaryCard();
		getDiaryCardFromDB();
	}


	/**
	 * Builds the list of saved diary cards.
	 */
	private void diaryCards() {
		// Marks the list tab as active before its rows are built.
		fillOut=false;
	
		LinearLayout llDc = (LinearLayout) findViewById(R.id.llDc);
		// Old rows are removed first; without this each visit to the tab would append a second
		// copy of every row below the first.
		llDc.removeAllViews();
		
    	// The id list is read and the connection closed before any view is built; later per-row
    	// database work, such as the PDF path lookup, opens its own connection inside the click
    	// handler.
    	db = Functions.startDB(this);
    	dcIdList = db.getDcIdList();
    	db.close();
    	Log.d("INFO".toString(),dcIdList.toString());
    	
    	if(dcIdList.isEmpty()){
    		Log.d("INFO".toString(),"dclistan är tom");
    	}
    	
    	// One row per entry, in the order getDcIdList returns them. stringDcId is final so the
    	// click listeners created in this pass capture this row's id rather than a later row's.
    	for(final String stringDcId: dcIdList){
    		
    		// The test is against the four-letter string "null", not a null reference; such an
    		// entry yields the centered start hint and no buttons.
    		if("null".equals(stringDcId)){
    			/* This is what to do if nothing is saved */
    			TextView start = new TextView(this);
    	        start.setText(getResources().getString(R.string.dcStart));
    	        start.setTextColor(getResources().getColor(R.color.black));
    	        start.setGravity(Gravity.CENTER_HORIZONTAL);
    	        llDc.addView(start);
    		}else{
    			final String title;
    			final String thisId = stringDcId;
    			
    	        /* Here comes the border layout */
    	        LinearLayout border=new LinearLayout(this);
    			border.setBackgroundColor(getResources().getColor(R.color.black));
    			border.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    			border.setOrientation(LinearLayout.VERTICAL);
    			border.setPadding(0,0,0,1);
    			
    	    	// setPadding takes raw pixels, so the row's 4 on the left and 16 on the other
    	    	// sides do not scale with screen density.
    	    	LinearLayout llRow = new LinearLayout(this);
    	    	llRow.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    			llRow.setOrientation(LinearLayout.HORIZONTAL);
    			llRow.setPadding(4, 16, 16, 16);
    			llRow.setGravity(Gravity.CENTER_VERTICAL);
    			
    			/* Here we generate the different colors with modulus*/
    			int number = dcIdList.indexOf(thisId);
    			if ((number % 6) == 0) { 
    				llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_blue));
    				}
    			else if ((number % 6) == 1) { 
    				llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_green));
    				}
    			else if ((number % 6) == 2) { 
    				llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_yellow));
    				}
    			else if ((number % 6) == 3) { 
    				llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_purple));
    				}
    			else if ((number % 6) == 4) { 
    				llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_red));
    				}
				else if ((number % 6) == 5) { 
					llRow.setBackgroundColor(getResources().getColor(R.color.puzzle_turkose));
					}
    			else{
    				llRow.setBackgroundColor(getResources().getColor(R.color.shadow));
    			}
    			
    			// The left part holds the title and gets weight 2, the right part holds the
    			// buttons and gets weight 1, so the width left over after their own content is
    			// split 2 to 1 in favour of the title.
    			LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
    			paramsLeft.weight = 2;
    			paramsLeft.gravity=Gravity.LEFT;
    			
    			LinearLayout containerLeft = new LinearLayout(this);
    			containerLeft.setOrientation(LinearLayout.VERTICAL);
    			containerLeft.setLayoutParams(paramsLeft);
    			
    			LinearLayout llTitle= new LinearLayout(this);
    			llTitle.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    			llTitle.setOrientation(LinearLayout.VERTICAL);
    			llTitle.setPadding(10, 0, 4, 0);
    			llTitle.setGravity(Gravity.LEFT);
    		    
    			TextView tvTitle= new TextView(this);
    			tvTitle.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    			tvTitle.setPadding(10, 0, 4, 0);
    			// getDimension returns a size already scaled to pixels for this screen, which is
    			// why it is applied with COMPLEX_UNIT_PX rather than as sp.
    			tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal));
    			tvTitle.setTextColor(getResources().getColor(R.color.black));
    			
	        	//Get presented date from the diary card id
    	    	title = Functions.presentDate(String.valueOf(thisId));
    			tvTitle.setText(title);
    			
    			LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
    			paramsRight.weight = 1;
    			paramsRight.gravity=Gravity.RIGHT;
    			
    			LinearLayout containerRight = new LinearLayout(this);
    			containerRight.setOrientation(LinearLayout.HORIZONTAL);
    			containerRight.setLayoutParams(paramsRight);
    			
    			LinearLayout llButtons =new LinearLayout(this);
      	        llButtons.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      	        llButtons.setGravity(Gravity.CENTER_VERTICAL);
      	      llButtons.setPadding(0, 4, 0, 0);
                // This second setGravity replaces the CENTER_VERTICAL set two lines up, so the
                // buttons are centered both ways inside llButtons.
                llButtons.setGravity(Gravity.CENTER);

    	        ImageButton buttonDelete = new ImageButton(this);
    	        buttonDelete.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_delete));
    	        buttonDelete.setContentDescription(getResources().getString(R.string.button_delete));
    	        buttonDelete.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	        buttonDelete.setPadding(10, 0, 0, 0);
    	        // The delete button removes nothing itself: it builds a confirmation dialog for
    	        // this row's id and title, and AskOption does the deleting if the user agrees.
    	        buttonDelete.setOnClickListener(new View.OnClickListener() {
        			
        			@Override
        			public void onClick(View v) {
        				String stringId=stringDcId;
        				// Parses the id captured for this row; a non-numeric entry would throw
        				// NumberFormatException when the button is tapped.
        				final int pdfDcId=Integer.valueOf(stringId);
        				AlertDialog diaBox = AskOption(pdfDcId,title);
        		        diaBox.show();
        			}
        		});
    	        
    	        // Parsed while the row is being built, so a non-numeric id stops the whole list
    	        // from being drawn; the value is captured by the PDF listener below.
    	        final int pdfDcId=Integer.valueOf(stringDcId);
    	          
    	        ImageButton buttonPdf = new ImageButton(this);
    	        buttonPdf.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_make_pdf));
    	        buttonPdf.setContentDescription(getResources().getString(R.string.buttonMakePDF));
    	        buttonPdf.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	        buttonPdf.setPadding(20, 0, 0, 0);

    	        // Opens this card's stored PDF. The file is not created here; it is looked up
    	        // under the path the database recorded when the card was first saved.
    	        buttonPdf.setOnClickListener(new View.OnClickListener() {

    			
    			@Override
    			public void onClick(View v) {
    				
    	        	// getBaseContext is used because 'this' inside the anonymous listener is the
    	        	// listener object, not the activity.
    	        	db = Functions.startDB(getBaseContext());
    	        	String filepath = db.getDCFilepath(pdfDcId);
    	        	db.close();
    	        	
    	        	// The file is checked before building the intent, so a PDF that is not on disk
    	        	// gives a toast with its path instead of an empty viewer.
    	        	final File pdfFile = new File(filepath);
					if (pdfFile.exists())
	                {
	                    Uri path = Uri.fromFile(pdfFile);
	                    // ACTION_VIEW with the PDF MIME type lets any installed PDF viewer handle
	                    // the file; if none is installed, startActivity throws
	                    // ActivityNotFoundException, caught below to show an error toast.
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
	                    pdfIntent.setDataAndType(path, "application/pdf");
	                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

	                    try
	                    {
	                        startActivity(pdfIntent);
	                    }
	                    catch (ActivityNotFoundException e)
	                    {
	                    	Toast.makeText(getBaseContext(), getResources().getString(R.string.pacErrorNoPdfApplication), Toast.LENGTH_LONG).show();                	
	                    }
	                }
	                else
	                {
	                	// The message joins the noFile text, the space resource and the full path,
	                	// so the user can see where the file was expected.
	                	Toast.makeText(getBaseContext(), getResources().getString(R.string.noFile) + getResources().getString(R.string.space) + filepath, Toast.LENGTH_LONG).show();
	                }
    				
    				}
    	        });
    			
    			
    	        /* Here I add views to layouts */
    	        llTitle.addView(tvTitle,0);
    	        // Views are attached inside-out: title and buttons into their wrappers, the
    	        // wrappers into the row at positions 0 and 1, the row into its border, and the
    	        // border into llDc, which makes the border the list item.
    	        llButtons.addView(buttonDelete,0);
    	        llButtons.addView(buttonPdf,1);
    	        
    	        containerLeft.addView(llTitle);
    	        containerRight.addView(llButtons);
    			llRow.addView(containerLeft,0);
    			llRow.addView(containerRight,1);
    			
    	        border.addView(llRow);
    	        llDc.addView(border);
    		}
    	}
    	
    	// The blank-card button lives in the static layout, not in a row; its listener is set
    	// again each time the list is drawn.
    	ImageButton buttonEmptyPdf = (ImageButton) findViewById(R.id.button_emptyDcPdf);
    	buttonEmptyPdf.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The blank card always goes to empty.pdf in a folder named after the app on
				// external storage, so each tap writes to the same file.
				String filepath = Environment.getExternalStorageDirectory().toString() + "/" + getBaseContext().getResources().getString(R.string.app_name) + "/empty.pdf";
				// dcPdf.main gets true here, while the save handler passes false for a filled
				// card; dcId is whatever the form last used, or 0 if no date has been set in this
				// activity yet.
				dcPdf.main(dcId, filepath, true, getBaseContext());
  				
  	        	// The same open-or-toast steps as the row PDF button, run right after the file has
  	        	// been written.
  	        	final File pdfFile = new File(filepath);
					if (pdfFile.exists())
	                {
	                    Uri path = Uri.fromFile(pdfFile);
	                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
	                    pdfIntent.setDataAndType(path, "application/pdf");
	                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

	                    try
	                    {
	                        startActivity(pdfIntent);
	                    }
	                    catch (ActivityNotFoundException e)
	                    {
	                    	Toast.makeText(getBaseContext(), getResources().getString(R.string.pacErrorNoPdfApplication), Toast.LENGTH_LONG).show();                	
	                    }
	                }
	                else
	                {
	                	Toast.makeText(getBaseContext(), getResources().getString(R.string.noFile) + getResources().getString(R.string.space) + filepath, Toast.LENGTH_LONG).show();
	                }
			}
		});
	}


	/**
	 * This method is called when building the fill out diary card view! 
	 */
	private void fillOutDiaryCard() {
	    // Marks the form tab active; the rest of the method computes today's id and label and
	    // wires the form's listeners.
	    fillOut=true;
		tv_date = (TextView) findViewById(R.id.dc_ip_date);
        ImageButton buttonChangeDate = (ImageButton) findViewById(R.id.button_change_date);
    	// Calendar.MONTH is zero-based, so the first month comes back as 0 and the +1 gives 1
    	// before it is turned into a string.
    	Calendar c = Calendar.getInstance();    	
		String year = Functions.convertDateIntToString(c.get(Calendar.YEAR));
		String month = Functions.convertDateIntToString(c.get(Calendar.MONTH)+1);
		String day = Functions.convertDateIntToString(c.get(Calendar.DAY_OF_MONTH));
		Functions.convertDateIntToString(c.get(Calendar.WEEK_OF_YEAR));
		// dcId is the three strings joined and parsed as one int; for example the strings "1", "2"
		// and "3" would give 123. How the parts are padded depends on convertDateIntToString, so
		// any change there changes every card's id.
		dcId = Integer.valueOf(year + month + day);
		
		// The weekday name comes from the current time and the month name from the Calendar, both
		// in the default locale. The first letter is uppercased below, so for example "monday"
		// becomes "Monday".
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
	    Date d = new Date();
	    String dayOfTheWeek = sdf.format(d);
	    
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
	    String month_name = month_date.format(c.getTime());
	    
	    dayOfTheWeek = String.valueOf(dayOfTheWeek.charAt(0)).toUpperCase() + dayOfTheWeek.subSequence(1, dayOfTheWeek.length());
	    // The label reads weekday, day, month name and year separated by single spaces, using the
	    // same day and year strings that formed dcId.
	    String currentDate = dayOfTheWeek + " " + day + " " + month_name + " " + year;
	    tv_date.setText(currentDate);
        
		// showDialog goes through onCreateDialog, which Android calls only the first time this id
		// is shown; the same picker is reused afterwards.
		buttonChangeDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDialog(DATE_PICKER_ID);
			}
		});
		
        ImageButton buttonToday = (ImageButton) findViewById(R.id.button_today);
        // Repeats the date steps above for today, then reloads. The form is cleared first so a day
        // with no stored card shows empty fields rather than the previous day's answers.
        buttonToday.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cleanAllInputs();
				Calendar c = Calendar.getInstance();    	
				String year = Functions.convertDateIntToString(c.get(Calendar.YEAR));
				String month = Functions.convertDateIntToString(c.get(Calendar.MONTH)+1);
				String day = Functions.convertDateIntToString(c.get(Calendar.DAY_OF_MONTH));
				Functions.convertDateIntToString(c.get(Calendar.WEEK_OF_YEAR));
				// dcId is recomputed before the reload; without it getDiaryCardFromDB would read
				// the card of the date that was showing.
				dcId = Integer.valueOf(year + month + day);
				
				SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
			    Date d = new Date();
			    String dayOfTheWeek = sdf.format(d);
			    
				SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
			    String month_name = month_date.format(c.getTime());
			    
			    dayOfTheWeek = String.valueOf(dayOfTheWeek.charAt(0)).toUpperCase() + dayOfTheWeek.subSequence(1, dayOfTheWeek.length());
			    String currentDate = dayOfTheWeek + " " + day + " " + month_name + " " + year;
			    tv_date.setText(currentDate);
				// Loads today's stored card, if there is one, into the now-empty form.
				getDiaryCardFromDB();
			}
		});

        // The chain section ll_chain is shown while any of the three self-harm spinners has "X"
        // selected and hidden otherwise. All three listeners run the same test over all three
        // spinners, so changing any one of them is judged against the other two.
        final Spinner spinnerSelfharmAm = (Spinner) findViewById(R.id.dc_ip_selfharm_am);
        final Spinner spinnerSelfharmPm = (Spinner) findViewById(R.id.dc_ip_selfharm_pm);
        final Spinner spinnerSelfharmEvening = (Spinner) findViewById(R.id.dc_ip_selfharm_evening);
        final LinearLayout ll_chain = (LinearLayout) findViewById(R.id.ll_if_selfharm);
        
        spinnerSelfharmAm.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3){
            	String selfharm_am = String.valueOf(spinnerSelfharmAm.getSelectedItem());
                String selfharm_pm = String.valueOf(spinnerSelfharmPm.getSelectedItem());
                String selfharm_evening = String.valueOf(spinnerSelfharmEvening.getSelectedItem());
                
				if (selfharm_am.equals("X") || selfharm_pm.equals("X") || selfharm_evening.equals("X")){
            		ll_chain.setVisibility(LinearLayout.VISIBLE);            		
            	} else {
                	// Hiding also empties the five chain fields, so text typed while the section
                	// was visible does not linger out of sight; saveToDB applies the same "X" test
                	// before writing those fields.
                	clearChainEditText();
            		ll_chain.setVisibility(LinearLayout.GONE);
            	}
            	
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinnerSelfharmPm.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3){
            	String selfharm_am = String.valueOf(spinnerSelfharmAm.getSelectedItem());
                String selfharm_pm = String.valueOf(spinnerSelfharmPm.getSelectedItem());
                String selfharm_evening = String.valueOf(spinnerSelfharmEvening.getSelectedItem());
                
				if (selfharm_am.equals("X") || selfharm_pm.equals("X") || selfharm_evening.equals("X")){
            		ll_chain.setVisibility(LinearLayout.VISIBLE);            		
            	} else {
                	clearChainEditText();
            		ll_chain.setVisibility(LinearLayout.GONE);
            	}
            	
             }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinnerSelfharmEvening.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3){
            	String selfharm_am = String.valueOf(spinnerSelfharmAm.getSelectedItem());
                String selfharm_pm = String.valueOf(spinnerSelfharmPm.getSelectedItem());
                String selfharm_evening = String.valueOf(spinnerSelfharmEvening.getSelectedItem());
                
				if (selfharm_am.equals("X") || selfharm_pm.equals("X") || selfharm_evening.equals("X")){
            		ll_chain.setVisibility(LinearLayout.VISIBLE);            		
            	} else {
                	clearChainEditText();
            		ll_chain.setVisibility(LinearLayout.GONE);
            	}
            	
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
          });
        
        // Each tension SeekBar has a label that shows its progress with a percent sign through the
        // dc_tension_scale_result format string; the label starts at "0%", and a progress of 45
        // shows as "45%".
        final TextView tensionScaleAmResult = (TextView) findViewById(R.id.tensionScaleAmResult);
        tensionScaleAmResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), "0%"));
        SeekBar tensionScaleAm = (SeekBar) findViewById(R.id.dc_tension_scale_am);
        tensionScaleAm.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	// amValue only holds the latest progress for the log line; saveToDB reads the
        	// SeekBar's own getProgress, not this field.
        	int amValue = 0;
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
				amValue = progresValue;
				Log.d("DEBUG", "tensionScaleAm = " + amValue);
				tensionScaleAmResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), amValue+"%"));
			}
		});
        
        // Same wiring as the morning scale, for the afternoon SeekBar and its label.
        final TextView tensionScalePmResult = (TextView) findViewById(R.id.tensionScalePmResult);
        tensionScalePmResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), "0%"));
        SeekBar tensionScalePm = (SeekBar) findViewById(R.id.dc_tension_scale_pm);
        tensionScalePm.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	int pmValue = 0;
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
				pmValue = progresValue;
				Log.d("DEBUG", "tensionScalePm = " + pmValue);
				tensionScalePmResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), pmValue+"%"));
			}
		});
        
        // Same wiring again, for the evening SeekBar and its label.
        final TextView tensionScaleEveningResult = (TextView) findViewById(R.id.tensionScaleEveningResult);
        tensionScaleEveningResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), "0%"));
        SeekBar tensionScaleEvening = (SeekBar) findViewById(R.id.dc_tension_scale_evening);
        tensionScaleEvening.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
        	int eveningValue = 0;
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
				eveningValue = progresValue;
				Log.d("DEBUG", "tensionScaleEvening = " + eveningValue);
				tensionScaleEveningResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), eveningValue+"%"));
			}
		});
        
        ImageButton buttonSave = (ImageButton) findViewById(R.id.button_dc_save);
        // Save runs in a fixed order: write the form to the database, which also records the PDF
        // path for a new card, read that path back for dcId, render the PDF, clear the form and
        // restart on the list tab. The path lookup must follow saveToDB, since a new card has no
        // row before it.
        buttonSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                saveToDB();
                
    	        db = Functions.startDB(getBaseContext());
    	        String filepath = db.getDCFilepath(dcId);
    	        db.close();
    	        
				// Renders the PDF for dcId to the path stored for that card; false marks a filled
				// card, as opposed to the blank one on the list tab.
				dcPdf.main(dcId, filepath, false, getBaseContext());
				
				cleanAllInputs();
				/* Restart the activity to show the list of diary cards with a fresh view */
	      	    Intent intent = getIntent();
	      	  	intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("fillOut", false);
                finish();
                startActivity(intent);
			}
		});
  	}
	
	
	/**
	 * Empties the five chain-analysis fields in place; called by the self-harm listeners when none
	 * of the three spinners shows "X".
	 */
	private void clearChainEditText() {
        EditText chainDescription = (EditText) findViewById(R.id.dc_ip_chain_description);
        chainDescription.getText().clear();
        EditText chainVulnerability = (EditText) findViewById(R.id.dc_ip_chain_vulnerability);
        chainVulnerability.getText().clear();
        EditText chainThoughts = (EditText) findViewById(R.id.dc_ip_chain_thoughts);
        chainThoughts.getText().clear();
        EditText chainEmotions = (EditText) findViewById(R.id.dc_ip_chain_emotions);
        chainEmotions.getText().clear();
        EditText chainSkills = (EditText) findViewById(R.id.dc_ip_chain_skills);
        chainSkills.getText().clear();
    }


    /**
     * Moves the focus to a dummy view so that no input field has focus.
     */
    private void setDummyFocus(Boolean set) {
        // Does nothing when set is false; every call in this class passes true. The dummy view is
        // made focusable in touch mode first, because requestFocus does not give focus to a view
        // that cannot take it.
        if (set) {
            findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
            findViewById(R.id.dummyfocus).requestFocus();
        }
    }
	
	/**
	 * Builds, but does not show, the delete confirmation for one card; the caller shows it.
	 * pdfDcId selects the database row, and title is placed in the message between the
	 * deleteDialog text, a space and a question mark.
	 */
	private AlertDialog AskOption(final int pdfDcId,final String title)
    {
        AlertDialog.Builder myDeleteDialogBox =new AlertDialog.Builder(this) 
        .setTitle(getResources().getString(R.string.deleteTitle))
        .setMessage(getResources().getString(R.string.deleteDialog) + getResources().getString(R.string.space) + title + getResources().getString(R.string.questionMark))
        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int whichButton) {
        	// The path is read before the row is deleted, because deleteDcRow is keyed by that
        	// path and the file on disk is removed with it afterwards.
        	db = Functions.startDB(getBaseContext());
        	// The toast shows the path of the PDF being removed; it does its own lookup, separate
        	// from the one on the next line.
        	Toast.makeText(getBaseContext(), db.getDCFilepath(pdfDcId), Toast.LENGTH_SHORT).show();
        	String filepath = db.getDCFilepath(pdfDcId);

        	db.deleteDcRow(filepath);
        	db.close();

        	// File.delete returns false rather than throwing when the file does not exist, so a
        	// card whose PDF was never written still disappears from the list.
        	File file = new File(filepath);
			file.delete();
        	
        	// The activity restarts on the list tab, so the deleted card's row is gone when the
        	// list is rebuilt.
        	Intent intent =getIntent();
    	    finish();
    	    intent.putExtra("fillOut", false);
    	    startActivity(intent);
    	    
            dialog.dismiss();
        	}
        })
        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

       public void onClick(DialogInterface dialog, int which) {

           dialog.dismiss();

       }

       });
        // Title and icon are set on the built dialog; the title repeats the one already given to
        // the builder.
        AlertDialog alert = myDeleteDialogBox.create();
        alert.setTitle(getResources().getString(R.string.deleteTitle));
        alert.setIcon(R.drawable.ic_delete);
        
        return alert;    	
    }
	
	/**
	 * Writes every field of the form to the card for dcId, creating the card first if needed. A
	 * new card's PDF path is fixed here as dc_ followed by dcId with a .pdf extension, in the
	 * app-name folder on external storage; the save handler and the list's PDF buttons read that
	 * path back from the database.
	 */
	private void saveToDB() {
		Log.d("PATH".toString(),"DiaryCard.saveToDB()");
        int treatIllnessesCheck;
        
		db = Functions.startDB(this);
        // An existing card keeps the path it was created with; only the set calls below update its
        // values.
        if(db.isDiaryCardInDB(dcId)){
        	Log.d("PATH".toString(),"Diary card exists.");
        	Log.d("PATH".toString(),"dcId = " + dcId);
        } else {
        	Log.d("PATH".toString(),"Diary card does not exists.");
        	Log.d("PATH".toString(),"dcId = " + dcId);
        	
        	String filename = "dc_" + String.valueOf(dcId);
    		String filepath = Environment.getExternalStorageDirectory().toString() + "/" + this.getBaseContext().getResources().getString(R.string.app_name) + "/" + filename + ".pdf";
    		Log.d("INFO".toString(),"filepath = "+filepath);
        	
        	db.addDiaryCard(dcId, filepath);
        }
        Spinner spinnerAnxietyAm = (Spinner) findViewById(R.id.dc_ip_anxiety_am);
        Spinner spinnerAnxietyPm = (Spinner) findViewById(R.id.dc_ip_anxiety_pm);
        Spinner spinnerAnxietyEvening = (Spinner) findViewById(R.id.dc_ip_anxiety_evening);
        // A rating spinner whose selection is the single space " " is skipped, so an unanswered
        // rating leaves whatever value the card already held rather than overwriting it.
        if(!String.valueOf(spinnerAnxietyAm.getSelectedItem()).equals(" ")) db.setDCAnxietyAm(dcId, String.valueOf(spinnerAnxietyAm.getSelectedItem()));
        if(!String.valueOf(spinnerAnxietyPm.getSelectedItem()).equals(" ")) db.setDCAnxietyPm(dcId, String.valueOf(spinnerAnxietyPm.getSelectedItem()));
        if(!String.valueOf(spinnerAnxietyEvening.getSelectedItem()).equals(" ")) db.setDCAnxietyEvening(dcId, String.valueOf(spinnerAnxietyEvening.getSelectedItem()));
        
        Spinner spinnerDepressionAm = (Spinner) findViewById(R.id.dc_ip_depression_am);
        Spinner spinnerDepressionPm = (Spinner) findViewById(R.id.dc_ip_depression_pm);
        Spinner spinnerDepressionEvening = (Spinner) findViewById(R.id.dc_ip_depression_evening);
        if(!String.valueOf(spinnerDepressionAm.getSelectedItem()).equals(" ")) db.setDCDepressionAm(dcId, String.valueOf(spinnerDepressionAm.getSelectedItem()));
        if(!String.valueOf(spinnerDepressionPm.getSelectedItem()).equals(" ")) db.setDCDepressionPm(dcId, String.valueOf(spinnerDepressionPm.getSelectedItem()));
        if(!String.valueOf(spinnerDepressionEvening.getSelectedItem()).equals(" ")) db.setDCDepressionEvening(dcId, String.valueOf(spinnerDepressionEvening.getSelectedItem()));
        
        Spinner spinnerManiAm = (Spinner) findViewById(R.id.dc_ip_mani_am);
        Spinner spinnerManiPm = (Spinner) findViewById(R.id.dc_ip_mani_pm);
        Spinner spinnerManiEvening = (Spinner) findViewById(R.id.dc_ip_mani_evening);
        if(!String.valueOf(spinnerManiAm.getSelectedItem()).equals(" ")) db.setDCManiAm(dcId, String.valueOf(spinnerManiAm.getSelectedItem()));
        if(!String.valueOf(spinnerManiPm.getSelectedItem()).equals(" ")) db.setDCManiPm(dcId, String.valueOf(spinnerManiPm.getSelectedItem()));
        if(!String.valueOf(spinnerManiEvening.getSelectedItem()).equals(" ")) db.setDCManiEvening(dcId, String.valueOf(spinnerManiEvening.getSelectedItem()));
        
        Spinner spinnerSuicideAm = (Spinner) findViewById(R.id.dc_ip_suicide_am);
        Spinner spinnerSuicidePm = (Spinner) findViewById(R.id.dc_ip_suicide_pm);
        Spinner spinnerSuicideEvening = (Spinner) findViewById(R.id.dc_ip_suicide_evening);
        if(!String.valueOf(spinnerSuicideAm.getSelectedItem()).equals(" ")) db.setDCSuicideAm(dcId, String.valueOf(spinnerSuicideAm.getSelectedItem()));
        if(!String.valueOf(spinnerSuicidePm.getSelectedItem()).equals(" ")) db.setDCSuicidePm(dcId, String.valueOf(spinnerSuicidePm.getSelectedItem()));
        if(!String.valueOf(spinnerSuicideEvening.getSelectedItem()).equals(" ")) db.setDCSuicideEvening(dcId, String.valueOf(spinnerSuicideEvening.getSelectedItem()));

        Spinner spinnerSelfharmAm = (Spinner) findViewById(R.id.dc_ip_selfharm_am);
        Spinner spinnerSelfharmPm = (Spinner) findViewById(R.id.dc_ip_selfharm_pm);
        Spinner spinnerSelfharmEvening = (Spinner) findViewById(R.id.dc_ip_selfharm_evening);
        if(!String.valueOf(spinnerSelfharmAm.getSelectedItem()).equals(" ")) db.setDCSelfharmAm(dcId, String.valueOf(spinnerSelfharmAm.getSelectedItem()));
        if(!String.valueOf(spinnerSelfharmPm.getSelectedItem()).equals(" ")) db.setDCSelfharmPm(dcId, String.valueOf(spinnerSelfharmPm.getSelectedItem()));
        if(!String.valueOf(spinnerSelfharmEvening.getSelectedItem()).equals(" ")) db.setDCSelfharmEvening(dcId, String.valueOf(spinnerSelfharmEvening.getSelectedItem()));
        
        // Chain fields are written only when at least one self-harm spinner shows "X", the same
        // test that makes them visible; otherwise the stored chain text stays as it was.
        if(String.valueOf(spinnerSelfharmAm.getSelectedItem()).equals("X") || String.valueOf(spinnerSelfharmPm.getSelectedItem()).equals("X") || String.valueOf(spinnerSelfharmEvening.getSelectedItem()).equals("X")){
            EditText chainDescription = (EditText) findViewById(R.id.dc_ip_chain_description);
            EditText chainVulnerability = (EditText) findViewById(R.id.dc_ip_chain_vulnerability);
            EditText chainThoughts = (EditText) findViewById(R.id.dc_ip_chain_thoughts);
            EditText chainEmotions = (EditText) findViewById(R.id.dc_ip_chain_emotions);
            EditText chainSkills = (EditText) findViewById(R.id.dc_ip_chain_skills);
            db.setDCChainDescription(dcId, chainDescription.getText().toString());
            db.setDCChainVulnewability(dcId, chainVulnerability.getText().toString());
            db.setDCChainThoughts(dcId, chainThoughts.getText().toString());
            db.setDCChainEmotions(dcId, chainEmotions.getText().toString());
            db.setDCChainSkills(dcId, chainSkills.getText().toString());
        }
        
        SeekBar tensionScaleAm = (SeekBar) findViewById(R.id.dc_tension_scale_am);
        SeekBar tensionScalePm = (SeekBar) findViewById(R.id.dc_tension_scale_pm);
        SeekBar tensionScaleEvening = (SeekBar) findViewById(R.id.dc_tension_scale_evening);
        // Tension values are always written, as the SeekBar progress in string form, even when it
        // is 0.
        db.setDCTensionScaleAm(dcId, String.valueOf(tensionScaleAm.getProgress()));
        db.setDCTensionScalePm(dcId, String.valueOf(tensionScalePm.getProgress()));
        db.setDCTensionScaleEvening(dcId, String.valueOf(tensionScaleEvening.getProgress()));
        
        CheckBox ip_chbx_treat_illnesses_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_yes);
    	CheckBox ip_chbx_treat_illnesses_no = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_no);
    	EditText treat_illnesses_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_treat_illnesses_comment);
        // Each yes/no pair is stored as 1 for yes, 0 for no and 3 when neither box is checked;
        // getDiaryCardFromDB treats any value other than 1 or 0 as neither. Yes wins if both are
        // checked, which onCheckboxClicked keeps from happening for these pairs.
        if(ip_chbx_treat_illnesses_yes.isChecked()){
        	treatIllnessesCheck = 1;
        } else if (ip_chbx_treat_illnesses_no.isChecked()) {
            treatIllnessesCheck = 0;
        } else {
        	treatIllnessesCheck = 3;
        }
        db.setVulnerabilityTreatIllnessesCheck(dcId, treatIllnessesCheck);
        db.setVulnerabilityTreatIllnessesComment(dcId, treat_illnesses_comment.getText().toString());
        
    	CheckBox ip_chbx_food_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_food_yes);
    	CheckBox ip_chbx_food_no = (CheckBox) findViewById(R.id.dc_ip_chbx_food_no);
        Spinner spinnerVulnerabilityFoodMeals = (Spinner) findViewById(R.id.dc_ip_vulnerability_food_meals);
        final EditText food_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_food_comment);
        int foodCheck;
        if(ip_chbx_food_yes.isChecked()){
        	foodCheck = 1;
        } else if (ip_chbx_food_no.isChecked()) {
            foodCheck = 0;
        } else {
        	foodCheck = 3;
        }
        // The meals spinner is stored twice: as its position, which getDiaryCardFromDB uses to
        // restore the selection, and as its item text.
        db.setVulnerabilityFoodMealsPosition(dcId, spinnerVulnerabilityFoodMeals.getSelectedItemPosition());
        db.setVulnerabilityFoodMeals(dcId, spinnerVulnerabilityFoodMeals.getSelectedItem().toString());
        db.setVulnerabilityFoodCheck(dcId, foodCheck);
        db.setVulnerabilityFoodComment(dcId, food_comment.getText().toString());
        Spinner spinnerVulnerabilitySleepHours = (Spinner) findViewById(R.id.dc_ip_vulnerability_sleep_hours);
        final EditText sleep_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_sleep_comment);
        // Sleep hours are stored the same way, the position passed as a string and the item text
        // alongside it.
        db.setVulnerabilitySleepHoursPosition(dcId, String.valueOf(spinnerVulnerabilitySleepHours.getSelectedItemPosition()));
        db.setVulnerabilitySleepHours(dcId, spinnerVulnerabilitySleepHours.getSelectedItem().toString());
        db.setVulnerabilitySleepComment(dcId, sleep_comment.getText().toString());

    	CheckBox ip_chbx_exercise_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_yes);
    	CheckBox ip_chbx_exercise_no = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_no);
    	final EditText exercise_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_exercise_comment);
        int exerciseCheck;
        if(ip_chbx_exercise_yes.isChecked()){
        	exerciseCheck = 1;
        } else if (ip_chbx_exercise_no.isChecked()) {
            exerciseCheck = 0;
        } else {
        	exerciseCheck = 3;
        }
        db.setVulnerabilityExerciseCheck(dcId, exerciseCheck);
        db.setVulnerabilityExerciseComment(dcId, exercise_comment.getText().toString());
        
    	CheckBox ip_chbx_drugs_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_yes);
    	CheckBox ip_chbx_drugs_no = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_no);
    	final EditText drugs_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_drugs_comment);
        int drugsCheck;
        if(ip_chbx_drugs_yes.isChecked()){
        	drugsCheck = 1;
        } else if (ip_chbx_drugs_no.isChecked()) {
            drugsCheck = 0;
        } else {
        	drugsCheck = 3;
        }
        db.setVulnerabilityDrugsCheck(dcId, drugsCheck);
        db.setVulnerabilityDrugsComment(dcId, drugs_comment.getText().toString());
        
        final EditText competent_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_competent_comment);
        db.setVulnerabilityCompetent(dcId, competent_comment.getText().toString());
        
        final EditText goal = (EditText) findViewById(R.id.dc_ip_vulnerability_goal);
        final EditText goal_step = (EditText) findViewById(R.id.dc_ip_vulnerability_goal_step);
        db.setVulnerabilityGoal(dcId, goal.getText().toString());
        db.setVulnerabilityGoalStep(dcId, goal_step.getText().toString());
        
        final EditText vulnerability_other = (EditText) findViewById(R.id.dc_ip_vulnerability_other);
        db.setVulberabilityOtherComment(dcId, vulnerability_other.getText().toString());
        
        EditText owipTitle = (EditText) findViewById(R.id.dc_ip_otherworkinprogress_title);
        EditText owipDescription = (EditText) findViewById(R.id.dc_ip_chain_otherworkinprogress_description);
        db.setDCOWIPTitle(dcId, owipTitle.getText().toString());
        db.setDCOWIPDescription(dcId, owipDescription.getText().toString());
        
        // Feeling spinners are written every time, including their first item, unlike the rating
        // spinners above.
        Spinner spinnerInterested = (Spinner) findViewById(R.id.dc_ip_feeling_interested);
        Spinner spinnerHappiness= (Spinner) findViewById(R.id.dc_ip_feeling_happiness);
        Spinner spinnerLove= (Spinner) findViewById(R.id.dc_ip_feeling_love);
        Spinner spinnerSurprised= (Spinner) findViewById(R.id.dc_ip_feeling_surprised);
        Spinner spinnerScared= (Spinner) findViewById(R.id.dc_ip_feeling_scared);
        Spinner spinnerAngry= (Spinner) findViewById(R.id.dc_ip_feeling_angry);
        Spinner spinnerSad= (Spinner) findViewById(R.id.dc_ip_feeling_sad);
        Spinner spinnerAshamed= (Spinner) findViewById(R.id.dc_ip_feeling_ashamed);
        Spinner spinnerGuilt= (Spinner) findViewById(R.id.dc_ip_feeling_guilt);
        Spinner spinnerDisgust= (Spinner) findViewById(R.id.dc_ip_feeling_disgust);
        db.setDCFeelingInterested(dcId, String.valueOf(spinnerInterested.getSelectedItem()));
        db.setDCFeelingHappiness(dcId, String.valueOf(spinnerHappiness.getSelectedItem()));
        db.setDCFeelingLove(dcId, String.valueOf(spinnerLove.getSelectedItem()));
        db.setDCFeelingSurprised(dcId, String.valueOf(spinnerSurprised.getSelectedItem()));
        db.setDCFeelingScared(dcId, String.valueOf(spinnerScared.getSelectedItem()));
        db.setDCFeelingAngry(dcId, String.valueOf(spinnerAngry.getSelectedItem()));
        db.setDCFeelingSad(dcId, String.valueOf(spinnerSad.getSelectedItem()));
        db.setDCFeelingAshamed(dcId, String.valueOf(spinnerAshamed.getSelectedItem()));
        db.setDCFeelingGuilt(dcId, String.valueOf(spinnerGuilt.getSelectedItem()));
        db.setDCFeelingDisgust(dcId, String.valueOf(spinnerDisgust.getSelectedItem()));
        
        EditText feelingComment = (EditText) findViewById(R.id.dc_ip_feeling_comment);
        db.setDCFeelingComment(dcId, feelingComment.getText().toString());
        
        EditText selfvalidate = (EditText) findViewById(R.id.dc_ip_selfvalidate);
        db.setDCSelfvalidate(dcId, selfvalidate.getText().toString());
        
        EditText otherComment = (EditText) findViewById(R.id.dc_ip_other_comment);
        db.setDCOtherComment(dcId, otherComment.getText().toString());

    	CheckBox ip_chbx_wisemind = (CheckBox) findViewById(R.id.dc_ip_chbx_wisemind);
        // Each skill checkbox is written under a column name string with its checked state; the 21
        // names here must match the ones getDiaryCardFromDB reads.
        db.setSkillUsed("dc_wisemind", ip_chbx_wisemind.isChecked(), dcId);
		CheckBox ip_chbx_observe = (CheckBox) findViewById(R.id.dc_ip_chbx_observe);
		db.setSkillUsed("dc_observe", ip_chbx_observe.isChecked(), dcId);
        CheckBox ip_chbx_describe = (CheckBox) findViewById(R.id.dc_ip_chbx_describe);
        db.setSkillUsed("dc_describe", ip_chbx_describe.isChecked(), dcId);
        CheckBox ip_chbx_participate = (CheckBox) findViewById(R.id.dc_ip_chbx_participate);
        db.setSkillUsed("dc_participate", ip_chbx_participate.isChecked(), dcId);
        CheckBox ip_chbx_nonjudgementally = (CheckBox) findViewById(R.id.dc_ip_chbx_nonjudgementally);
        db.setSkillUsed("dc_nonjudgementally", ip_chbx_nonjudgementally.isChecked(), dcId);
        CheckBox ip_chbx_onemindfully = (CheckBox) findViewById(R.id.dc_ip_chbx_onemindfully);
        db.setSkillUsed("dc_onemindfully", ip_chbx_onemindfully.isChecked(), dcId);
        CheckBox ip_chbx_effectively = (CheckBox) findViewById(R.id.dc_ip_chbx_effectively);
        db.setSkillUsed("dc_effectively", ip_chbx_effectively.isChecked(), dcId);
        CheckBox ip_chbx_objectivenesseffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_objectivenesseffectiveness);
        db.setSkillUsed("dc_objectivenesseffectiveness", ip_chbx_objectivenesseffectiveness.isChecked(), dcId);
        CheckBox ip_chbx_relationshipeffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_relationshipeffectiveness);
        db.setSkillUsed("dc_relationshipeffectiveness", ip_chbx_relationshipeffectiveness.isChecked(), dcId);
        CheckBox ip_chbx_selfrespecteffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_selfrespecteffectiveness);
        db.setSkillUsed("dc_selfrespecteffectiveness", ip_chbx_selfrespecteffectiveness.isChecked(), dcId);
        CheckBox ip_chbx_reducevulnerability = (CheckBox) findViewById(R.id.dc_ip_chbx_reducevulnerability);
        db.setSkillUsed("dc_reducevulnerability", ip_chbx_reducevulnerability.isChecked(), dcId);
        CheckBox ip_chbx_buildmastery = (CheckBox) findViewById(R.id.dc_ip_chbx_buildmastery);
        db.setSkillUsed("dc_buildmastery", ip_chbx_buildmastery.isChecked(), dcId);
        CheckBox ip_chbx_positiveexperiences = (CheckBox) findViewById(R.id.dc_ip_chbx_positiveexperiences);
        db.setSkillUsed("dc_positiveexperiences", ip_chbx_positiveexperiences.isChecked(), dcId);
        CheckBox ip_chbx_bemindfulofcurrentemotion = (CheckBox) findViewById(R.id.dc_ip_chbx_bemindfulofcurrentemotion);
        db.setSkillUsed("dc_bemindfulofcurrentemotion", ip_chbx_bemindfulofcurrentemotion.isChecked(), dcId);
        CheckBox ip_chbx_oppositetoemotionaction = (CheckBox) findViewById(R.id.dc_ip_chbx_oppositetoemotionaction);
        db.setSkillUsed("dc_oppositetoemotionaction", ip_chbx_oppositetoemotionaction.isChecked(), dcId);
        CheckBox ip_chbx_distract = (CheckBox) findViewById(R.id.dc_ip_chbx_distract);
        db.setSkillUsed("dc_distract", ip_chbx_distract.isChecked(), dcId);
        CheckBox ip_chbx_soothewithsenseimpressions = (CheckBox) findViewById(R.id.dc_ip_chbx_soothewithsenseimpressions);
        db.setSkillUsed("dc_soothewithsenseimpressions", ip_chbx_soothewithsenseimpressions.isChecked(), dcId);
        CheckBox ip_chbx_improvethemoment = (CheckBox) findViewById(R.id.dc_ip_chbx_improvethemoment);
        db.setSkillUsed("dc_improvethemoment", ip_chbx_improvethemoment.isChecked(), dcId);
        CheckBox ip_chbx_prosandcons = (CheckBox) findViewById(R.id.dc_ip_chbx_prosandcons);
        db.setSkillUsed("dc_prosandcons", ip_chbx_prosandcons.isChecked(), dcId);
        CheckBox ip_chbx_accept = (CheckBox) findViewById(R.id.dc_ip_chbx_accept);
        db.setSkillUsed("dc_accept", ip_chbx_accept.isChecked(), dcId);
        CheckBox ip_chbx_mindfulness = (CheckBox) findViewById(R.id.dc_ip_chbx_mindfulness);
        db.setSkillUsed("dc_mindfulness", ip_chbx_mindfulness.isChecked(), dcId);
        
        // The connection is closed only after the last write.
        db.close();
        setDummyFocus(true);
	}

	
	/**
	 * Fills the form from the stored card for dcId and leaves it untouched when there is none.
	 * When a card exists the form is cleared first, so fields the card has no value for end up at
	 * their defaults.
	 */
	private void getDiaryCardFromDB() {
		Log.d("PATH".toString(),"DiaryCard.getDiaryCardFromDB()");
		db = Functions.startDB(this);
		if(!db.isDiaryCardInDB(dcId)){
			Log.d("PATH".toString(),"Diary card does not exists.");
        	Log.d("PATH".toString(),"dcId = " + dcId);
		} else {
        	Log.d("PATH".toString(),"Diary card exists.");
        	Log.d("PATH".toString(),"dcId = " + dcId);
        	// Clearing first matters for the skill checkboxes below, which this method only ever
        	// sets to checked, never to unchecked.
        	cleanAllInputs();
	        Spinner spinnerAnxietyAm = (Spinner) findViewById(R.id.dc_ip_anxiety_am);
	        // An unrated rating is stored as NULL, for which ArrayAdapter.getPosition returns -1;
	        // Math.max turns that into 0, the empty first item.
	        spinnerAnxietyAm.setSelection(Math.max(0, ((ArrayAdapter) spinnerAnxietyAm.getAdapter()).getPosition(db.getDCAnxietyAm(dcId))));
	        Spinner spinnerAnxietyPm = (Spinner) findViewById(R.id.dc_ip_anxiety_pm);
	        spinnerAnxietyPm.setSelection(Math.max(0, ((ArrayAdapter) spinnerAnxietyPm.getAdapter()).getPosition(db.getDCAnxietyPm(dcId))));
	        Spinner spinnerAnxietyEvening = (Spinner) findViewById(R.id.dc_ip_anxiety_evening);
	        spinnerAnxietyEvening.setSelection(Math.max(0, ((ArrayAdapter) spinnerAnxietyEvening.getAdapter()).getPosition(db.getDCAnxietyEvening(dcId))));
	        Spinner spinnerDepressionAm = (Spinner) findViewById(R.id.dc_ip_depression_am);
	        spinnerDepressionAm.setSelection(Math.max(0, ((ArrayAdapter) spinnerDepressionAm.getAdapter()).getPosition(db.getDCDepressionAm(dcId))));
	        Spinner spinnerDepressionPm = (Spinner) findViewById(R.id.dc_ip_depression_pm);
	        spinnerDepressionPm.setSelection(Math.max(0, ((ArrayAdapter) spinnerDepressionPm.getAdapter()).getPosition(db.getDCDepressionPm(dcId))));
	        Spinner spinnerDepressionEvening = (Spinner) findViewById(R.id.dc_ip_depression_evening);
	        spinnerDepressionEvening.setSelection(Math.max(0, ((ArrayAdapter) spinnerDepressionEvening.getAdapter()).getPosition(db.getDCDepressionEvening(dcId))));
	        Spinner spinnerManiAm = (Spinner) findViewById(R.id.dc_ip_mani_am);
	        spinnerManiAm.setSelection(Math.max(0, ((ArrayAdapter) spinnerManiAm.getAdapter()).getPosition(db.getDCManiAm(dcId))));
	        Spinner spinnerManiPm = (Spinner) findViewById(R.id.dc_ip_mani_pm);
	        spinnerManiPm.setSelection(Math.max(0, ((ArrayAdapter) spinnerManiPm.getAdapter()).getPosition(db.getDCManiPm(dcId))));
	        Spinner spinnerManiEvening = (Spinner) findViewById(R.id.dc_ip_mani_evening);
	        spinnerManiEvening.setSelection(Math.max(0, ((ArrayAdapter) spinnerManiEvening.getAdapter()).getPosition(db.getDCManiEvening(dcId))));
	        Spinner spinnerSuicideAm = (Spinner) findViewById(R.id.dc_ip_suicide_am);
	        spinnerSuicideAm.setSelection(Math.max(0, ((ArrayAdapter) spinnerSuicideAm.getAdapter()).getPosition(db.getDCSuicideAm(dcId))));
	        Spinner spinnerSuicidePm = (Spinner) findViewById(R.id.dc_ip_suicide_pm);
	        spinnerSuicidePm.setSelection(Math.max(0, ((ArrayAdapter) spinnerSuicidePm.getAdapter()).getPosition(db.getDCSuicidePm(dcId))));
	        Spinner spinnerSuicideEvening = (Spinner) findViewById(R.id.dc_ip_suicide_evening);
	        spinnerSuicideEvening.setSelection(Math.max(0, ((ArrayAdapter) spinnerSuicideEvening.getAdapter()).getPosition(db.getDCSuicideEvening(dcId))));
	        // Restoring the self-harm spinners can change their selection and so reach the
	        // listeners that show or hide the chain section, depending on whether any of them is
	        // "X".
	        Spinner spinnerSelfharmAm = (Spinner) findViewById(R.id.dc_ip_selfharm_am);
	        spinnerSelfharmAm.setSelection(Math.max(0, ((ArrayAdapter) spinnerSelfharmAm.getAdapter()).getPosition(db.getDCSelfharmAm(dcId))));
	        Spinner spinnerSelfharmPm = (Spinner) findViewById(R.id.dc_ip_selfharm_pm);
	        spinnerSelfharmPm.setSelection(Math.max(0, ((ArrayAdapter) spinnerSelfharmPm.getAdapter()).getPosition(db.getDCSelfharmPm(dcId))));
	        Spinner spinnerSelfharmEvening = (Spinner) findViewById(R.id.dc_ip_selfharm_evening);
	        spinnerSelfharmEvening.setSelection(Math.max(0, ((ArrayAdapter) spinnerSelfharmEvening.getAdapter()).getPosition(db.getDCSelfharmEvening(dcId))));
	        EditText chainDescription = (EditText) findViewById(R.id.dc_ip_chain_description);
	        chainDescription.setText(db.getDCChainDescription(dcId));
	        EditText chainVulnerability = (EditText) findViewById(R.id.dc_ip_chain_vulnerability);
	        chainVulnerability.setText(db.getDCChainVulnewability(dcId));
	        EditText chainThoughts = (EditText) findViewById(R.id.dc_ip_chain_thoughts);
	        chainThoughts.setText(db.getDCChainThoughts(dcId));
	        EditText chainEmotions = (EditText) findViewById(R.id.dc_ip_chain_emotions);
	        chainEmotions.setText(db.getDCChainEmotions(dcId));
	        EditText chainSkills = (EditText) findViewById(R.id.dc_ip_chain_skills);
	        chainSkills.setText(db.getDCChainSkills(dcId));
	    	SeekBar tensionScaleAm = (SeekBar) findViewById(R.id.dc_tension_scale_am);
	        // setProgress also reaches the SeekBar listeners set up in fillOutDiaryCard, which
	        // update the percent labels.
	        tensionScaleAm.setProgress(db.getDCTensionScaleAm(dcId));
	        SeekBar tensionScalePm = (SeekBar) findViewById(R.id.dc_tension_scale_pm);
	        tensionScalePm.setProgress(db.getDCTensionScalePm(dcId));
	        SeekBar tensionScaleEvening = (SeekBar) findViewById(R.id.dc_tension_scale_evening);
	        tensionScaleEvening.setProgress(db.getDCTensionScaleEvening(dcId));
	    	
	        CheckBox ip_chbx_treat_illnesses_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_yes);
	    	CheckBox ip_chbx_treat_illnesses_no = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_no);
			// The stored value is read again in the else-if; 1 checks yes, 0 checks no, and any
			// other value, such as the 3 written for neither, clears both.
			if(db.getVulnerabilityTreatIllnessesCheck(dcId)==1){
				ip_chbx_treat_illnesses_yes.setChecked(true);
				ip_chbx_treat_illnesses_no.setChecked(false);
    	    } else if(db.getVulnerabilityTreatIllnessesCheck(dcId)==0){
    	    	ip_chbx_treat_illnesses_yes.setChecked(false);
    	    	ip_chbx_treat_illnesses_no.setChecked(true);
    	    }else{
    	    	ip_chbx_treat_illnesses_yes.setChecked(false);
    	    	ip_chbx_treat_illnesses_no.setChecked(false);
    	    }
	    	EditText treat_illnesses_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_treat_illnesses_comment);
	    	treat_illnesses_comment.setText(db.getVulnerabilityTreatIllnessesComment(dcId));

	    	CheckBox ip_chbx_food_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_food_yes);
	    	CheckBox ip_chbx_food_no = (CheckBox) findViewById(R.id.dc_ip_chbx_food_no);
    	    if(db.getVulnerabilityFoodCheck(dcId)==1){
				ip_chbx_food_yes.setChecked(true);
				ip_chbx_food_no.setChecked(false);
    	    } else if(db.getVulnerabilityFoodCheck(dcId)==0){
    	    	ip_chbx_food_yes.setChecked(false);
    	    	ip_chbx_food_no.setChecked(true);
    	    }else{
    	    	ip_chbx_food_yes.setChecked(false);
    	    	ip_chbx_food_no.setChecked(false);
    	    }
    	    Spinner spinnerVulnerabilityFoodMealsPosition = (Spinner) findViewById(R.id.dc_ip_vulnerability_food_meals);
    	    // The meals and sleep spinners are restored from their stored positions, not by
    	    // matching their text.
    	    spinnerVulnerabilityFoodMealsPosition.setSelection(db.getVulnerabilityFoddMealsPosition(dcId));
	    	EditText food_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_food_comment);
	    	food_comment.setText(db.getVulnerabilityFoodComment(dcId));
	    	Spinner spinnerVulnerabilitySleepHours = (Spinner) findViewById(R.id.dc_ip_vulnerability_sleep_hours);
	    	spinnerVulnerabilitySleepHours.setSelection(db.getVulnerabilitySleepHoursPosition(dcId));
	    	EditText sleep_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_sleep_comment);
	    	sleep_comment.setText(db.getVulnerabilitySleepComment(dcId));

	    	CheckBox ip_chbx_exercise_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_yes);
	    	CheckBox ip_chbx_exercise_no = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_no);
    	    if(db.getVulnerabilityExerciseCheck(dcId)==1){
				ip_chbx_exercise_yes.setChecked(true);
				ip_chbx_exercise_no.setChecked(false);
    	    } else if(db.getVulnerabilityExerciseCheck(dcId)==0){
    	    	ip_chbx_exercise_yes.setChecked(false);
    	    	ip_chbx_exercise_no.setChecked(true);
    	    }else{
    	    	ip_chbx_exercise_yes.setChecked(false);
    	    	ip_chbx_exercise_no.setChecked(false);
    	    }
	    	EditText exercise_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_exercise_comment);
	    	exercise_comment.setText(db.getVulnerabilityExerciseComment(dcId));
	    	
	    	CheckBox ip_chbx_drugs_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_yes);
	    	CheckBox ip_chbx_drugs_no = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_no);
    	    if(db.getVulnerabilityDrugsCheck(dcId)==1){
				ip_chbx_drugs_yes.setChecked(true);
				ip_chbx_drugs_no.setChecked(false);
    	    } else if(db.getVulnerabilityDrugsCheck(dcId)==0){
    	    	ip_chbx_drugs_yes.setChecked(false);
    	    	ip_chbx_drugs_no.setChecked(true);
    	    }else{
    	    	ip_chbx_drugs_yes.setChecked(false);
    	    	ip_chbx_drugs_no.setChecked(false);
    	    }
	    	EditText drugs_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_drugs_comment);
	    	drugs_comment.setText(db.getVulnerabilityDrugsComment(dcId));

	    	EditText competent_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_competent_comment);
	    	competent_comment.setText(db.getVulnerabilityCompetent(dcId));

	    	EditText goal = (EditText) findViewById(R.id.dc_ip_vulnerability_goal);
	    	goal.setText(db.getVulnerabilityGoal(dcId));
	    	EditText goal_step = (EditText) findViewById(R.id.dc_ip_vulnerability_goal_step);
	    	goal_step.setText(db.getVulnerabilityGoalStep(dcId));

	    	EditText vulnerability_other = (EditText) findViewById(R.id.dc_ip_vulnerability_other);
	    	vulnerability_other.setText(db.getVulnerabilityOther(dcId));

	    	EditText owipTitle = (EditText) findViewById(R.id.dc_ip_otherworkinprogress_title);
	    	owipTitle.setText(db.getDCOWIPTitle(dcId));
	    	EditText owipDescription = (EditText) findViewById(R.id.dc_ip_chain_otherworkinprogress_description);
	    	owipDescription.setText(db.getDCOWIPDescription(dcId));
	    	
	    	Spinner spinnerInterested = (Spinner) findViewById(R.id.dc_ip_feeling_interested);
	    	// Feeling spinners are restored by looking up the stored text in the adapter with
	    	// getPosition.
	    	spinnerInterested.setSelection(((ArrayAdapter) spinnerInterested.getAdapter()).getPosition(db.getDCFeelingInterested(dcId)));
	    	Spinner spinnerHappiness= (Spinner) findViewById(R.id.dc_ip_feeling_happiness);
	    	spinnerHappiness.setSelection(((ArrayAdapter) spinnerHappiness.getAdapter()).getPosition(db.getDCFeelingHappiness(dcId)));
	    	Spinner spinnerLove= (Spinner) findViewById(R.id.dc_ip_feeling_love);
	    	spinnerLove.setSelection(((ArrayAdapter) spinnerLove.getAdapter()).getPosition(db.getDCFeelingLove(dcId)));
	    	Spinner spinnerSurprised = (Spinner) findViewById(R.id.dc_ip_feeling_surprised);
	    	spinnerSurprised.setSelection(((ArrayAdapter) spinnerSurprised.getAdapter()).getPosition(db.getDCFeelingSurprised(dcId)));
	    	Spinner spinnerScared= (Spinner) findViewById(R.id.dc_ip_feeling_scared);
	    	spinnerScared.setSelection(((ArrayAdapter) spinnerScared.getAdapter()).getPosition(db.getDCFeelingScared(dcId)));
	    	Spinner spinnerAngry= (Spinner) findViewById(R.id.dc_ip_feeling_angry);
	    	spinnerAngry.setSelection(((ArrayAdapter) spinnerAngry.getAdapter()).getPosition(db.getDCFeelingAngry(dcId)));
	    	Spinner spinnerSad= (Spinner) findViewById(R.id.dc_ip_feeling_sad);
	    	spinnerSad.setSelection(((ArrayAdapter) spinnerSad.getAdapter()).getPosition(db.getDCFeelingSad(dcId)));
	    	Spinner spinnerAshamed= (Spinner) findViewById(R.id.dc_ip_feeling_ashamed);
	    	spinnerAshamed.setSelection(((ArrayAdapter) spinnerAshamed.getAdapter()).getPosition(db.getDCFeelingAshamed(dcId)));
	    	Spinner spinnerGuilt= (Spinner) findViewById(R.id.dc_ip_feeling_guilt);
	    	spinnerGuilt.setSelection(((ArrayAdapter) spinnerGuilt.getAdapter()).getPosition(db.getDCFeelingGuilt(dcId)));
	    	Spinner spinnerDisgust= (Spinner) findViewById(R.id.dc_ip_feeling_disgust);
	    	spinnerDisgust.setSelection(((ArrayAdapter) spinnerDisgust.getAdapter()).getPosition(db.getDCFeelingDisgust(dcId)));

	    	EditText feelingComment = (EditText) findViewById(R.id.dc_ip_feeling_comment);
	    	feelingComment.setText(db.getDCFeelingComment(dcId));
	    	EditText selfvalidate = (EditText) findViewById(R.id.dc_ip_selfvalidate);
	    	selfvalidate.setText(db.getDCSelfvalidate(dcId));
	    	EditText otherComment = (EditText) findViewById(R.id.dc_ip_other_comment);
	    	otherComment.setText(db.getDCOtherComment(dcId));

	    	CheckBox ip_chbx_wisemind = (CheckBox) findViewById(R.id.dc_ip_chbx_wisemind);
	    	if(db.getSkillUsed("dc_wisemind", dcId)){ip_chbx_wisemind.setChecked(true);}
    	    CheckBox ip_chbx_observe = (CheckBox) findViewById(R.id.dc_ip_chbx_observe);
	    	if(db.getSkillUsed("dc_observe", dcId)){ip_chbx_observe.setChecked(true);}
	    	CheckBox ip_chbx_describe = (CheckBox) findViewById(R.id.dc_ip_chbx_describe);
	    	if(db.getSkillUsed("dc_describe", dcId)){ip_chbx_describe.setChecked(true);}
	    	CheckBox ip_chbx_participate = (CheckBox) findViewById(R.id.dc_ip_chbx_participate);
	    	if(db.getSkillUsed("dc_participate", dcId)){ip_chbx_participate.setChecked(true);}
	    	CheckBox ip_chbx_nonjudgementally = (CheckBox) findViewById(R.id.dc_ip_chbx_nonjudgementally);
	    	if(db.getSkillUsed("dc_nonjudgementally", dcId)){ip_chbx_nonjudgementally.setChecked(true);}
	    	CheckBox ip_chbx_onemindfully = (CheckBox) findViewById(R.id.dc_ip_chbx_onemindfully);
	    	if(db.getSkillUsed("dc_onemindfully", dcId)){ip_chbx_onemindfully.setChecked(true);}
	    	CheckBox ip_chbx_effectively = (CheckBox) findViewById(R.id.dc_ip_chbx_effectively);
	    	if(db.getSkillUsed("dc_effectively", dcId)){ip_chbx_effectively.setChecked(true);}
	    	CheckBox ip_chbx_objectivenesseffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_objectivenesseffectiveness);
	    	if(db.getSkillUsed("dc_objectivenesseffectiveness", dcId)){ip_chbx_objectivenesseffectiveness.setChecked(true);}
	    	CheckBox ip_chbx_relationshipeffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_relationshipeffectiveness);
	    	if(db.getSkillUsed("dc_relationshipeffectiveness", dcId)){ip_chbx_relationshipeffectiveness.setChecked(true);}
	    	CheckBox ip_chbx_selfrespecteffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_selfrespecteffectiveness);
	    	if(db.getSkillUsed("dc_selfrespecteffectiveness", dcId)){ip_chbx_selfrespecteffectiveness.setChecked(true);}
	    	CheckBox ip_chbx_reducevulnerability = (CheckBox) findViewById(R.id.dc_ip_chbx_reducevulnerability);
	    	if(db.getSkillUsed("dc_reducevulnerability", dcId)){ip_chbx_reducevulnerability.setChecked(true);}
	    	CheckBox ip_chbx_buildmastery = (CheckBox) findViewById(R.id.dc_ip_chbx_buildmastery);
	    	if(db.getSkillUsed("dc_buildmastery", dcId)){ip_chbx_buildmastery.setChecked(true);}
	    	CheckBox ip_chbx_positiveexperiences = (CheckBox) findViewById(R.id.dc_ip_chbx_positiveexperiences);
	    	if(db.getSkillUsed("dc_positiveexperiences", dcId)){ip_chbx_positiveexperiences.setChecked(true);}
	    	CheckBox ip_chbx_bemindfulofcurrentemotion = (CheckBox) findViewById(R.id.dc_ip_chbx_bemindfulofcurrentemotion);
	    	if(db.getSkillUsed("dc_bemindfulofcurrentemotion", dcId)){ip_chbx_bemindfulofcurrentemotion.setChecked(true);}
	    	CheckBox ip_chbx_oppositetoemotionaction = (CheckBox) findViewById(R.id.dc_ip_chbx_oppositetoemotionaction);
	    	if(db.getSkillUsed("dc_oppositetoemotionaction", dcId)){ip_chbx_oppositetoemotionaction.setChecked(true);}
	    	CheckBox ip_chbx_distract = (CheckBox) findViewById(R.id.dc_ip_chbx_distract);
	    	if(db.getSkillUsed("dc_distract", dcId)){ip_chbx_distract.setChecked(true);}
	    	CheckBox ip_chbx_soothewithsenseimpressions = (CheckBox) findViewById(R.id.dc_ip_chbx_soothewithsenseimpressions);
	    	if(db.getSkillUsed("dc_soothewithsenseimpressions", dcId)){ip_chbx_soothewithsenseimpressions.setChecked(true);}
	    	CheckBox ip_chbx_improvethemoment = (CheckBox) findViewById(R.id.dc_ip_chbx_improvethemoment);
	    	if(db.getSkillUsed("dc_improvethemoment", dcId)){ip_chbx_improvethemoment.setChecked(true);}
	    	CheckBox ip_chbx_prosandcons = (CheckBox) findViewById(R.id.dc_ip_chbx_prosandcons);
	    	if(db.getSkillUsed("dc_prosandcons", dcId)){ip_chbx_prosandcons.setChecked(true);}
	    	CheckBox ip_chbx_accept = (CheckBox) findViewById(R.id.dc_ip_chbx_accept);
	    	if(db.getSkillUsed("dc_accept", dcId)){ip_chbx_accept.setChecked(true);}
	    	CheckBox ip_chbx_mindfulness = (CheckBox) findViewById(R.id.dc_ip_chbx_mindfulness);
	    	if(db.getSkillUsed("dc_mindfulness", dcId)){ip_chbx_mindfulness.setChecked(true);}
	    	// Tells onResume that the form already holds a stored card.
	    	retrievedFromDatabase = true;
        }
		db.close();
        setDummyFocus(true);
	}


	/**
	 * Resets every form control: spinners to their first item, text fields to empty, SeekBars to 0
	 * with their labels back at "0%", and all checkboxes unchecked. It writes nothing to the
	 * database and leaves dcId and the date label alone.
	 */
	private void cleanAllInputs() {
		Log.d("PATH".toString(),"DiaryCard.cleanAllInputs()");
        Spinner spinnerAnxietyAm = (Spinner) findViewById(R.id.dc_ip_anxiety_am);
        // Position 0 is the first item, the empty entry that getDiaryCardFromDB also falls back
        // to.
        spinnerAnxietyAm.setSelection(0);
        Spinner spinnerAnxietyPm = (Spinner) findViewById(R.id.dc_ip_anxiety_pm);
        spinnerAnxietyPm.setSelection(0);
        Spinner spinnerAnxietyEvening = (Spinner) findViewById(R.id.dc_ip_anxiety_evening);
        spinnerAnxietyEvening.setSelection(0);
        Spinner spinnerDepressionAm = (Spinner) findViewById(R.id.dc_ip_depression_am);
        spinnerDepressionAm.setSelection(0);
        Spinner spinnerDepressionPm = (Spinner) findViewById(R.id.dc_ip_depression_pm);
        spinnerDepressionPm.setSelection(0);
        Spinner spinnerDepressionEvening = (Spinner) findViewById(R.id.dc_ip_depression_evening);
        spinnerDepressionEvening.setSelection(0);
        Spinner spinnerManiAm = (Spinner) findViewById(R.id.dc_ip_mani_am);
        spinnerManiAm.setSelection(0);
        Spinner spinnerManiPm = (Spinner) findViewById(R.id.dc_ip_mani_pm);
        spinnerManiPm.setSelection(0);
        Spinner spinnerManiEvening = (Spinner) findViewById(R.id.dc_ip_mani_evening);
        spinnerManiEvening.setSelection(0);
        Spinner spinnerSuicideAm = (Spinner) findViewById(R.id.dc_ip_suicide_am);
        spinnerSuicideAm.setSelection(0);
        Spinner spinnerSuicidePm = (Spinner) findViewById(R.id.dc_ip_suicide_pm);
        spinnerSuicidePm.setSelection(0);
        Spinner spinnerSuicideEvening = (Spinner) findViewById(R.id.dc_ip_suicide_evening);
        spinnerSuicideEvening.setSelection(0);
        Spinner spinnerSelfharmAm = (Spinner) findViewById(R.id.dc_ip_selfharm_am);
        spinnerSelfharmAm.setSelection(0);
        Spinner spinnerSelfharmPm = (Spinner) findViewById(R.id.dc_ip_selfharm_pm);
        spinnerSelfharmPm.setSelection(0);
        Spinner spinnerSelfharmEvening = (Spinner) findViewById(R.id.dc_ip_selfharm_evening);
        spinnerSelfharmEvening.setSelection(0);
        
        EditText chainDescription = (EditText) findViewById(R.id.dc_ip_chain_description);
        chainDescription.setText("");
        EditText chainVulnerability = (EditText) findViewById(R.id.dc_ip_chain_vulnerability);
        chainVulnerability.setText("");
        EditText chainThoughts = (EditText) findViewById(R.id.dc_ip_chain_thoughts);
        chainThoughts.setText("");
        EditText chainEmotions = (EditText) findViewById(R.id.dc_ip_chain_emotions);
        chainEmotions.setText("");
        EditText chainSkills = (EditText) findViewById(R.id.dc_ip_chain_skills);
        chainSkills.setText("");
    	
    	SeekBar tensionScaleAm = (SeekBar) findViewById(R.id.dc_tension_scale_am);
    	TextView tensionScaleAmResult = (TextView) findViewById(R.id.tensionScaleAmResult);
    	// The label is set directly as well, since setProgress(0) does not reach the listener when
    	// the bar is already at 0.
    	tensionScaleAm.setProgress(0);
    	tensionScaleAmResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), "0%"));
        SeekBar tensionScalePm = (SeekBar) findViewById(R.id.dc_tension_scale_pm);
        TextView tensionScalePmResult = (TextView) findViewById(R.id.tensionScalePmResult);
        tensionScalePm.setProgress(0);
        tensionScalePmResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), "0%"));
        SeekBar tensionScaleEvening = (SeekBar) findViewById(R.id.dc_tension_scale_evening);
        TextView tensionScaleEveningResult = (TextView) findViewById(R.id.tensionScaleEveningResult);
        tensionScaleEvening.setProgress(0);
        tensionScaleEveningResult.setText(String.format(getBaseContext().getString(R.string.dc_tension_scale_result), "0%"));
    	
        CheckBox ip_chbx_treat_illnesses_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_yes);
    	ip_chbx_treat_illnesses_yes.setChecked(false);
    	CheckBox ip_chbx_treat_illnesses_no = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_no);
    	ip_chbx_treat_illnesses_no.setChecked(false);
    	EditText treat_illnesses_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_treat_illnesses_comment);
    	treat_illnesses_comment.setText("");

    	CheckBox ip_chbx_food_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_food_yes);
    	ip_chbx_food_yes.setChecked(false);
    	CheckBox ip_chbx_food_no = (CheckBox) findViewById(R.id.dc_ip_chbx_food_no);
    	ip_chbx_food_no.setChecked(false);
    	Spinner spinnerVulnerabilityFoodMeals = (Spinner) findViewById(R.id.dc_ip_vulnerability_food_meals);
    	spinnerVulnerabilityFoodMeals.setSelection(0);
    	EditText food_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_food_comment);
    	food_comment.setText("");
    	Spinner spinnerVulnerabilitySleepHours = (Spinner) findViewById(R.id.dc_ip_vulnerability_sleep_hours);
    	spinnerVulnerabilitySleepHours.setSelection(0);
    	EditText sleep_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_sleep_comment);
    	sleep_comment.setText("");

    	CheckBox ip_chbx_exercise_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_yes);
    	ip_chbx_exercise_yes.setChecked(false);
    	CheckBox ip_chbx_exercise_no = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_no);
    	ip_chbx_exercise_no.setChecked(false);
    	EditText exercise_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_exercise_comment);
    	exercise_comment.setText("");
    	
    	CheckBox ip_chbx_drugs_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_yes);
		ip_chbx_drugs_yes.setChecked(false);
    	CheckBox ip_chbx_drugs_no = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_no);
    	ip_chbx_drugs_no.setChecked(false);
    	EditText drugs_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_drugs_comment);
    	drugs_comment.setText("");

    	EditText competent_comment = (EditText) findViewById(R.id.dc_ip_vulnerability_competent_comment);
    	competent_comment.setText("");

    	EditText goal = (EditText) findViewById(R.id.dc_ip_vulnerability_goal);
    	goal.setText("");
    	EditText goal_step = (EditText) findViewById(R.id.dc_ip_vulnerability_goal_step);
    	goal_step.setText("");

    	EditText vulnerability_other = (EditText) findViewById(R.id.dc_ip_vulnerability_other);
    	vulnerability_other.setText("");
    	
    	EditText owipTitle = (EditText) findViewById(R.id.dc_ip_otherworkinprogress_title);
    	owipTitle.setText("");
    	EditText owipDescription = (EditText) findViewById(R.id.dc_ip_chain_otherworkinprogress_description);
    	owipDescription.setText("");
    	
    	Spinner spinnerInterested = (Spinner) findViewById(R.id.dc_ip_feeling_interested);
    	spinnerInterested.setSelection(0);
    	Spinner spinnerHappiness= (Spinner) findViewById(R.id.dc_ip_feeling_happiness);
    	spinnerHappiness.setSelection(0);
    	Spinner spinnerLove= (Spinner) findViewById(R.id.dc_ip_feeling_love);
    	spinnerLove.setSelection(0);
    	Spinner spinnerSurprised = (Spinner) findViewById(R.id.dc_ip_feeling_surprised);
    	spinnerSurprised.setSelection(0);
    	Spinner spinnerScared= (Spinner) findViewById(R.id.dc_ip_feeling_scared);
    	spinnerScared.setSelection(0);
    	Spinner spinnerAngry= (Spinner) findViewById(R.id.dc_ip_feeling_angry);
    	spinnerAngry.setSelection(0);
    	Spinner spinnerSad= (Spinner) findViewById(R.id.dc_ip_feeling_sad);
    	spinnerSad.setSelection(0);
    	Spinner spinnerAshamed= (Spinner) findViewById(R.id.dc_ip_feeling_ashamed);
    	spinnerAshamed.setSelection(0);
    	Spinner spinnerGuilt= (Spinner) findViewById(R.id.dc_ip_feeling_guilt);
    	spinnerGuilt.setSelection(0);
    	Spinner spinnerDisgust= (Spinner) findViewById(R.id.dc_ip_feeling_disgust);
    	spinnerDisgust.setSelection(0);

    	EditText feelingComment = (EditText) findViewById(R.id.dc_ip_feeling_comment);
    	feelingComment.setText("");
    	EditText selfvalidate = (EditText) findViewById(R.id.dc_ip_selfvalidate);
    	selfvalidate.setText("");
    	EditText otherComment = (EditText) findViewById(R.id.dc_ip_other_comment);
    	otherComment.setText("");

    	CheckBox ip_chbx_wisemind = (CheckBox) findViewById(R.id.dc_ip_chbx_wisemind);
    	ip_chbx_wisemind.setChecked(false);
	    CheckBox ip_chbx_observe = (CheckBox) findViewById(R.id.dc_ip_chbx_observe);
    	ip_chbx_observe.setChecked(false);
    	CheckBox ip_chbx_describe = (CheckBox) findViewById(R.id.dc_ip_chbx_describe);
    	ip_chbx_describe.setChecked(false);
    	CheckBox ip_chbx_participate = (CheckBox) findViewById(R.id.dc_ip_chbx_participate);
    	ip_chbx_participate.setChecked(false);
    	CheckBox ip_chbx_nonjudgementally = (CheckBox) findViewById(R.id.dc_ip_chbx_nonjudgementally);
    	ip_chbx_nonjudgementally.setChecked(false);
    	CheckBox ip_chbx_onemindfully = (CheckBox) findViewById(R.id.dc_ip_chbx_onemindfully);
    	ip_chbx_onemindfully.setChecked(false);
    	CheckBox ip_chbx_effectively = (CheckBox) findViewById(R.id.dc_ip_chbx_effectively);
    	ip_chbx_effectively.setChecked(false);
    	CheckBox ip_chbx_objectivenesseffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_objectivenesseffectiveness);
    	ip_chbx_objectivenesseffectiveness.setChecked(false);
    	CheckBox ip_chbx_relationshipeffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_relationshipeffectiveness);
    	ip_chbx_relationshipeffectiveness.setChecked(false);
    	CheckBox ip_chbx_selfrespecteffectiveness = (CheckBox) findViewById(R.id.dc_ip_chbx_selfrespecteffectiveness);
    	ip_chbx_selfrespecteffectiveness.setChecked(false);
    	CheckBox ip_chbx_reducevulnerability = (CheckBox) findViewById(R.id.dc_ip_chbx_reducevulnerability);
    	ip_chbx_reducevulnerability.setChecked(false);
    	CheckBox ip_chbx_buildmastery = (CheckBox) findViewById(R.id.dc_ip_chbx_buildmastery);
    	ip_chbx_buildmastery.setChecked(false);
    	CheckBox ip_chbx_positiveexperiences = (CheckBox) findViewById(R.id.dc_ip_chbx_positiveexperiences);
    	ip_chbx_positiveexperiences.setChecked(false);
    	CheckBox ip_chbx_bemindfulofcurrentemotion = (CheckBox) findViewById(R.id.dc_ip_chbx_bemindfulofcurrentemotion);
    	ip_chbx_bemindfulofcurrentemotion.setChecked(false);
    	CheckBox ip_chbx_oppositetoemotionaction = (CheckBox) findViewById(R.id.dc_ip_chbx_oppositetoemotionaction);
    	ip_chbx_oppositetoemotionaction.setChecked(false);
    	CheckBox ip_chbx_distract = (CheckBox) findViewById(R.id.dc_ip_chbx_distract);
    	ip_chbx_distract.setChecked(false);
    	CheckBox ip_chbx_soothewithsenseimpressions = (CheckBox) findViewById(R.id.dc_ip_chbx_soothewithsenseimpressions);
    	ip_chbx_soothewithsenseimpressions.setChecked(false);
    	CheckBox ip_chbx_improvethemoment = (CheckBox) findViewById(R.id.dc_ip_chbx_improvethemoment);
    	ip_chbx_improvethemoment.setChecked(false);
    	CheckBox ip_chbx_prosandcons = (CheckBox) findViewById(R.id.dc_ip_chbx_prosandcons);
    	ip_chbx_prosandcons.setChecked(false);
    	CheckBox ip_chbx_accept = (CheckBox) findViewById(R.id.dc_ip_chbx_accept);
    	ip_chbx_accept.setChecked(false);
    	CheckBox ip_chbx_mindfulness = (CheckBox) findViewById(R.id.dc_ip_chbx_mindfulness);
    	ip_chbx_mindfulness.setChecked(false);
	}

	
	/**
	 * Builds the date picker for DATE_PICKER_ID, starting on today's year, month and day;
	 * Calendar.MONTH is zero-based, the same as DatePickerDialog expects. Any other id returns
	 * null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_PICKER_ID:
		    Calendar c = Calendar.getInstance();
		    int cyear = c.get(Calendar.YEAR);
		    int cmonth = c.get(Calendar.MONTH);
		    int cday = c.get(Calendar.DAY_OF_MONTH);
		    final DatePickerDialog dialog = new DatePickerDialog(this, pickerListener, cyear, cmonth,cday);
		    return dialog;	
		}
		return null;
	}

	
	/**
	 * Called when the user confirms a date. selectedMonth is zero-based, so 1 is added before it
	 * joins year and day to form dcId, matching how fillOutDiaryCard builds today's id.
	 */
	private OnDateSetListener pickerListener = new OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			String year = Functions.convertDateIntToString(selectedYear);
			String month = Functions.convertDateIntToString(selectedMonth+1);
			String day = Functions.convertDateIntToString(selectedDay);
		    
			// The form is cleared only once a date is picked, because getDiaryCardFromDB only
			// fills fields when a card exists. Without this, a date with no card would still show
			// the previous date's answers; a cancelled picker leaves the form as it was.
			cleanAllInputs();
			// dcId changes before the reload below, so getDiaryCardFromDB reads the card of the
			// picked date.
			dcId=Integer.valueOf(year + month + day);
			
			SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
			// The deprecated Date constructor counts years from 1900
		    Date d = new Date(selectedYear - 1900,selectedMonth,selectedDay);
		    String dayOfTheWeek = sdf.format(d);
		    
			SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
		    // Unlike fillOutDiaryCard, both the weekday and the month name come from the picked
		    // date, not from the current one.
		    String month_name = month_date.format(d);
		    
		    // The first letter is uppercased and the label assembled in the same format as in
		    // fillOutDiaryCard.
		    dayOfTheWeek = String.valueOf(dayOfTheWeek.charAt(0)).toUpperCase() + dayOfTheWeek.subSequence(1, dayOfTheWeek.length());
		    String currentDate = dayOfTheWeek + " " + day + " " + month_name + " " + year;
		    tv_date.setText(currentDate);
			// The form was cleared above, so a date with no stored card stays empty.
			getDiaryCardFromDB();
		}
	};
	
	
	/**
	 * Only logs; the form keeps its state across a restart.
	 */
	@Override
	protected void onRestart() {
		Log.d("PATH","DiaryCard.onRestart()");
		super.onRestart();
	}

	/**
	 * On every resume the stored card for dcId is loaded into the form if it exists and nothing
	 * has been loaded yet; once retrievedFromDatabase is true the form keeps what the user has
	 * typed. On the list tab dcId may still be 0, and the check uses that id as it stands.
	 */
	@Override
	protected void onResume() {
		Log.d("PATH","DiaryCard.onResume()");
		super.onResume();
        db = Functions.startDB(this);
        if(db.isDiaryCardInDB(dcId)){
        	Log.d("PATH".toString(),"Diary card exists.");
        	if(retrievedFromDatabase == false){
        		Log.d("PATH","retrievedFromDatabase = " + retrievedFromDatabase);
				getDiaryCardFromDB();
        	}
        } else {
        	Log.d("PATH".toString(),"Diary card does not exists.");
        }
        db.close();
        setDummyFocus(true);
	}
	
	/**
	 * Only logs; the database is already closed after each use, so there is nothing to release
	 * here.
	 */
	@Override
	protected void onDestroy() {
		Log.d("PATH","DiaryCard.onDestroy()");
		super.onDestroy();
	}

	/**
	 * Keeps each yes/no checkbox pair exclusive: checking one unchecks its partner, while
	 * unchecking one leaves the other alone, so both may be unchecked, which saveToDB stores as 3.
	 * It has the public void form with one View parameter that a layout's android:onClick
	 * attribute requires; ids not listed are ignored.
	 */
	public void onCheckboxClicked(View v) {
	    boolean checked = ((CheckBox) v).isChecked();
	    switch(v.getId()) {
	        case R.id.dc_ip_chbx_food_yes:
	            if (checked) {
	        		CheckBox food_no = (CheckBox) findViewById(R.id.dc_ip_chbx_food_no);
	        		food_no.setChecked(false);
	            }
	            break;
	        case R.id.dc_ip_chbx_food_no:
	            if (checked) {
	        		CheckBox food_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_food_yes);
	        		food_yes.setChecked(false);
	            }
	            break;
	        case R.id.dc_ip_chbx_exercise_yes:
	            if (checked) {
	        		CheckBox exercise_no = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_no);
	        		exercise_no.setChecked(false);
	            }
	            break;
	        case R.id.dc_ip_chbx_exercise_no:
	            if (checked) {
	        		CheckBox exercise_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_exercise_yes);
	        		exercise_yes.setChecked(false);
	            }
	            break;
	        case R.id.dc_ip_chbx_drugs_yes:
	            if (checked)
	            {
	        		CheckBox drugs_no = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_no);
	        		drugs_no.setChecked(false);
	            }
	                break;
	        case R.id.dc_ip_chbx_treat_illnesses_yes:
	            if (checked)
	            {
	        		CheckBox treat_illnesses_no = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_no);
	        		treat_illnesses_no.setChecked(false);
	            }
	            break;
	        case R.id.dc_ip_chbx_treat_illnesses_no:
	            if (checked)
	            {
	        		CheckBox treat_illnesses_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_treat_illnesses_yes);
	        		treat_illnesses_yes.setChecked(false);
	            }
	            break;
	        case R.id.dc_ip_chbx_drugs_no:
	            if (checked)
	            {
	        		CheckBox drugs_yes = (CheckBox) findViewById(R.id.dc_ip_chbx_drugs_yes);
	        		drugs_yes.setChecked(false);
	            }
	            break;
	    }
	}

}
