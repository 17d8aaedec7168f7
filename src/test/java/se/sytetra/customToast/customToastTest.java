/*
 * Checks that the custom toast shows its title and text in its own layout, lasts long and is
 * centred. It is shown twice, and only the latest toast is checked, so it must hold the second
 * call's texts.
 */
package se.sytetra.customToast;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import se.sytetra.Dbt112.R;

@RunWith(RobolectricTestRunner.class)
public class customToastTest {

	@Test
	public void showsOneLongCentredToastWithBothTexts() {
		// This first call makes the test show that the newer toast, not the earlier one, carries
		// the checked values.
		customToast.show("First", "one", RuntimeEnvironment.getApplication());
		customToast.show("Title", "Some text", RuntimeEnvironment.getApplication());

		Toast toast = ShadowToast.getLatestToast();
		View view = toast.getView();
		assertEquals("Title", ((TextView) view.findViewById(R.id.custom_toast_title)).getText().toString());
		assertEquals("Some text", ((TextView) view.findViewById(R.id.custom_toast_text)).getText().toString());
		assertEquals(Toast.LENGTH_LONG, toast.getDuration());
		assertEquals(Gravity.CENTER, toast.getGravity());
	}
}
