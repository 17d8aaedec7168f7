package se.sytetra.Dbt112.FocusQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class FocusQuestionTest {

	@Test
	public void tapsShowEveryQuestionOnceBeforeAnyComesBack() {
		myData.FocusQuestionTmpList.clear();
		FocusQuestion screen = Robolectric.buildActivity(FocusQuestion.class).setup().get();
		ArrayList<String> all = File.readFile("en/focusquestions.csv", screen);
		assertEquals(5, all.size());

		TextView shown = (TextView) screen.findViewById(R.id.textview_focus_question);
		Set<String> seen = new HashSet<>();
		seen.add(shown.getText().toString());
		for (int i = 1; i < all.size(); i++) {
			screen.findViewById(R.id.root).performClick();
			seen.add(shown.getText().toString());
		}
		assertEquals(new HashSet<>(all), seen);

		screen.findViewById(R.id.root).performClick();
		assertTrue(all.contains(shown.getText().toString()));
	}
}
