package se.sytetra.Dbt112.DiaryCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.PdfText;

@RunWith(RobolectricTestRunner.class)
public class DiaryCardTest {

	private final int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
	private final String pdf = Environment.getExternalStorageDirectory() + "/DBT 112/dc_" + today + ".pdf";

	@Before
	public void english() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	@After
	public void backToEnglish() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	private static DiaryCard open(boolean fillOut) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), DiaryCard.class).putExtra("fillOut", fillOut);
		return Robolectric.buildActivity(DiaryCard.class, i).setup().get();
	}

	private static void choose(DiaryCard card, int spinner, String item) {
		Spinner s = (Spinner) card.findViewById(spinner);
		for (int i = 0; i < s.getCount(); i++)
			if (s.getItemAtPosition(i).toString().equals(item))
				s.setSelection(i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(DiaryCard card, int field, String text) {
		((EditText) card.findViewById(field)).setText(text);
	}

	private Intent fillOutAndSave() {
		DiaryCard card = open(true);
		choose(card, R.id.dc_ip_anxiety_am, "3");
		choose(card, R.id.dc_ip_depression_pm, "2");
		choose(card, R.id.dc_ip_feeling_sad, "4");
		card.findViewById(R.id.dc_ip_chbx_food_yes).performClick();
		type(card, R.id.dc_ip_selfvalidate, "I did my best");
		((CheckBox) card.findViewById(R.id.dc_ip_chbx_wisemind)).setChecked(true);
		card.findViewById(R.id.button_dc_save).performClick();
		assertTrue(card.isFinishing());
		Intent list = shadowOf(card).getNextStartedActivity();
		assertFalse(list.getBooleanExtra("fillOut", true));
		return list;
	}

	@Test
	public void aSavedCardIsStoredAndWrittenAsPdf() throws Exception {
		fillOutAndSave();

		DBFunctions db = Functions.startDB(RuntimeEnvironment.getApplication());
		assertEquals("3", db.getDCAnxietyAm(today));
		assertEquals("2", db.getDCDepressionPm(today));
		assertEquals("4", db.getDCFeelingSad(today));
		assertEquals(1, db.getVulnerabilityFoodCheck(today));
		assertTrue(db.getSkillUsed("dc_wisemind", today));
		assertFalse(db.getSkillUsed("dc_observe", today));
		assertEquals(pdf, db.getDCFilepath(today));

		String text = PdfText.of(pdf);
		assertTrue(text.contains("Date: " + Functions.presentDate(String.valueOf(today))));
		assertTrue(text.contains("Anxiety"));
		assertTrue(text.contains("Sadness (4)"));
		assertTrue(text.contains("I did my best"));
		assertTrue(text.contains("Wise mind"));
		// unrated rows are left out
		assertFalse(text.contains("Mania"));
		assertFalse(text.contains("Suicidal thoughts"));
	}

	@Test
	public void theListOpensAndDeletesACard() {
		Intent listIntent = fillOutAndSave();
		DiaryCard list = Robolectric.buildActivity(DiaryCard.class, listIntent).setup().get();
		LinearLayout rows = (LinearLayout) list.findViewById(R.id.llDc);
		assertEquals(1, rows.getChildCount());
		ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);

		buttons.getChildAt(1).performClick();
		Intent view = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(new File(pdf).getAbsolutePath(), view.getData().getPath());

		buttons.getChildAt(0).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Functions.startDB(list).isDiaryCardInDB(today));
		assertFalse(new File(pdf).exists());
	}

	@Test
	public void theBlankFormHoldsNoAnswers() throws Exception {
		fillOutAndSave();
		DiaryCard card = open(true);
		card.findViewById(R.id.tab_dc_diarycards).performClick();
		card.findViewById(R.id.button_emptyDcPdf).performClick();
		Intent view = shadowOf(card).getNextStartedActivity();
		String blank = PdfText.of(view.getData().getPath());
		assertTrue(view.getData().getPath().endsWith("/empty.pdf"));
		assertTrue(blank.contains("Mania"));
		assertFalse(blank.contains("I did my best"));
		assertFalse(blank.contains("Yes"));
	}

	@Test
	public void hebrewIsWrittenRightToLeft() throws Exception {
		Constants.LANGUAGE = "he";
		Constants.COUNTRY = "IL";
		fillOutAndSave();
		assertTrue(Constants.isRTL);
		String text = PdfText.of(pdf);
		// the extracted text runs in visual order: Hebrew words come out reversed, the columns
		// from the right
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(text.contains(Functions.presentDate(String.valueOf(today))));
		String columns = app.getString(R.string.dc_pdf_am) + " " + app.getString(R.string.dc_pdf_pm) + " "
				+ app.getString(R.string.dc_pdf_evening);
		assertTrue(text.contains(new StringBuilder(columns).reverse().toString()));
		assertTrue(text.contains(new StringBuilder(app.getString(R.string.dc_pdf_anxiety) + " 3").reverse().toString()));
	}

	@Test
	public void selfHarmXOpensTheChainAndYesNoStayExclusive() {
		DiaryCard card = open(true);
		View chain = card.findViewById(R.id.ll_if_selfharm);
		assertEquals(View.GONE, chain.getVisibility());
		choose(card, R.id.dc_ip_selfharm_pm, "X");
		assertEquals(View.VISIBLE, chain.getVisibility());
		choose(card, R.id.dc_ip_selfharm_pm, "2");
		assertEquals(View.GONE, chain.getVisibility());

		CheckBox yes = (CheckBox) card.findViewById(R.id.dc_ip_chbx_drugs_yes);
		CheckBox no = (CheckBox) card.findViewById(R.id.dc_ip_chbx_drugs_no);
		yes.performClick();
		no.performClick();
		assertFalse(yes.isChecked());
		assertTrue(no.isChecked());
		yes.performClick();
		assertFalse(no.isChecked());
	}

	@Test
	public void theFillOutTabShowsTodayNotTheDayLookedAt() {
		DBFunctions db = Functions.startDB(RuntimeEnvironment.getApplication());
		db.addDiaryCard(20200101, "x.pdf");
		db.setDCAnxietyAm(20200101, "5");

		DiaryCard card = open(true);
		Spinner anxiety = (Spinner) card.findViewById(R.id.dc_ip_anxiety_am);
		card.findViewById(R.id.button_change_date).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2020, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("5", anxiety.getSelectedItem().toString());

		card.findViewById(R.id.tab_dc_diarycards).performClick();
		card.findViewById(R.id.tab_dc_fill_out).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(" ", anxiety.getSelectedItem().toString());
	}

	@Test
	public void todaysUnratedRatingsStayEmptyAfterAnotherDaysCard() {
		fillOutAndSave();
		DBFunctions db = Functions.startDB(RuntimeEnvironment.getApplication());
		db.addDiaryCard(20200101, "x.pdf");
		db.setDCManiPm(20200101, "2");
		db.setDCSelfharmAm(20200101, "0");

		DiaryCard card = open(true);
		card.findViewById(R.id.button_change_date).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2020, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", ((Spinner) card.findViewById(R.id.dc_ip_mani_pm)).getSelectedItem().toString());

		card.findViewById(R.id.button_today).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(" ", ((Spinner) card.findViewById(R.id.dc_ip_mani_pm)).getSelectedItem().toString());
		assertEquals(" ", ((Spinner) card.findViewById(R.id.dc_ip_selfharm_am)).getSelectedItem().toString());
		assertEquals("3", ((Spinner) card.findViewById(R.id.dc_ip_anxiety_am)).getSelectedItem().toString());
	}

	@Test
	public void aCancelledDatePickerKeepsTheShownCard() throws Exception {
		fillOutAndSave();
		DiaryCard card = open(true);
		card.findViewById(R.id.button_change_date).performClick();
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		card.findViewById(R.id.button_dc_save).performClick();

		DBFunctions db = Functions.startDB(RuntimeEnvironment.getApplication());
		assertEquals("3", db.getDCAnxietyAm(today));
		assertTrue(db.getSkillUsed("dc_wisemind", today));
		assertTrue(PdfText.of(pdf).contains("I did my best"));
	}
}
