/*
 * Callbacks for dragging a list item: start, each move with coordinates, and stop.
 */
package se.sytetra.STDragNDrop;

import android.view.View;
import android.widget.ListView;

public interface STDragNDropDragListener {
    public void onDrag(int x, int y, ListView listView);

    public void onStartDrag(View item);

    public void onStopDrag(View item);
}
