/*
 * Runs a screen where the user fills in a new relation situation card or edits a stored one, then
 * saves it and builds a PDF of it. When the starting intent carries extras, the card whose id is
 * in "rcId" is read from the database into every field, the three priority labels and the four
 * reaction seekbars. The save button gathers all of these values and builds a time-stamped PDF
 * path. saveToDB then inserts the card or updates it, and the card id is passed to rcPdf.main
 * before the rcCards screen is started. The rcId field links the loading step, the save handler
 * and saveToDB: 0 means the card has not been stored yet.
 */
package se.sytetra.Dbt112.RelationSituationCard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.makePdf.write.rcPdf;
import se.sytetra.widgets.VerticalSeekBar_Reverse;

public class rcFillCard extends Activity {
	/**
	 * Database handle, reassigned from Functions.startDB on each load or save and closed again
	 * right after, so it is not kept open between uses.
	 */
	DBFunctions db;
	TextView rc_date;
	/**
	 * Request code shared by the change-date button's showDialog call and the switch in
	 * onCreateDialog; the two must stay equal.
	 */
	final int DATE_PICKER_ID = 1112;
	/**
	 * Id of the card being edited; 0 until a card is loaded from the extras or saveToDB returns
	 * the id of a stored row.
	 */
	private int rcId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "rcFillCard.onCreate()");
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, and its result is kept so the
		// custom title layout is set only when the window accepted the feature.
		boolean titled = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE,
				Constants.COUNTRY);
		setContentView(R.layout.rc_fill_card);
		if (titled) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.title_bar);
		}

		// Set dummy focus
		setDummyFocus(true);

		LinearLayout llTitleSet = (LinearLayout) findViewById(R.id.llTitleSet);
		// The lower part of the card stays hidden until a title is confirmed with the Next button
		// or an existing card is loaded.
		llTitleSet.setVisibility(View.GONE);

		// Date
		rc_date = (TextView) findViewById(R.id.rc_date);
		ImageButton buttonChangeDate = (ImageButton) findViewById(R.id.button_change_date);
		// Builds the date label from the current clock: full weekday name, day number, full month
		// name and year, separated by spaces.
		Calendar c = Calendar.getInstance();
		String year = Functions.convertDateIntToString(c.get(Calendar.YEAR));
		String month = Functions
				.convertDateIntToString(c.get(Calendar.MONTH) + 1);
		String day = Functions
				.convertDateIntToString(c.get(Calendar.DAY_OF_MONTH));
		String week = Functions
				.convertDateIntToString(c.get(Calendar.WEEK_OF_YEAR));

		// "EEEE" gives the full weekday name in the default locale; both this formatter and c read
		// the current time, so weekday and day number agree.
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		Date d = new Date();
		String dayOfTheWeek = sdf.format(d);

		SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
		String month_name = month_date.format(c.getTime());

		// Upper-cases only the first character, so a locale name such as "tuesday" becomes
		// "Tuesday" and the rest is left as it is.
		dayOfTheWeek = String.valueOf(dayOfTheWeek.charAt(0)).toUpperCase()
				+ dayOfTheWeek.subSequence(1, dayOfTheWeek.length());
		String currentDate = dayOfTheWeek + " " + day + " " + month_name + " "
				+ year;
		rc_date.setText(currentDate);

		buttonChangeDate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With the managed dialog API, the first showDialog call for this id makes the
				// activity call onCreateDialog to build the picker.
				showDialog(DATE_PICKER_ID);
			}
		});

		ImageButton buttonToday = (ImageButton) findViewById(R.id.button_today);
		// Resets the label to today with the same steps used in onCreate; it changes only the
		// displayed text.
		buttonToday.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Calendar c = Calendar.getInstance();
				String year = Functions.convertDateIntToString(c
						.get(Calendar.YEAR));
				String month = Functions.convertDateIntToString(c
						.get(Calendar.MONTH) + 1);
				String day = Functions.convertDateIntToString(c
						.get(Calendar.DAY_OF_MONTH));
				String week = Functions.convertDateIntToString(c
						.get(Calendar.WEEK_OF_YEAR));

				SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
				Date d = new Date();
				String dayOfTheWeek = sdf.format(d);

				SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
				String month_name = month_date.format(c.getTime());

				dayOfTheWeek = String.valueOf(dayOfTheWeek.charAt(0))
						.toUpperCase()
						+ dayOfTheWeek.subSequence(1, dayOfTheWeek.length());
				String currentDate = dayOfTheWeek + " " + day + " "
						+ month_name + " " + year;
				rc_date.setText(currentDate);

			}
		});

		// Fix the title and collapse the top part
		final EditText titleBox = (EditText) findViewById(R.id.rcTitle);
		final Button buttonNext = (Button) findViewById(R.id.button_rcNext);
		buttonNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Only an exactly empty title is rejected, so a title of spaces passes and reveals
				// the rest of the card.
				if (titleBox.getText().toString().equals("")) {
					Toast toast = Toast.makeText(getBaseContext(),
							getResources().getString(R.string.addTitle),
							Toast.LENGTH_SHORT);
					toast.show();
				} else {
					// Revealing the section and hiding Next happen together, so Next can only
					// succeed once; after that the title stays editable in its box.
					llTitleSet.setVisibility(View.VISIBLE);
					buttonNext.setVisibility(View.GONE);
				}
			}
		});

		// Prioritize functions

		final TextView textViewPrioOne = (TextView) findViewById(R.id.rcPrioOne);
		final TextView textViewPrioTwo = (TextView) findViewById(R.id.rcPrioTwo);
		final TextView textViewPrioThree = (TextView) findViewById(R.id.rcPrioThree);
		// Initial priority order is goal, relationship, self-respect; the order is kept only as
		// the text of the three labels, and that text is what gets saved.
		textViewPrioOne.setText(getBaseContext().getResources().getString(
				R.string.rcPrioritizeGoal));
		textViewPrioTwo.setText(getBaseContext().getResources().getString(
				R.string.rcPrioritizeRelationship));
		textViewPrioThree.setText(getBaseContext().getResources().getString(
				R.string.rcPrioritizeSelfrespect));
		ImageButton buttonPrioOneDown = (ImageButton) findViewById(R.id.button_prio1_down);
		ImageButton buttonPrioTwoUp = (ImageButton) findViewById(R.id.button_prio2_up);
		ImageButton buttonPrioThreeUp = (ImageButton) findViewById(R.id.button_prio3_up);
		// Moving item one down and item two up both swap the texts of labels one and two, so
		// either button gives the same result; pressing one twice restores the order.
		buttonPrioOneDown.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String cPrio1 = textViewPrioOne.getText().toString();
				String cPrio2 = textViewPrioTwo.getText().toString();
				textViewPrioOne.setText(cPrio2);
				textViewPrioTwo.setText(cPrio1);
			}
		});
		buttonPrioTwoUp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String cPrio1 = textViewPrioOne.getText().toString();
				String cPrio2 = textViewPrioTwo.getText().toString();
				textViewPrioOne.setText(cPrio2);
				textViewPrioTwo.setText(cPrio1);
			}
		});
		// Swaps labels two and three; for example goal, relationship, self-respect becomes goal,
		// self-respect, relationship.
		buttonPrioThreeUp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String cPrio2 = textViewPrioTwo.getText().toString();
				String cPrio3 = textViewPrioThree.getText().toString();
				textViewPrioTwo.setText(cPrio3);
				textViewPrioThree.setText(cPrio2);
			}
		});

		// The scrollview holding the card
		final ScrollView container = (ScrollView) findViewById(R.id.rcContainer);

		// Reaction seekbars
		final VerticalSeekBar_Reverse reactionDesireMyselfBar = (VerticalSeekBar_Reverse) findViewById(R.id.reactionDesireMyself);
		// Each reaction bar sits inside the scrolling container, so while the bar is dragged its
		// parent chain is told not to intercept touches, which would otherwise turn a vertical
		// drag into a scroll; focus moves from the container to the bar and is handed back when
		// the drag stops.
		reactionDesireMyselfBar
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {
						// Releasing the intercept block when the touch ends lets the ScrollView
						// scroll again on the next gesture.
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(false);
						seekBar.setFocusable(false);
						seekBar.setFocusableInTouchMode(false);
						container.setFocusable(true);
						container.setFocusableInTouchMode(true);
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
						container.setFocusable(false);
						container.setFocusableInTouchMode(false);
						seekBar.setFocusable(true);
						seekBar.setFocusableInTouchMode(true);
					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						Log.d("DEBUG", "Progress = " + progress);
						// Also asked on every progress change, so the block stays in place if a
						// change arrives outside a start and stop pair.
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
					}
				});

		// Same touch and focus handling as the desired-reaction bar for myself.
		final VerticalSeekBar_Reverse reactionLikelyMyselfBar = (VerticalSeekBar_Reverse) findViewById(R.id.reactionLikelyMyself);
		reactionLikelyMyselfBar
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(false);
						seekBar.setFocusable(false);
						seekBar.setFocusableInTouchMode(false);
						container.setFocusable(true);
						container.setFocusableInTouchMode(true);
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
						container.setFocusable(false);
						container.setFocusableInTouchMode(false);
						seekBar.setFocusable(true);
						seekBar.setFocusableInTouchMode(true);
					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						Log.d("DEBUG", "Progress = " + progress);
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
					}
				});

		// Same touch and focus handling as the other reaction bars.
		final VerticalSeekBar_Reverse reactionDesireOtherBar = (VerticalSeekBar_Reverse) findViewById(R.id.reactionDesireOther);
		reactionDesireOtherBar
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(false);
						seekBar.setFocusable(false);
						seekBar.setFocusableInTouchMode(false);
						container.setFocusable(true);
						container.setFocusableInTouchMode(true);
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
						container.setFocusable(false);
						container.setFocusableInTouchMode(false);
						seekBar.setFocusable(true);
						seekBar.setFocusableInTouchMode(true);
					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						Log.d("DEBUG", "Progress = " + progress);
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
					}
				});

		// Same touch and focus handling as the other reaction bars; all four bars are read by the
		// save handler through these final locals.
		final VerticalSeekBar_Reverse reactionLikelyOtherBar = (VerticalSeekBar_Reverse) findViewById(R.id.reactionLikelyOther);
		reactionLikelyOtherBar
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(false);
						seekBar.setFocusable(false);
						seekBar.setFocusableInTouchMode(false);
						container.setFocusable(true);
						container.setFocusableInTouchMode(true);
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
						container.setFocusable(false);
						container.setFocusableInTouchMode(false);
						seekBar.setFocusable(true);
						seekBar.setFocusableInTouchMode(true);
					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						Log.d("DEBUG", "Progress = " + progress);
						seekBar.getParent()
								.requestDisallowInterceptTouchEvent(true);
					}
				});

		final EditText obstacles = (EditText) findViewById(R.id.rcObstacles);
		final EditText affect = (EditText) findViewById(R.id.rcAffect);

		// Check if we have any extras
		Bundle extras = getIntent().getExtras();
		// Extras mean an existing card is being edited; getInt returns 0 when the "rcId" key is
		// absent, and the card is then inserted as a new row on save.
		if (extras != null) {
			rcId = extras.getInt("rcId");

			// Get database
			db = Functions.startDB(this);

			EditText situationBox = (EditText) findViewById(R.id.rcSituation);
			EditText involvedBox = (EditText) findViewById(R.id.rcInvolved);
			EditText thoughtBox = (EditText) findViewById(R.id.rcThoughts);
			EditText feelingBox = (EditText) findViewById(R.id.rcFeelings);
			EditText alternativeSolutionsBox = (EditText) findViewById(R.id.rcAlternativeSolutions);
			EditText obsticlesBox = (EditText) findViewById(R.id.rcObstacles);
			EditText affectBox = (EditText) findViewById(R.id.rcAffect);
			EditText goalBox = (EditText) findViewById(R.id.rcGoal);
			EditText relationshipBox = (EditText) findViewById(R.id.rcRelationship);
			EditText selfrespectBox = (EditText) findViewById(R.id.rcSelfrespect);
			EditText reactionMyComment = (EditText) findViewById(R.id.rcReactionMyComment);
			EditText reactionOtherComment = (EditText) findViewById(R.id.rcReactionOtherComment);

			TextView prio1 = (TextView) findViewById(R.id.rcPrioOne);
			TextView prio2 = (TextView) findViewById(R.id.rcPrioTwo);
			TextView prio3 = (TextView) findViewById(R.id.rcPrioThree);

			// The stored title is shown, and the hidden section is opened directly without going
			// through the Next check.
			titleBox.setText(db.getRcTitle(rcId));
			llTitleSet.setVisibility(View.VISIBLE);
			buttonNext.setVisibility(View.GONE);

			situationBox.setText(db.getRcSituation(rcId));
			involvedBox.setText(db.getRcInvolved(rcId));
			thoughtBox.setText(db.getRcThoughts(rcId));
			feelingBox.setText(db.getRcFeelings(rcId));
			alternativeSolutionsBox.setText(db.getRcAlternativeSolution(rcId));
			obsticlesBox.setText(db.getRcObsticles(rcId));
			affectBox.setText(db.getRcAffect(rcId));
			goalBox.setText(db.getRcGoal(rcId));
			relationshipBox.setText(db.getRcRelationship(rcId));
			selfrespectBox.setText(db.getRcSelfrespect(rcId));

			prio1.setText(db.getRcPrioOne(rcId));
			prio2.setText(db.getRcPrioTwo(rcId));
			prio3.setText(db.getRcPrioThree(rcId));

			// The stored reaction values are written back as seekbar progress, so they must fall
			// within each bar's range to be shown as saved.
			reactionDesireMyselfBar
					.setProgress(db.getRcMyDesiredReaction(rcId));
			reactionLikelyMyselfBar.setProgress(db.getRcMyLikelyReaction(rcId));
			reactionDesireOtherBar
					.setProgress(db.getRcOtherDesiredReaction(rcId));
			reactionLikelyOtherBar.setProgress(db
					.getRcOtherLikelyReaction(rcId));
			reactionMyComment
					.setText(db.getRcReactionMyComment(rcId));

			reactionOtherComment
					.setText(db.getRcReactionOtherComment(rcId));

			// Closed right after loading; saveToDB opens its own handle when the user saves.
			db.close();

		}

		// SAVE AND UPDATE
		ImageButton buttonSave = (ImageButton) findViewById(R.id.button_rc_save);
		buttonSave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The stored date and the file name both come from the clock at the moment of
				// saving, not from the text in the date label.
				Calendar c = Calendar.getInstance();
				String day = Functions
						.convertDateIntToString(c.get(Calendar.DATE));
				String month = Functions.convertDateIntToString(c
						.get(Calendar.MONTH) + 1);
				String year = Functions
						.convertDateIntToString(c.get(Calendar.YEAR));
				// Joined without separators as year, month, day, in that order.
				String date = year + month + day;

				String hour = Functions.convertDateIntToString(c
						.get(Calendar.HOUR_OF_DAY));
				String min = Functions.convertDateIntToString(c
						.get(Calendar.MINUTE));
				String sec = Functions.convertDateIntToString(c
						.get(Calendar.SECOND));

				String title = titleBox.getText().toString();

				// Filename
				String filename = title.replaceAll("[\\\\/:*?\"<>|]", "_") + "_" + date + "_" + hour + min + sec;

				// The title, with each character that a file name cannot hold turned into "_", is
				// followed by the date and the time of day down to the second, so two saves in the
				// same second with the same title get the same path.
				String filepath = Environment.getExternalStorageDirectory()
						.toString()
						+ "/"
						+ getBaseContext().getResources().getString(
								R.string.app_name) + "/" + filename + ".pdf";
				Log.d("INFO".toString(), "filepath = " + filepath);

				// Views are looked up again by id at save time, so the values saved are whatever
				// the fields hold when the button is pressed.
				EditText situationBox = (EditText) findViewById(R.id.rcSituation);
				String situation = situationBox.getText().toString();
				EditText involvedBox = (EditText) findViewById(R.id.rcInvolved);
				String involved = involvedBox.getText().toString();
				EditText thoughtBox = (EditText) findViewById(R.id.rcThoughts);
				String thoughts = thoughtBox.getText().toString();
				EditText feelingBox = (EditText) findViewById(R.id.rcFeelings);
				String feelings = feelingBox.getText().toString();
				EditText alternativeSolutionsBox = (EditText) findViewById(R.id.rcAlternativeSolutions);
				String alternativeSolutions = alternativeSolutionsBox.getText()
						.toString();
				EditText obsticlesBox = (EditText) findViewById(R.id.rcObstacles);
				String obsticles = obsticlesBox.getText().toString();
				EditText affectBox = (EditText) findViewById(R.id.rcAffect);
				String affectText = affectBox.getText().toString();
				EditText goalBox = (EditText) findViewById(R.id.rcGoal);
				String goal = goalBox.getText().toString();
				EditText relationshipBox = (EditText) findViewById(R.id.rcRelationship);
				String relationship = relationshipBox.getText().toString();
				EditText selfrespectBox = (EditText) findViewById(R.id.rcSelfrespect);
				String selfrespect = selfrespectBox.getText().toString();
				// Reactions
				EditText reactionMyCommentBox = (EditText) findViewById(R.id.rcReactionMyComment);
				String reactionMyComment = reactionMyCommentBox.getText()
						.toString();
				EditText reactionOtherCommentBox = (EditText) findViewById(R.id.rcReactionOtherComment);
				String reactionOtherComment = reactionOtherCommentBox.getText()
						.toString();
				// Prio
				TextView prio1 = (TextView) findViewById(R.id.rcPrioOne);
				TextView prio2 = (TextView) findViewById(R.id.rcPrioTwo);
				TextView prio3 = (TextView) findViewById(R.id.rcPrioThree);
				String prioOne = prio1.getText().toString();
				String prioTwo = prio2.getText().toString();
				String prioThree = prio3.getText().toString();
				// Desired reaction
				int myDesiredReaction = reactionDesireMyselfBar.getProgress();
				int myLikelyReaction = reactionLikelyMyselfBar.getProgress();
				int otherDesiredReaction = reactionDesireOtherBar.getProgress();
				int otherLikelyReaction = reactionLikelyOtherBar.getProgress();

				// The returned id is kept in rcId, so a second save from the same screen updates
				// that row instead of inserting another one.
				rcId = saveToDB(date, filepath, title, situation, involved,
						thoughts, feelings, alternativeSolutions, obsticles,
						affectText, goal, relationship, selfrespect, prioOne,
						prioTwo, prioThree, myDesiredReaction,
						myLikelyReaction, otherDesiredReaction,
						otherLikelyReaction, reactionMyComment,
						reactionOtherComment);

				// PDF!!!
				rcPdf.main(rcId, filepath, false, getBaseContext());

				// Exit and move on
				Intent intent = new Intent(getBaseContext(), rcCards.class);
				// The card list is started on top of this screen, which is not finished and stays
				// on the back stack.
				startActivity(intent);
			}
		});
	}

	/**
	 * Opens the database, inserts the card when rcId is 0 or otherwise updates the row for rcId,
	 * closes the database and returns the id to use afterwards, which is the new id from addRc or
	 * the value returned by updateRcRow.
	 */
	private int saveToDB(String date, String filepath, String title,
			String situation, String involved, String thoughts,
			String feelings, String alternativeSolution, String obsticles,
			String affect, String goal, String relationship,
			String selfrespect, String prioOne, String prioTwo,
			String prioThree, int myDesiredReaction, int myLikelyReaction,
			int otherDesiredReaction, int otherLikelyReaction,
			String reactionMyComment, String reactionOtherComment) {
		db = Functions.startDB(this);

		// rcId 0 means no row exists yet, so addRc creates one and its returned id replaces the 0.
		if (rcId == 0) {
			rcId = db.addRc(date, filepath, title, situation, involved,
					thoughts, feelings, alternativeSolution, obsticles, affect,
					goal, relationship, selfrespect, prioOne, prioTwo,
					prioThree, myDesiredReaction, myLikelyReaction,
					otherDesiredReaction, otherLikelyReaction,
					reactionMyComment, reactionOtherComment);
		} else {
			// Delete the old PDF file
			File fileN = new File(db.getRcFilepath(rcId));
			// The stored path is removed before the update because each save writes the PDF to a
			// new time-stamped path; the boolean result of delete is ignored, so a missing file
			// raises no error.
			fileN.delete();
			// Update with new information
			rcId = db.updateRcRow(rcId, date, filepath, title, situation,
					involved, thoughts, feelings, alternativeSolution,
					obsticles, affect, goal, relationship, selfrespect,
					prioOne, prioTwo, prioThree, myDesiredReaction,
					myLikelyReaction, otherDesiredReaction,
					otherLikelyReaction, reactionMyComment,
					reactionOtherComment);
		}

		// Closed on both branches before returning, so each save opens and closes exactly one
		// handle.
		db.close();
		return rcId;
	}

	/**
	 * The lifecycle overrides below only log under the "PATH" tag and then defer to the
	 * superclass.
	 */
	@Override
	protected void onRestart() {
		Log.d("PATH", "rcFillCard.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "rcFillCard.onResume()");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		Log.d("PATH", "rcFillCard.onDestroy()");
		super.onDestroy();
	}

	/**
	 * Set a dummy focus so on startup the keyboard wont get activated
	 * 
	 * @param set
	 *            a boolean indicating if to set a dummy focus or not
	 */
	private void setDummyFocus(Boolean set) {
		// Focus goes to the placeholder view so that no text field holds focus when the screen
		// opens; nothing happens when set is false.
		if (set) {
			findViewById(R.id.dummyfocus).setFocusableInTouchMode(true);
			findViewById(R.id.dummyfocus).requestFocus();
		}
	}

	/**
	 * The date picker dialog
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
		// Only DATE_PICKER_ID builds a dialog; any other id returns null, so no dialog is shown
		// for it.
		switch (id) {
		case DATE_PICKER_ID:

			// open datepicker dialog.
			// set date picker for current date
			// add pickerListener listner to date picker
			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, and DatePickerDialog also takes a zero-based month, so
			// it is passed on without adding 1.
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			return new DatePickerDialog(this, pickerListener, year, month, day);

		}
		return null;
	}

	/**
	 * Runs when the user confirms a date and updates only the rc_date label; the date saved with
	 * the card still comes from the clock in the save handler.
	 */
	private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			String year1 = Functions.convertDateIntToString(selectedYear);
			// The picker reports a zero-based month, so 1 is added for the displayed number, for
			// example 0 becomes 1 for the first month.
			String month1 = Functions.convertDateIntToString(selectedMonth + 1);
			String day1 = Functions.convertDateIntToString(selectedDay);

			SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
			Calendar c = Calendar.getInstance();
			// The chosen year, month and day are set on a calendar that keeps the current time of
			// day, only so that the weekday and month names can be read from it.
			c.set(selectedYear, selectedMonth, selectedDay);
			Date d = c.getTime();
			String dayOfTheWeek = sdf.format(d);

			SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
			String month_name = month_date.format(d);

			// Same first-letter capitalization as in onCreate, so a picked date is labeled in the
			// same form as today's date.
			dayOfTheWeek = String.valueOf(dayOfTheWeek.charAt(0)).toUpperCase()
					+ dayOfTheWeek.subSequence(1, dayOfTheWeek.length());
			String currentDate = dayOfTheWeek + " " + day1 + " " + month_name
					+ " " + year1;
			rc_date.setText(currentDate);

		}
	};
}
