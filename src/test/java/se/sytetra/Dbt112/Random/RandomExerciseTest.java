package se.sytetra.Dbt112.Random;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import se.sytetra.Dbt112.R;
import se.sytetra.MyData.File;
import se.sytetra.MyData.myData;

@RunWith(RobolectricTestRunner.class)
public class RandomExerciseTest {

	@Test
	public void reloadShowsEveryExerciseOnceWithLineBreaks() {
		myData.RandomTmpList_2.clear();
		RandomExercise screen = Robolectric.buildActivity(RandomExercise.class).setup().get();
		Set<String> expected = new HashSet<>();
		for (String line : File.readFile("en/random.csv", screen))
			expected.add(line.replace("^", "\n"));

		TextView shown = (TextView) screen.findViewById(R.id.textview_random_skill);
		Set<String> seen = new HashSet<>();
		seen.add(shown.getText().toString());
		for (int i = 1; i < expected.size(); i++) {
			screen.findViewById(R.id.button_reload).performClick();
			seen.add(shown.getText().toString());
		}
		assertEquals(expected, seen);
	}
}
