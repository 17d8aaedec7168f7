/*
 * Callback receiving the position of a list item being removed.
 */
package se.sytetra.STDragNDrop;

public interface STDragNDropRemoveListener {
    public void onRemove(int position);
}
