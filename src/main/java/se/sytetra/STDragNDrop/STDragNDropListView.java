package se.sytetra.STDragNDrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import se.sytetra.CLDragNDrop.CLDragNDropDragListener;
import se.sytetra.CLDragNDrop.CLDragNDropListView;

/**
 * The drag-and-drop list of the crisis list, reporting to the strengthening thoughts' listeners.
 */
public class STDragNDropListView extends CLDragNDropListView {

	public STDragNDropListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSTDropListener(STDragNDropDropListener l) {
		setCLDropListener(l::onDrop);
	}

	public void setSTRemoveListener(STDragNDropRemoveListener l) {
		setCLRemoveListener(l::onRemove);
	}

	public void setSTDragListener(final STDragNDropDragListener l) {
		setCLDragListener(new CLDragNDropDragListener() {
			@Override
			public void onDrag(int x, int y, ListView listView) {
				l.onDrag(x, y, listView);
			}

			@Override
			public void onStartDrag(View itemView) {
				l.onStartDrag(itemView);
			}

			@Override
			public void onStopDrag(View itemView) {
				l.onStopDrag(itemView);
			}
		});
	}
}
