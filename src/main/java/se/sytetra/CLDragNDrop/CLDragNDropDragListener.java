/*
 * Callbacks for a list item's drag: when it starts, each pointer move inside a ListView, and when
 * it stops.
 */
package se.sytetra.CLDragNDrop;

import android.view.View;
import android.widget.ListView;

public interface CLDragNDropDragListener {
	void onDrag(int x, int y, ListView MListView);
    void onStartDrag(View itemView);
    void onStopDrag(View itemView);
}
