package se.sytetra;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import se.sytetra.Dbt112.R;

/**
 * Touches a drag-and-drop list the way a finger does: by a row's move handle or delete button.
 */
public class DragListTouch {

	private static void touch(ListView list, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		list.dispatchTouchEvent(ev);
		ev.recycle();
	}

	private static float[] centre(ListView list, int position, int button) {
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		View b = row.findViewById(button);
		return new float[] { b.getLeft() + b.getWidth() / 2f, row.getTop() + row.getHeight() / 2f };
	}

	/** Drags the row at from by its handle and lets go over the row at to. */
	public static void drag(ListView list, int from, int to) {
		float[] start = centre(list, from, R.id.button_move);
		float[] end = centre(list, to, R.id.button_move);
		touch(list, MotionEvent.ACTION_DOWN, start[0], start[1]);
		touch(list, MotionEvent.ACTION_MOVE, end[0], end[1]);
		touch(list, MotionEvent.ACTION_UP, end[0], end[1]);
	}

	/** Drags the row at from by its handle and lets go at the height y. */
	public static void dragTo(ListView list, int from, float y) {
		float[] start = centre(list, from, R.id.button_move);
		touch(list, MotionEvent.ACTION_DOWN, start[0], start[1]);
		touch(list, MotionEvent.ACTION_MOVE, start[0], y);
		touch(list, MotionEvent.ACTION_UP, start[0], y);
	}

	public static void tapDelete(ListView list, int position) {
		float[] at = centre(list, position, R.id.button_delete);
		touch(list, MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(list, MotionEvent.ACTION_UP, at[0], at[1]);
	}
}
