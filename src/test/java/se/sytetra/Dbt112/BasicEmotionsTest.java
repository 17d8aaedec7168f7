package se.sytetra.Dbt112;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.sytetra.MyData.Constants;

@RunWith(RobolectricTestRunner.class)
public class BasicEmotionsTest {

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	@Test
	public void anEmotionButtonOpensFeelingWithItsTexts() {
		Constants.LANGUAGE = "en";
		Constants.COUNTRY = "US";
		Activity emotions = Robolectric.buildActivity(BasicEmotions.class).setup().get();
		emotions.findViewById(R.id.button_sad).performClick();
		Intent sad = shadowOf(emotions).getNextStartedActivity();
		assertEquals(Feeling.class.getName(), sad.getComponent().getClassName());

		Activity feeling = Robolectric.buildActivity(Feeling.class, sad).setup().get();
		assertEquals("Sadness", text(feeling, R.id.textview_title));
		assertEquals(feeling.getString(R.string.sadWords), text(feeling, R.id.textview_feelingWords));
		assertEquals("How sadness feels", text(feeling, R.id.textview_feelingExpTitle));
		assertEquals(feeling.getString(R.string.sadExperience), text(feeling, R.id.textview_feeling_text));
		assertEquals("What Sadness is for", text(feeling, R.id.textview_feelingFunctionTitle));
		assertEquals(feeling.getString(R.string.sadFunction), text(feeling, R.id.textview_feelingFunction));
	}
}
