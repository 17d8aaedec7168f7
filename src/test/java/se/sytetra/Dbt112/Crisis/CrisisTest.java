package se.sytetra.Dbt112.Crisis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.DragListTouch;

@RunWith(RobolectricTestRunner.class)
public class CrisisTest {

	@Test
	public void savesASkillAndRefusesAnEmptyOne() {
		Crisis crisis = Robolectric.buildActivity(Crisis.class).setup().get();
		TextView description = (TextView) crisis.findViewById(R.id.textview_description);
		assertEquals(View.VISIBLE, description.getVisibility());
		assertEquals(crisis.getString(R.string.crisListInformation), description.getText().toString());

		crisis.findViewById(R.id.button_save).performClick();
		assertEquals(crisis.getString(R.string.writeCLSkill), ShadowToast.getTextOfLatestToast());
		crisis.findViewById(R.id.button_edit).performClick();
		assertEquals(crisis.getString(R.string.ErrorNoCLSkills), ShadowToast.getTextOfLatestToast());

		((EditText) crisis.findViewById(R.id.editText_CLskill)).setText("Call a friend");
		crisis.findViewById(R.id.button_save).performClick();

		LinearLayout list = (LinearLayout) crisis.findViewById(R.id.linear_layout_crisis);
		assertEquals(1, list.getChildCount());
		assertEquals("Call a friend", ((TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(1)).getText().toString());
		assertEquals(View.GONE, description.getVisibility());
		assertEquals(Arrays.asList("Call a friend"), Functions.startDB(crisis).getCrisisList());

		crisis.findViewById(R.id.button_edit).performClick();
		assertEquals(CrisisListEdit.class.getName(),
				shadowOf(crisis).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dragReordersAndDeleteRemovesInTheDatabase() {
		DBFunctions db = Functions.startDB(org.robolectric.RuntimeEnvironment.getApplication());
		db.changeCrisisListSkills(null, new java.util.ArrayList<>(Arrays.asList("A", "B", "C")));

		CrisisListEdit edit = Robolectric.buildActivity(CrisisListEdit.class).setup().get();
		ListView list = edit.getListView();

		DragListTouch.drag(list, 0, 2);
		assertEquals(Arrays.asList("B", "C", "A"), db.getCrisisList());

		DragListTouch.tapDelete(list, 1);
		assertEquals(Arrays.asList("B", "A"), db.getCrisisList());
		assertEquals(2, list.getCount());

		Crisis crisis = Robolectric.buildActivity(Crisis.class).setup().get();
		LinearLayout shown = (LinearLayout) crisis.findViewById(R.id.linear_layout_crisis);
		assertEquals("B", ((TextView) ((LinearLayout) shown.getChildAt(0)).getChildAt(1)).getText().toString());
		assertEquals("A", ((TextView) ((LinearLayout) shown.getChildAt(1)).getChildAt(1)).getText().toString());
	}

	@Test
	public void aRowLetGoPastTheListEndsFirstOrLast() {
		DBFunctions db = Functions.startDB(org.robolectric.RuntimeEnvironment.getApplication());
		db.changeCrisisListSkills(null, new java.util.ArrayList<>(Arrays.asList("A", "B", "C")));
		ListView list = Robolectric.buildActivity(CrisisListEdit.class).setup().get().getListView();

		DragListTouch.dragTo(list, 0, list.getHeight() - 1);
		assertEquals(Arrays.asList("B", "C", "A"), db.getCrisisList());
		DragListTouch.dragTo(list, 2, -20);
		assertEquals(Arrays.asList("A", "B", "C"), db.getCrisisList());
	}

	@Test
	public void aRepeatedSkillKeepsItsPlaceWhenTheListIsReordered() {
		Crisis crisis = Robolectric.buildActivity(Crisis.class).setup().get();
		for (String skill : Arrays.asList("Ring Anna", "Walk", "Say stop", "Ring Anna")) {
			((EditText) crisis.findViewById(R.id.editText_CLskill)).setText(skill);
			crisis.findViewById(R.id.button_save).performClick();
		}
		DragListTouch.drag(Robolectric.buildActivity(CrisisListEdit.class).setup().get().getListView(), 2, 0);

		java.util.List<String> expected = Arrays.asList("Say stop", "Ring Anna", "Walk", "Ring Anna");
		assertEquals(expected, Functions.startDB(crisis).getCrisisList());
		LinearLayout shown = (LinearLayout) Robolectric.buildActivity(Crisis.class).setup().get()
				.findViewById(R.id.linear_layout_crisis);
		for (int i = 0; i < expected.size(); i++)
			assertEquals(expected.get(i), ((TextView) ((LinearLayout) shown.getChildAt(i)).getChildAt(1)).getText().toString());
	}
}
