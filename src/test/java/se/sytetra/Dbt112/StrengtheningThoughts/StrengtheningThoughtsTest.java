/*
 * Robolectric tests that drive the strengthening-thoughts screen through its widgets and then
 * check the stored list through DBFunctions. Thoughts always go in through the save button, and
 * the STEdit list is built only after the saves so that it reads what was stored. Drags and
 * deletes on that list are done with real touch events, and the test checks both the database
 * order and the adapter count.
 */
package se.sytetra.Dbt112.StrengtheningThoughts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.DragListTouch;
import se.sytetra.Functions.Functions;

@RunWith(RobolectricTestRunner.class)
public class StrengtheningThoughtsTest {

	/**
	 * Types the text into the field and clicks save, so each call stores one thought the same way
	 * a user would.
	 */
	private void add(StrengtheningThoughts screen, String thought) {
		((EditText) screen.findViewById(R.id.editTextST)).setText(thought);
		screen.findViewById(R.id.button_save).performClick();
	}

	@Test
	public void thoughtsAreSavedReorderedAndRemoved() {
		StrengtheningThoughts screen = Robolectric.buildActivity(StrengtheningThoughts.class).setup().get();
		// Both toast checks come before any thought exists: saving with an empty field and opening
		// the editor with no thoughts should each show only a message.
		screen.findViewById(R.id.button_save).performClick();
		assertEquals(screen.getString(R.string.writeST), ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.button_edit).performClick();
		assertEquals(screen.getString(R.string.ErrorNoST), ShadowToast.getTextOfLatestToast());

		add(screen, "I can do this");
		add(screen, "It will pass");
		add(screen, "I am not alone");
		// Each saved thought adds one child to the layout, so three saves give 3.
		assertEquals(3, ((LinearLayout) screen.findViewById(R.id.linear_layout_strengthening_thoughts)).getChildCount());

		screen.findViewById(R.id.button_STExample).performClick();
		assertEquals(ExercisesStrengtheningThoughts.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.button_edit).performClick();
		assertEquals(STEdit.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		DBFunctions db = Functions.startDB(screen);
		ListView list = Robolectric.buildActivity(STEdit.class).setup().get().getListView();
		DragListTouch.drag(list, 2, 0);
		assertEquals(Arrays.asList("I am not alone", "I can do this", "It will pass"), db.getSTList());
		// Deleting row 2 ("It will pass") must remove it from the database and from the list
		// adapter.
		DragListTouch.tapDelete(list, 2);
		assertEquals(Arrays.asList("I am not alone", "I can do this"), db.getSTList());
		assertEquals(2, list.getCount());
	}

	@Test
	public void aRepeatedThoughtKeepsItsPlaceWhenTheListIsReordered() {
		StrengtheningThoughts screen = Robolectric.buildActivity(StrengtheningThoughts.class).setup().get();
		for (String thought : Arrays.asList("I can", "It will pass", "I am safe", "I can"))
			add(screen, thought);
		DragListTouch.drag(Robolectric.buildActivity(STEdit.class).setup().get().getListView(), 2, 0);
		assertEquals(Arrays.asList("I am safe", "I can", "It will pass", "I can"), Functions.startDB(screen).getSTList());
	}
}
