/*
 * Checks that WeeklyTip shows the tip for the current calendar week from en/dbttips2016.csv, with
 * its title and image, and that the all button shows and hides the earlier weeks. The language
 * constants are set before the activity is built so that the screen's text can be compared with
 * the English file the test reads.
 */
package se.sytetra.Dbt112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import se.sytetra.MyData.Constants;
import se.sytetra.MyData.File;

@RunWith(RobolectricTestRunner.class)
public class WeeklyTipTest {

	@Test
	public void showsThisWeeksTipAndTogglesTheEarlierOnes() {
		Constants.LANGUAGE = "en";
		Constants.COUNTRY = "US";
		WeeklyTip screen = Robolectric.buildActivity(WeeklyTip.class).setup().get();
		int week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);

		// The file holds one line per week, so week 10 is read at list index 9, and that line must
		// begin with "10;".
		String line = File.readFile("en/dbttips2016.csv", screen).get(week - 1);
		assertEquals(week + ";", line.substring(0, line.indexOf(';') + 1));
		assertEquals("Week " + week, ((TextView) screen.findViewById(R.id.textview_weelyTitle)).getText().toString());
		// The tip is the second ';' field of the line, with each '^' shown as a line break.
		assertEquals(line.split(";")[1].replace("^", "\n"),
				((TextView) screen.findViewById(R.id.textview_weelyTip)).getText().toString());
		assertNotNull(((ImageView) screen.findViewById(R.id.image_weeklyTip)).getDrawable());

		LinearLayout earlier = (LinearLayout) screen.findViewById(R.id.linear_layout_weeklyShowAll);
		Button all = (Button) screen.findViewById(R.id.button_weeklyAll);
		assertEquals(View.GONE, earlier.getVisibility());
		// There is one child per earlier week, so in week 1 the layout is empty.
		assertEquals(week - 1, earlier.getChildCount());
		// Each click flips the visibility and swaps the button label, and a second click restores
		// both.
		all.performClick();
		assertEquals(View.VISIBLE, earlier.getVisibility());
		assertEquals(screen.getString(R.string.weeklyHide), all.getText().toString());
		all.performClick();
		assertEquals(View.GONE, earlier.getVisibility());
		assertEquals(screen.getString(R.string.weeklyAll), all.getText().toString());
	}
}
