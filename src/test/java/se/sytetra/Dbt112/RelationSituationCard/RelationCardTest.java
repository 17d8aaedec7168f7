/*
 * Robolectric tests for relation situation cards. A card is created through a two-step form with
 * texts, priority buttons and vertical bars, then stored in the database and as a PDF. Cards are
 * listed on a screen whose row buttons edit a card, delete it and open its PDF. The saveCard
 * helper fills and saves a card and returns the list screen that the save starts, and drag moves a
 * bar with synthetic touch events. The last test checks how a bar tracks a finger and how it
 * blocks the scroll container during the drag.
 */
package se.sytetra.Dbt112.RelationSituationCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Dbt112.Relation.ModuleRelation;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.PdfText;
import se.sytetra.widgets.VerticalSeekBar_Reverse;

@RunWith(RobolectricTestRunner.class)
public class RelationCardTest {

	/**
	 * English is set before each test, because the asserts expect English priority texts such as
	 * My self-respect.
	 */
	@Before
	public void english() {
		Languages.setLanguages(RuntimeEnvironment.getApplication(), "en", "US");
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	/** Drags the bar with a finger from its bottom to the fraction of its height given. */
	private static void drag(VerticalSeekBar_Reverse bar, float fromBottom) {
		long now = SystemClock.uptimeMillis();
		float x = bar.getWidth() / 2f;
		// The track runs from the bottom padding edge up to the top padding edge, and a fraction f
		// lands at bottom minus f times the track height. For example, a height of 200 with
		// paddings of 10 gives bottom 190 and a track of 180. A fraction of 0.8 then lands at y =
		// 190 - 144 = 46.
		float bottom = bar.getHeight() - bar.getPaddingBottom();
		float to = bottom - fromBottom * (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom());
		// Sends a down at the bottom, a move to the target and an up at the same point, as a
		// finger would.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, to, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, to, 0));
	}

	/** Fills out and saves a card; returns the list screen that the save opens. */
	private static rcCards saveCard(rcFillCard card) {
		// The title must already be typed. Next then reveals the card, and idling the main looper
		// lets the revealed views be laid out so the bars have a height to drag over.
		card.findViewById(R.id.button_rcNext).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		type(card, R.id.rcSituation, "A talk with my boss");
		type(card, R.id.rcGoal, "A day off");
		// The up button on priority three moves it above priority two. The saved card then has The
		// relationship as priority three and My self-respect as priority two.
		card.findViewById(R.id.button_prio3_up).performClick();
		// These drags store 8 for my desired reaction and 3 for the other's likely reaction, as
		// the save test asserts.
		drag((VerticalSeekBar_Reverse) card.findViewById(R.id.reactionDesireMyself), 0.8f);
		drag((VerticalSeekBar_Reverse) card.findViewById(R.id.reactionLikelyOther), 0.3f);
		card.findViewById(R.id.button_rc_save).performClick();
		Intent list = shadowOf(card).getNextStartedActivity();
		assertEquals(rcCards.class.getName(), list.getComponent().getClassName());
		return Robolectric.buildActivity(rcCards.class, list).setup().get();
	}

	private static ViewGroup buttons(rcCards list) {
		// Same row layout as the pros and cons list. The tests use the buttons as delete at index
		// 0, edit at 1 and PDF at 2.
		ViewGroup row = (ViewGroup) ((ViewGroup) ((LinearLayout) list.findViewById(R.id.llRc)).getChildAt(0)).getChildAt(0);
		return (ViewGroup) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
	}

	@Test
	public void theModuleOpensTheCards() {
		Activity module = Robolectric.buildActivity(ModuleRelation.class).setup().get();
		module.findViewById(R.id.button_relationCard).performClick();
		Intent cards = shadowOf(module).getNextStartedActivity();
		assertEquals(rcCards.class.getName(), cards.getComponent().getClassName());

		Activity empty = Robolectric.buildActivity(rcCards.class, cards).setup().get();
		// With no saved cards, the list's only content is the rcStart hint text.
		assertEquals(empty.getString(R.string.rcStart),
				((TextView) ((LinearLayout) empty.findViewById(R.id.llRc)).getChildAt(0)).getText().toString());
		empty.findViewById(R.id.button_newRc).performClick();
		assertEquals(rcFillCard.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aCardIsSavedWithItsTextsPrioritiesAndBars() throws Exception {
		rcFillCard card = Robolectric.buildActivity(rcFillCard.class).setup().get();
		card.findViewById(R.id.button_rcNext).performClick();
		// Pressing Next with an empty title shows the addTitle toast and keeps the title block
		// hidden.
		assertEquals(card.getString(R.string.addTitle), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, card.findViewById(R.id.llTitleSet).getVisibility());
		type(card, R.id.rcTitle, "Boss");
		rcCards list = saveCard(card);

		DBFunctions db = Functions.startDB(list);
		int id = db.getRcIdList().get(0);
		assertEquals("Boss", db.getRcTitle(id));
		assertEquals("A talk with my boss", db.getRcSituation(id));
		assertEquals("My self-respect", db.getRcPrioTwo(id));
		assertEquals("The relationship", db.getRcPrioThree(id));
		assertEquals(8, db.getRcMyDesiredReaction(id));
		// The bar for my likely reaction was never dragged, so it stays at 0.
		assertEquals(0, db.getRcMyLikelyReaction(id));
		assertEquals(3, db.getRcOtherLikelyReaction(id));

		String path = db.getRcFilepath(id);
		String pdf = PdfText.of(path);
		assertTrue(pdf.contains("A talk with my boss"));
		// The PDF numbers the priorities, so the second one appears as "2. My self-respect".
		assertTrue(pdf.contains("2. My self-respect"));
		assertTrue(pdf.contains("A day off"));

		buttons(list).getChildAt(2).performClick();
		// The PDF button's intent carries the stored file path as its data path.
		assertEquals(path, shadowOf(list).getNextStartedActivity().getData().getPath());
	}

	@Test
	public void aCardIsEditedAndDeleted() {
		rcFillCard card = Robolectric.buildActivity(rcFillCard.class).setup().get();
		type(card, R.id.rcTitle, "Boss");
		rcCards list = saveCard(card);

		buttons(list).getChildAt(1).performClick();
		Intent edit = shadowOf(list).getNextStartedActivity();
		// The edit form opens filled with the saved card, including the bar's progress of 8.
		rcFillCard again = Robolectric.buildActivity(rcFillCard.class, edit).setup().get();
		assertEquals("Boss", text(again, R.id.rcTitle));
		assertEquals("A day off", text(again, R.id.rcGoal));
		assertEquals("My self-respect", text(again, R.id.rcPrioTwo));
		assertEquals(8, ((VerticalSeekBar_Reverse) again.findViewById(R.id.reactionDesireMyself)).getProgress());
		type(again, R.id.rcGoal, "Two days off");
		again.findViewById(R.id.button_rc_save).performClick();

		DBFunctions db = Functions.startDB(list);
		// Exactly one card remains after the edit, and its id is read again rather than reused.
		assertEquals(1, db.getRcIdList().size());
		int id = db.getRcIdList().get(0);
		assertEquals("Two days off", db.getRcGoal(id));
		String path = db.getRcFilepath(id);

		// A fresh list is built without an intent for the delete step.
		list = Robolectric.buildActivity(rcCards.class).setup().get();
		buttons(list).getChildAt(0).performClick();
		// The positive button confirms the delete, and idling the main looper runs the posted work
		// before the database and file are checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		db = Functions.startDB(list);
		assertFalse(db.rcIdFound(id));
		assertFalse(new File(path).exists());
	}

	@Test
	public void theBarFollowsAVerticalDragAndHoldsTheScrollViewMeanwhile() {
		rcFillCard card = Robolectric.buildActivity(rcFillCard.class).setup().get();
		type(card, R.id.rcTitle, "Boss");
		card.findViewById(R.id.button_rcNext).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		VerticalSeekBar_Reverse bar = (VerticalSeekBar_Reverse) card.findViewById(R.id.reactionDesireOther);
		View scroll = card.findViewById(R.id.rcContainer);
		// The bar must be laid out taller than it is wide, because the touch positions below are
		// taken along its height.
		assertTrue(bar.getHeight() > bar.getWidth());

		long now = SystemClock.uptimeMillis();
		float x = bar.getWidth() / 2f;
		// A touch at the bottom padding edge gives progress 0. While the finger is down, the
		// scroll container is not focusable.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() - bar.getPaddingBottom(), 0));
		assertEquals(0, bar.getProgress());
		assertFalse(scroll.isFocusable());
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, bar.getPaddingTop(), 0));
		assertEquals(bar.getMax(), bar.getProgress());
		// Releasing at half the height sets the progress to half the max, so the release point
		// counts, not only the last move. After release, the scroll container is focusable again.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
		assertEquals(bar.getMax() / 2, bar.getProgress());
		assertTrue(scroll.isFocusable());
	}
}
