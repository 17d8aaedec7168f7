/*
 * Robolectric tests for the pros and cons feature, covering the form, the list, the database and
 * the saved PDF. The saveNew helper walks the two-step form and returns the list screen that the
 * save starts. The tests then read the entry back through DBFunctions and read the PDF text
 * through PdfText, using the path stored in the database. Edit, delete and PDF viewing are reached
 * through the buttons on the list's first row. The last two tests repeat a save in Hebrew and in
 * Russian.
 */
package se.sytetra.Dbt112.Pac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.DistressTolerance.ModuleDistressTolerance;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.PdfText;

@RunWith(RobolectricTestRunner.class)
public class ProsAndConsTest {

	/**
	 * Runs before and after each test, so the language fields set directly by the Hebrew and
	 * Russian tests do not carry over.
	 */
	@Before
	@After
	public void english() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	/** Saves a new entry and returns the list screen that the save opens. */
	private static myProsAndCons saveNew(String title) {
		return saveNew(title, "calms me", "I regret it", "I keep my goal", "it is hard");
	}

	/**
	 * The title is entered first, and Next reveals the four item fields, which are then filled and
	 * saved. The save must start the list screen, and that same intent is used to build the list
	 * so it opens as it would after a real save.
	 */
	private static myProsAndCons saveNew(String title, String prosToDo, String consToDo, String prosNotToDo, String consNotToDo) {
		newProsAndCons form = Robolectric.buildActivity(newProsAndCons.class).setup().get();
		type(form, R.id.myPacTitle, title);
		form.findViewById(R.id.button_PacNext).performClick();
		type(form, R.id.pacProsToDo, prosToDo);
		type(form, R.id.pacConsToDo, consToDo);
		type(form, R.id.pacProsNotToDo, prosNotToDo);
		type(form, R.id.pacConsNotToDo, consNotToDo);
		form.findViewById(R.id.button_pac_save).performClick();
		Intent list = shadowOf(form).getNextStartedActivity();
		assertEquals(myProsAndCons.class.getName(), list.getComponent().getClassName());
		return Robolectric.buildActivity(myProsAndCons.class, list).setup().get();
	}

	/** The delete, edit and PDF buttons of the list's first row. */
	private static ViewGroup buttons(myProsAndCons list) {
		// The first row is reached as llPac, then its first child, then that child's first child.
		// The row's second child nests the buttons in one more group. The tests use them as delete
		// at index 0, edit at 1 and PDF at 2.
		ViewGroup row = (ViewGroup) ((ViewGroup) ((LinearLayout) list.findViewById(R.id.llPac)).getChildAt(0)).getChildAt(0);
		return (ViewGroup) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
	}

	@Test
	public void aTitleIsNeededAndHeadsTheSections() {
		newProsAndCons form = Robolectric.buildActivity(newProsAndCons.class).setup().get();
		// Pressing Next with an empty title shows the addTitle toast and keeps the item sections
		// hidden.
		form.findViewById(R.id.button_PacNext).performClick();
		assertEquals(form.getString(R.string.addTitle), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, form.findViewById(R.id.sectionprostodo).getVisibility());

		type(form, R.id.myPacTitle, "Shouting");
		form.findViewById(R.id.button_PacNext).performClick();
		assertEquals(View.VISIBLE, form.findViewById(R.id.sectionprostodo).getVisibility());
		// Section headings embed the title in lower case, so the title Shouting gives "Pros of
		// acting on shouting:".
		assertEquals("Pros of acting on shouting:", text(form, R.id.textViewProsToDo));
		type(form, R.id.myPacTitle, "Leaving");
		// Retyping the title updates the headings right away, without pressing Next again.
		assertEquals("Cons of not acting on leaving:", text(form, R.id.textViewConsNotToDo));
	}

