package se.sytetra.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn and dragged vertically, with its highest value at the top. The progress is the
 * plain value, only the drawing is turned.
 */
public class VerticalSeekBar_Reverse extends SeekBar {

	private OnSeekBarChangeListener myListener;

	public VerticalSeekBar_Reverse(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		myListener = l;
		super.setOnSeekBarChangeListener(l);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onDraw(Canvas c) {
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (myListener != null)
				myListener.onStartTrackingTouch(this);
			setPressed(true);
			setProgressFromTouch(event);
			break;
		case MotionEvent.ACTION_MOVE:
			setProgressFromTouch(event);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setProgressFromTouch(event);
			setPressed(false);
			if (myListener != null)
				myListener.onStopTrackingTouch(this);
			break;
		}
		return true;
	}

	private void setProgressFromTouch(MotionEvent event) {
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		float fromBottom = getHeight() - getPaddingBottom() - event.getY();
		float scale = height > 0 ? Math.max(0f, Math.min(1f, fromBottom / height)) : 0f;
		setProgress(Math.round(scale * getMax()));
		// The thumb is drawn from the turned size, so it is placed again
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}
}
