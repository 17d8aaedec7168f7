/*
 * Robolectric tests for the main four-page pager. They check which screen each button opens, how
 * the back button moves between pages and then exits, and that the update dialog appears only on
 * the first start. Each test gets a freshly built pager from openPager. The assertOpens helper
 * turns to a page, lets the main looper settle, clicks a button found inside the pager, and
 * compares the started intent's class name.
 */
package se.sytetra.Dbt112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import se.sytetra.Dbt112.Crisis.Crisis;
import se.sytetra.Dbt112.DiaryCard.DiaryCard;
import se.sytetra.Dbt112.DistressTolerance.ModuleDistressTolerance;
import se.sytetra.Dbt112.FocusQuestion.FocusQuestion;
import se.sytetra.Dbt112.Mindfullness.ModuleMindfullness;
import se.sytetra.Dbt112.Random.RandomExercise;
import se.sytetra.Dbt112.Relation.ModuleRelation;
import se.sytetra.Dbt112.StrengtheningThoughts.StrengtheningThoughts;
import se.sytetra.Dbt112.Validate.ModuleValidate;
import se.sytetra.Language.LanguageSettings;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

	/**
	 * Rebuilt before each test by openPager, together with its pager.
	 */
	private myFragmentActivity activity;
	private ViewPager pager;

	@Before
	public void openPager() {
		// The double-back flag is static, so it is cleared before each build. Otherwise, a first
		// back press made in an earlier test would make the next back press exit at once.
		myFragmentActivity.doubleBackToExitPressedOnce = false;
		activity = Robolectric.buildActivity(myFragmentActivity.class).setup().get();
		pager = (ViewPager) activity.findViewById(R.id.pager);
	}

	private void assertOpens(int page, int button, Class<?> screen) {
		// Turns to the page without smooth scrolling. Idling the main looper then lets the pager
		// create and lay out that page, so the button can be found.
		pager.setCurrentItem(page, false);
		shadowOf(Looper.getMainLooper()).idle();
		View v = pager.findViewById(button);
		// performClick returns true only when the view has a click listener, so a button without a
		// handler fails here before the intent check.
		assertTrue(v.performClick());
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void everyButtonOpensItsScreen() {
		// The pager opens on page 1, whose adapter title is Modules.
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Modules", pager.getAdapter().getPageTitle(1));

		assertOpens(0, R.id.button_random, RandomExercise.class);
		assertOpens(0, R.id.button_focus_question, FocusQuestion.class);
		assertOpens(0, R.id.button_flashback, Flashbacks.class);
		assertOpens(0, R.id.button_crisis, Crisis.class);
		assertOpens(1, R.id.button_mindfulness, ModuleMindfullness.class);
		assertOpens(1, R.id.button_emotions, BasicEmotions.class);
		assertOpens(1, R.id.button_relation, ModuleRelation.class);
		assertOpens(1, R.id.button_distressTolerance, ModuleDistressTolerance.class);
		assertOpens(1, R.id.button_validate, ModuleValidate.class);
		assertOpens(2, R.id.button_strengthening_thoughts, StrengtheningThoughts.class);
		assertOpens(2, R.id.button_alternative_thoughts, AlternativeThoughts.class);
		assertOpens(2, R.id.button_weekly_tip, WeeklyTip.class);
		assertOpens(2, R.id.button_affirmation, se.sytetra.affirmations.StartActivity.class);
		assertOpens(3, R.id.button_help, Help.class);
		assertOpens(3, R.id.button_about, About.class);
		assertOpens(3, R.id.button_language, LanguageSettings.class);

		// The diary card button is checked separately because its intent must also carry the
		// fillOut extra set to true.
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		pager.findViewById(R.id.button_diarycard).performClick();
		android.content.Intent diaryCard = shadowOf(activity).getNextStartedActivity();
		assertEquals(DiaryCard.class.getName(), diaryCard.getComponent().getClassName());
		assertTrue(diaryCard.getBooleanExtra("fillOut", false));
	}

	@Test
	public void backGoesTowardsPageOneAndExitsOnSecondPress() {
		// Each back press moves one page towards page 1: from 3 to 2 and then to 1. From page 0 it
		// goes forward to 1.
		pager.setCurrentItem(3, false);
		activity.onBackPressed();
		assertEquals(2, pager.getCurrentItem());
		activity.onBackPressed();
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0, false);
		activity.onBackPressed();
		assertEquals(1, pager.getCurrentItem());

		// On page 1, the first back press only shows the toast and leaves the activity running.
		// The second press finishes it.
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void updateDialogShowsOnFirstStartOnly() {
		// The build in openPager was this test's first start, so its dialog should be the latest
		// one and still showing.
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(first != null && first.isShowing());
		first.dismiss();
		ShadowAlertDialog.reset();

		// A second start within the same test shows no dialog, so the first start is remembered.
		Robolectric.buildActivity(myFragmentActivity.class).setup();
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}
}