	@Test
	public void aNewEntryIsListedWithItsPdf() throws Exception {
		Activity empty = Robolectric.buildActivity(myProsAndCons.class).setup().get();
		// With no saved entries, the list's only content is the pacStart hint text in its first
		// child.
		assertEquals(empty.getString(R.string.pacStart),
				((TextView) ((LinearLayout) empty.findViewById(R.id.llPac)).getChildAt(0)).getText().toString());
		empty.findViewById(R.id.button_newPac).performClick();
		assertEquals(newProsAndCons.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
		// Back from the list starts the distress tolerance module.
		empty.onBackPressed();
		assertEquals(ModuleDistressTolerance.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

		myProsAndCons list = saveNew("Smoking");
		DBFunctions db = Functions.startDB(list);
		// Only one entry exists at this point, so the first id in the list is the new entry's id.
		int id = db.getPacIdList().get(0);
		assertEquals("Smoking", db.getPacTitle(id));
		assertEquals("calms me", db.getPacProsToDo(id));

		// The row's first child leads, through two more first children, to a group holding the
		// date and then the title. The date is formatted by Functions.presentDate from the stored
		// value.
		ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((LinearLayout) list.findViewById(R.id.llPac))
				.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
		assertEquals(Functions.presentDate(db.getPacDate(id)), ((TextView) titles.getChildAt(0)).getText().toString());
		assertEquals("Smoking", ((TextView) titles.getChildAt(1)).getText().toString());

		String path = db.getPacFilepath(id);
		// The PDF is saved in a DBT 112 folder, with a file name that starts with the title and an
		// underscore.
		assertTrue(path.contains("/DBT 112/Smoking_"));
		String text = PdfText.of(path);
		// The PDF repeats the title in lower case, as the headings do, followed by all four item
		// texts.
		for (String item : new String[] { "smoking", "calms me", "I regret it", "I keep my goal", "it is hard" })
			assertTrue(item, text.contains(item));
		// Line breaks are turned into spaces so the footer check does not depend on where the
		// extractor breaks lines.
		assertTrue(text.replace("\n", " ").endsWith(" Made with DBT 112 "));

		// The PDF button opens the stored file with an ACTION_VIEW intent whose data path equals
		// the path in the database.
		buttons(list).getChildAt(2).performClick();
		Intent view = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(path, view.getData().getPath());
	}

	@Test
	public void editingReplacesTheEntryAndDeletingRemovesIt() {
		myProsAndCons list = saveNew("Smoking");
		DBFunctions db = Functions.startDB(list);
		int id = db.getPacIdList().get(0);
		String oldPath = db.getPacFilepath(id);

		buttons(list).getChildAt(1).performClick();
		Intent edit = shadowOf(list).getNextStartedActivity();
		// The edit button passes the entry id as the pacId extra. The form built from that intent
		// comes back filled with the saved items.
		assertEquals(id, edit.getIntExtra("pacId", 0));
		newProsAndCons form = Robolectric.buildActivity(newProsAndCons.class, edit).setup().get();
		assertEquals("I regret it", text(form, R.id.pacConsToDo));
		type(form, R.id.pacConsToDo, "it costs money");
		form.findViewById(R.id.button_pac_save).performClick();

		db = Functions.startDB(list);
		// After the edit, exactly one entry remains. Its id is read again rather than reusing the
		// old id.
		assertEquals(1, db.getPacIdList().size());
		int edited = db.getPacIdList().get(0);
		assertEquals("it costs money", db.getPacConsToDo(edited));
		String newPath = db.getPacFilepath(edited);
		assertTrue(new File(newPath).exists());
		// The new file must exist, and the old file must be gone unless the edit kept the same
		// path.
		assertTrue(oldPath.equals(newPath) || !new File(oldPath).exists());

		// A fresh list is built without an intent for the delete step.
		list = Robolectric.buildActivity(myProsAndCons.class).setup().get();
		buttons(list).getChildAt(0).performClick();
		// Delete asks for confirmation. Its positive button confirms, and idling the main looper
		// runs any work the click posted before the database and file are checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		db = Functions.startDB(list);
		assertFalse(db.pacIdFound(edited));
		assertFalse(new File(newPath).exists());
	}

	@Test
	public void theHebrewPdfPutsEachItemUnderItsColumn() throws Exception {
		// The language fields in Constants are set directly here, without going through the
		// language screen.
		Constants.LANGUAGE = "he";
		Constants.COUNTRY = "IL";
		myProsAndCons list = saveNew("Smoking", "מרגיע", "מתחרט", "שומר", "קשה");
		DBFunctions db = Functions.startDB(list);
		String text = PdfText.of(db.getPacFilepath(db.getPacIdList().get(0)));
		// the extracted text runs in visual order: Hebrew words come out reversed
		String header = new StringBuilder(list.getString(R.string.pdfPros) + " " + list.getString(R.string.pdfCons)).reverse().toString();
		// Each line holds a pros item followed by its cons item, and the extractor reverses each
		// line as a whole. The first item line pairs the two acting items, so מרגיע then מתחרט
		// comes out as טרחתמ עיגרמ. The not-acting pair שומר then קשה comes out as השק רמוש.
		assertTrue(text.contains(header + "\nטרחתמ עיגרמ\n"));
		assertTrue(text.contains("השק רמוש"));
	}

	@Test
	public void theRussianPdfHoldsItsItems() throws Exception {
		Constants.LANGUAGE = "ru";
		Constants.COUNTRY = "RU";
		// The same save in Russian. It checks that the PDF keeps Cyrillic text in each field.
		myProsAndCons list = saveNew("Курение", "успокаивает", "жалею", "держу цель", "трудно");
		DBFunctions db = Functions.startDB(list);
		String text = PdfText.of(db.getPacFilepath(db.getPacIdList().get(0)));
		// As in English, the title appears in lower case, so Курение is found as курение.
		for (String item : new String[] { "курение", "успокаивает", "жалею", "держу цель", "трудно" })
			assertTrue(item, text.contains(item));
	}
}
