/*
 * Robolectric tests for the focus question screen. Each tap on the screen's root view shows
 * another question from the current language's question file, and every question in the file
 * appears once before any comes back. The question list outlives a single screen, so a later
 * screen continues where an earlier one stopped. The second test switches to Swedish partway
 * through and checks that only Swedish questions are shown after that.
 */
package se.sytetra.Dbt112.FocusQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import se.sytetra.Dbt112.R;
import se.sytetra.Dbt112.StartActivity;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.LanguageSettings;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.File;

@RunWith(RobolectricTestRunner.class)
public class FocusQuestionTest {

	/**
	 * Runs both before and after each test, so a Swedish choice made in one test cannot carry over
	 * into the next.
	 */
	@Before
	@After
	public void english() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	/**
	 * Switches the language the way a user would, by tapping the Swedish button on the language
	 * screen. It then creates the start screen again, as after a restart.
	 */
	private void chooseSwedish() {
		Robolectric.buildActivity(LanguageSettings.class).setup().get().findViewById(R.id.button_lang_sv).performClick();
		Robolectric.buildActivity(StartActivity.class).create();
	}

	@Test
	public void tapsShowEveryQuestionOnceBeforeAnyComesBack() {
		Functions.fillFocusQuestionList(RuntimeEnvironment.getApplication());
		FocusQuestion screen = Robolectric.buildActivity(FocusQuestion.class).setup().get();
		ArrayList<String> all = File.readFile("en/focusquestions.csv", screen);
		// The English file holds five questions, so the loop below makes four taps after the first
		// question shown.
		assertEquals(5, all.size());

		TextView shown = (TextView) screen.findViewById(R.id.textview_focus_question);
		Set<String> seen = new HashSet<>();
		seen.add(shown.getText().toString());
		// With five questions, the first question plus four taps gives five texts. The set matches
		// the whole file only if no question repeats before all five have been shown.
		for (int i = 1; i < all.size(); i++) {
			screen.findViewById(R.id.root).performClick();
			seen.add(shown.getText().toString());
		}
		assertEquals(new HashSet<>(all), seen);

		// A sixth tap starts a new round, and that round must still show an English question.
		screen.findViewById(R.id.root).performClick();
		assertTrue(all.contains(shown.getText().toString()));
	}

	@Test
	public void afterALanguageChangeOnlyTheNewLanguagesQuestionsComeBack() {
		// Unlike the first test, the list is not filled directly. The start screen is created
		// first, and one tap on a question screen uses up an English question before the switch.
		Robolectric.buildActivity(StartActivity.class).create();
		Robolectric.buildActivity(FocusQuestion.class).setup().get().findViewById(R.id.root).performClick();
		chooseSwedish();

		FocusQuestion screen = Robolectric.buildActivity(FocusQuestion.class).setup().get();
		ArrayList<String> swedish = File.readFile("se/focusquestions.csv", screen);
		TextView shown = (TextView) screen.findViewById(R.id.textview_focus_question);
		// This runs three full rounds of the Swedish list, so a leftover English question, or a
		// refill in English, would show up and fail the assert.
		for (int i = 0; i < 3 * swedish.size(); i++) {
			assertTrue(shown.getText().toString(), swedish.contains(shown.getText().toString()));
			screen.findViewById(R.id.root).performClick();
		}
	}
}
