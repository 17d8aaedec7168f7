/*
 * Callback giving the position of the list item to remove.
 */
package se.sytetra.CLDragNDrop;

public interface CLDragNDropRemoveListener {
	void onRemove(int which);
}
