/*
 * Tests that a language button stores its language and country in the default shared preferences
 * and that the next StartActivity applies them to the path, the data lists and the date format.
 * The @After method resets the app to en/US so a choice made here does not carry into other tests.
 */
package se.sytetra.Language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.sytetra.Dbt112.R;
import se.sytetra.Dbt112.StartActivity;
import se.sytetra.Functions.Functions;
import se.sytetra.MyData.Constants;
import se.sytetra.MyData.File;
import se.sytetra.MyData.myData;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingsTest {

	@After
	public void backToEnglish() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	@Test
	public void aLanguageButtonIsStoredAndReadOnTheNextStart() {
		LanguageSettings settings = Robolectric.buildActivity(LanguageSettings.class).setup().get();
		settings.findViewById(R.id.button_lang_de).performClick();

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(settings);
		// The German button stores "de" with "DE".
		assertEquals("de", pref.getString("language", ""));
		assertEquals("DE", pref.getString("country", ""));
		Intent restart = shadowOf(settings).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());

		// The constants are set back to English before the restart, so the asserts below show that
		// StartActivity reads the stored values rather than keeping the old ones.
		Constants.LANGUAGE = "en";
		Constants.COUNTRY = "US";
		Robolectric.buildActivity(StartActivity.class, restart).create();
		assertEquals("de/", Constants.PATH);
		assertEquals("DE", Constants.COUNTRY);
		assertEquals(File.readFile("de/random.csv", settings), myData.RandomList_2);
		// "20261218" is year, month, day; it is shown as day.month.year under DE and as
		// month/day/year under US.
		assertEquals("18.12.2026", Functions.presentDate("20261218"));

		Robolectric.buildActivity(LanguageSettings.class).setup().get().findViewById(R.id.button_lang_us).performClick();
		// Built without the intent, a fresh start still picks up the US choice stored just before.
		Robolectric.buildActivity(StartActivity.class).create();
		assertEquals("en/", Constants.PATH);
		assertEquals("12/18/2026", Functions.presentDate("20261218"));
	}

	@Test
	public void theOlderHebrewCodeIsRightToLeft() {
		// "iw" is the older code for Hebrew, and setIsRTL must still mark it as right-to-left.
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "iw", "IL");
		Languages.setIsRTL();
		assertTrue(Constants.isRTL);
	}
}
