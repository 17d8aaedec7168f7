/*
 * Callback giving the start and end positions of a dropped list item.
 */
package se.sytetra.CLDragNDrop;

public interface CLDragNDropDropListener {
	void onDrop(int from, int to);
}
