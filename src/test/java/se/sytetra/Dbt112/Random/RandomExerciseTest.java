/*
 * Robolectric tests for the random exercise screen. Each reload shows another exercise from the
 * current language's file, with ^ marks in the file turned into line breaks. Every exercise
 * appears once before any comes back. The exercise list outlives a single screen, and after a
 * switch to Swedish only Swedish exercises are shown.
 */
package se.sytetra.Dbt112.Random;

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
public class RandomExerciseTest {

	/**
	 * Runs before and after each test, so a Swedish choice cannot carry over into the next test.
	 */
	@Before
	@After
	public void english() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	/**
	 * Switches to Swedish through the language screen's button, then creates the start screen
	 * again, as after a restart.
	 */
	private void chooseSwedish() {
		Robolectric.buildActivity(LanguageSettings.class).setup().get().findViewById(R.id.button_lang_sv).performClick();
		Robolectric.buildActivity(StartActivity.class).create();
	}

	@Test
	public void reloadShowsEveryExerciseOnceWithLineBreaks() {
		Functions.fillRandomList(RuntimeEnvironment.getApplication());
		RandomExercise screen = Robolectric.buildActivity(RandomExercise.class).setup().get();
		Set<String> expected = new HashSet<>();
		// The file marks line breaks with ^, so each line is converted before it is compared with
		// the shown text. For example, a^b is expected as a, a line break, then b.
		for (String line : File.readFile("en/random.csv", screen))
			expected.add(line.replace("^", "\n"));

		TextView shown = (TextView) screen.findViewById(R.id.textview_random_skill);
		Set<String> seen = new HashSet<>();
		seen.add(shown.getText().toString());
		// The first exercise shown plus one reload fewer than the number of exercises covers the
		// whole set only if no exercise repeats before all have been shown.
		for (int i = 1; i < expected.size(); i++) {
			screen.findViewById(R.id.button_reload).performClick();
			seen.add(shown.getText().toString());
		}
		assertEquals(expected, seen);
	}

	@Test
	public void afterALanguageChangeOnlyTheNewLanguagesExercisesComeBack() {
		// One reload in English comes before the switch, so a partly used English list exists when
		// Swedish is chosen.
		Robolectric.buildActivity(StartActivity.class).create();
		Robolectric.buildActivity(RandomExercise.class).setup().get().findViewById(R.id.button_reload).performClick();
		chooseSwedish();

		RandomExercise screen = Robolectric.buildActivity(RandomExercise.class).setup().get();
		Set<String> swedish = new HashSet<>();
		for (String line : File.readFile("se/random.csv", screen))
			swedish.add(line.replace("^", "\n"));
		TextView shown = (TextView) screen.findViewById(R.id.textview_random_skill);
		// This runs three full rounds of the Swedish list, so a leftover or refilled English
		// exercise would show up.
		for (int i = 0; i < 3 * swedish.size(); i++) {
			assertTrue(shown.getText().toString(), swedish.contains(shown.getText().toString()));
			screen.findViewById(R.id.button_reload).performClick();
		}
	}
}
