/*
 * Robolectric tests for navigation and content on several screens. Module screens must start the
 * right exercise screen, and an exercise screen must show its title and description. The about
 * screen must send mail and open the rating page, and the settings, test and thoughts screens must
 * build their layouts and title bar. Each check builds a screen, clicks through the click helper,
 * and reads the intent Robolectric recorded instead of starting a real activity.
 */
package se.sytetra.Dbt112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.sytetra.Dbt112.DistressTolerance.ModuleDistressTolerance;
import se.sytetra.Dbt112.Mindfullness.ExercisesObserve;
import se.sytetra.Dbt112.Mindfullness.ModuleMindfullness;
import se.sytetra.Dbt112.Pac.myProsAndCons;
import se.sytetra.Dbt112.StrengtheningThoughts.ExercisesStrengtheningThoughts;
import se.sytetra.Dbt112.Validate.ExercisesToValidateOthers;
import se.sytetra.Dbt112.Validate.ModuleValidate;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

	/**
	 * Clicks the view and returns the next intent the screen started, as recorded by Robolectric.
	 * If the click started nothing this is null, and the caller's getComponent call then throws.
	 */
	private static Intent click(Activity screen, int button) {
		screen.findViewById(button).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	@Test
	public void moduleButtonOpensItsExerciseWithItsTexts() {
		Activity module = Robolectric.buildActivity(ModuleMindfullness.class).setup().get();
		Intent observe = click(module, R.id.button_observe);
		assertEquals(ExercisesObserve.class.getName(), observe.getComponent().getClassName());

		// The exercise screen is built with the intent from the module button, so any extras that
		// intent carries reach the screen as they would on a device.
		Activity exercise = Robolectric.buildActivity(ExercisesObserve.class, observe).setup().get();
		assertEquals(exercise.getString(R.string.observe), text(exercise, R.id.textview_title));
		assertEquals(exercise.getString(R.string.observeDescription), text(exercise, R.id.textview_description));

		// The validate module is only checked for its target class, not for the texts of the
		// screen it opens.
		Activity validate = Robolectric.buildActivity(ModuleValidate.class).setup().get();
		assertEquals(ExercisesToValidateOthers.class.getName(),
				click(validate, R.id.button_tovalidateothers).getComponent().getClassName());

		Activity distress = Robolectric.buildActivity(ModuleDistressTolerance.class).setup().get();
		// The distress tolerance module shows its title in its own view before the pros and cons
		// button is tried.
		assertEquals(distress.getString(R.string.distressTolerance), text(distress, R.id.textview_distress_tolerance));
		assertEquals(myProsAndCons.class.getName(),
				click(distress, R.id.button_my_prosandcons).getComponent().getClassName());
	}

	@Test
	public void aboutShowsTheVersionAndSendsMailAndRating() {
		Activity about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals("Version 1.1.2", text(about, R.id.version));

		// The mail button wraps an ACTION_SEND intent in a chooser, so the mail intent is read
		// back from the chooser's EXTRA_INTENT extra. The recipient is the first entry of the
		// EXTRA_EMAIL array.
		Intent chooser = click(about, R.id.button_mail);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(about.getString(R.string.mail_to), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(about.getString(R.string.mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// The rate button opens the market address from Constants as an ACTION_VIEW intent,
		// compared as a plain data string.
		Intent rate = click(about, R.id.button_rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(se.sytetra.MyData.Constants.MARKETADDRESS, rate.getDataString());
	}

	@Test
	public void settingsAndTestScreensOpenWithTheirLayouts() {
		// These checks only prove that each layout inflates, by finding one known view or the
		// content root.
		assertNotNull(Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.button_language));
		Activity test = Robolectric.buildActivity(TestActivity.class).setup().get();
		assertNotNull(test.findViewById(android.R.id.content));
	}

	@Test
	public void screensShowTheCustomTitleBar() {
		// Each of these screens must include the custom title bar in its layout, found by its
		// title view.
		assertNotNull(Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.title_bar_title));
		assertNotNull(Robolectric.buildActivity(TestActivity.class).setup().get().findViewById(R.id.title_bar_title));
		assertNotNull(Robolectric.buildActivity(ExercisesStrengtheningThoughts.class).setup().get().findViewById(R.id.title_bar_title));
	}
}
