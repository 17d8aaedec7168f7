/*
 * Callback receiving a dragged item's original and target positions when dropped.
 */
package se.sytetra.STDragNDrop;

public interface STDragNDropDropListener {
    public void onDrop(int from, int to);
}
