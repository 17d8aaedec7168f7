/*
 * Chooses Swedish on the settings screen, restarts StartActivity with the intent that screen
 * fired, and then checks Swedish text on the main pager, the mindfulness module and the
 * pros-and-cons form. It also checks the PDF that saving the form writes. PdfText reads that file
 * back from the path stored in the database. The @After method resets the language to English.
 */
package se.sytetra.Language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.Mindfullness.ModuleMindfullness;
import se.sytetra.Dbt112.Pac.newProsAndCons;
import se.sytetra.Dbt112.R;
import se.sytetra.Dbt112.StartActivity;
import se.sytetra.Dbt112.myFragmentActivity;
import se.sytetra.Functions.Functions;
import se.sytetra.PdfText;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

	@After
	public void backToEnglish() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	@Test
	public void aChosenLanguageShowsOnTheScreensAndInThePdf() throws Exception {
		Activity settings = Robolectric.buildActivity(LanguageSettings.class).setup().get();
		settings.findViewById(R.id.button_lang_sv).performClick();
		Robolectric.buildActivity(StartActivity.class, shadowOf(settings).getNextStartedActivity()).create();

		myFragmentActivity main = Robolectric.buildActivity(myFragmentActivity.class).setup().get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		// Page 1 of the main pager is the modules page.
		assertEquals("Moduler", pager.getAdapter().getPageTitle(1));
		assertEquals("Medveten närvaro", ((Button) pager.findViewById(R.id.button_mindfulness)).getText().toString());

		Activity module = Robolectric.buildActivity(ModuleMindfullness.class).setup().get();
		assertEquals("Kloka sinnet", ((TextView) module.findViewById(R.id.button_wisemind)).getText().toString());

		newProsAndCons form = Robolectric.buildActivity(newProsAndCons.class).setup().get();
		((EditText) form.findViewById(R.id.myPacTitle)).setText("Röka");
		form.findViewById(R.id.button_PacNext).performClick();
		assertEquals("Fördelar med att röka:", ((TextView) form.findViewById(R.id.textViewProsToDo)).getText().toString());
		form.findViewById(R.id.button_pac_save).performClick();
		DBFunctions db = Functions.startDB(form);
		// The form just saved is expected as the first id. Its stored file path is opened and
		// every page is read as text.
		String pdf = PdfText.of(db.getPacFilepath(db.getPacIdList().get(0)));
		assertTrue(pdf.contains("För- och nackdelar"));
		assertTrue(pdf.contains("Fördelar"));
	}
}
