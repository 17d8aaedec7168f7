/*
 * Robolectric tests for the splash screen. It shows the version and an animated loader, then after
 * a delay of about three seconds starts the pager and finishes. A pause and resume still lead to
 * exactly one start, and a splash left with back and then destroyed starts nothing. Each test
 * sleeps past the delay and then idles the main looper so that the posted start can run.
 */
package se.sytetra.Dbt112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void splashShowsVersionAndLoaderThenOpensPager() throws Exception {
		StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();

		assertEquals("Version 1.1.2", ((TextView) splash.findViewById(R.id.version)).getText().toString());
		ImageView loading = (ImageView) ((LinearLayout) splash.findViewById(R.id.loader)).getChildAt(0);
		assertTrue(loading.getDrawable() instanceof AnimationDrawable);
		// More than one frame shows the loader is an animation rather than a still image.
		assertTrue(((AnimationDrawable) loading.getDrawable()).getNumberOfFrames() > 1);

		// the timer runs on its own thread and posts to the main looper after 3 s
		Thread.sleep(3300);
		// Idling runs the start that the timer posted while the test slept.
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(myFragmentActivity.class.getName(), next.getComponent().getClassName());
		// The splash finishes itself after starting the pager.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void aPausedSplashOpensThePagerOnceAndALeftOneNever() throws Exception {
		ActivityController<StartActivity> paused = Robolectric.buildActivity(StartActivity.class).setup();
		// A pause followed by a resume must not lead to a second start.
		paused.pause().resume();
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(paused.get()).getNextStartedActivity());
		// The second read is null, so exactly one start was recorded.
		assertNull(shadowOf(paused.get()).getNextStartedActivity());

		ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup();
		// A back press and then destroy must drop the pending start, so nothing is recorded after
		// the delay.
		left.get().onBackPressed();
		left.pause().stop().destroy();
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}
}
