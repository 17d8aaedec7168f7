/*
 * Checks that the flashbacks screen and the alternative thoughts screen each open with their own
 * title string.
 */
package se.sytetra.Dbt112;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

	@Test
	public void flashbacksAndAlternativeThoughtsShowTheirTexts() {
		Activity flashbacks = Robolectric.buildActivity(Flashbacks.class).setup().get();
		assertEquals(flashbacks.getString(R.string.fb_title),
				((TextView) flashbacks.findViewById(R.id.textview_title)).getText().toString());

		Activity alternative = Robolectric.buildActivity(AlternativeThoughts.class).setup().get();
		// The alternative thoughts title has no id, so it is reached by position. The content
		// root's first child is a container, its first child is another group, and that group's
		// first child is the title.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) alternative.findViewById(android.R.id.content)).getChildAt(0);
		TextView first = (TextView) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0);
		assertEquals(alternative.getString(R.string.atTitle), first.getText().toString());
	}
}
