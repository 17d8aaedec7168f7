/*
 * Tests that affirmations are shown without repeats, both the first time and after the pool is
 * used up, and that the user's own file is read from the app folder on external storage. The
 * helper tapThroughAll builds a new StartActivity each time and collects every text shown, so that
 * two calls in a row also test what happens after a pool runs out.
 */
package se.sytetra.affirmations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import se.sytetra.Dbt112.R;
import se.sytetra.MyData.Constants;
import se.sytetra.MyData.File;
import se.sytetra.affirmations.functions.AFile;
import se.sytetra.affirmations.singletons.Affirmations;

@RunWith(RobolectricTestRunner.class)
public class AffirmationsTest {

	/** Opens the screen and taps through one whole pool, returning what it showed. */
	private static Set<String> tapThroughAll(int count) {
		StartActivity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
		TextView text = (TextView) screen.findViewById(R.id.affirmationTextView);
		// The font and the background image are expected to be set as soon as the screen is
		// created.
		assertNotNull(text.getTypeface());
		assertNotNull(screen.findViewById(R.id.mainBackground).getBackground());
		Set<String> seen = new HashSet<>();
		seen.add(text.getText().toString());
		// The first text is already shown before any tap, so count texts need only count - 1 taps.
		for (int i = 1; i < count; i++) {
			screen.findViewById(R.id.mainBackground).performClick();
			seen.add(text.getText().toString());
		}
		return seen;
	}

	@Test
	public void affirmationsComeWithoutRepeatsAlsoAfterThePoolRanOut() {
		Constants.LANGUAGE = "en";
		Constants.COUNTRY = "US";
		Set<String> all = new HashSet<>(File.readFile("affirmations/eng.txt",
				org.robolectric.RuntimeEnvironment.getApplication()));
		assertEquals(6, all.size());

		// Six texts whose set equals all six lines means no text came twice. The second call
		// starts after the first used up the pool, so the refilled pool must also have no repeats.
		assertEquals(all, tapThroughAll(all.size()));
		assertEquals(all, tapThroughAll(all.size()));
	}

	@Test
	public void ownAffirmationsAreReadFromTheAppFolder() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The folder is named after the app_name string.
		java.io.File folder = new java.io.File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
		folder.mkdirs();
		Files.write(new java.io.File(folder, "own.txt").toPath(), "I am enough\nI can rest\n".getBytes("UTF-8"));
		Affirmations.getInstance().list.clear();

		assertTrue(AFile.fileExist("own.txt", app));
		// Each newline-ended line becomes one entry, and the trailing newline adds no empty entry.
		assertEquals(Arrays.asList("I am enough", "I can rest"), AFile.readUserOwnAffFile("own.txt", app));
	}
}
