package se.sytetra.STDragNDrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;

/**
 * Adapter over a caller-supplied list of strings; removals and reorders change that list in place
 * and then write the whole list to the database.
 */
public final class STDragNDropAdapter extends BaseAdapter {
    /**
     * Remembers the inflated layout and views from the R-file.
     */
    private LayoutInflater myInflater;
    private int[] myId;
    private int[] myLayout;
    private ArrayList<String> myContent;

    /**
     * Constructor.
     */
    public STDragNDropAdapter(Context context, int[] itemLayout, int[] itemID,
                              ArrayList<String> content) {
        init(context, itemLayout, itemID, content);
    }

    private void init(Context context, int[] layout, int[] id,
                      ArrayList<String> content) {
        myInflater = LayoutInflater.from(context);
        myId = id;
        myLayout = layout;
        myContent = content;
    }

    /**
     * Returns the size of the content.
     */
    public int getCount() {
        return myContent.size();
    }

    /**
     * Returns a specific item from the content.
     */
    public String getItem(int position) {
        return myContent.get(position);
    }

    /**
     * Returns the position of an item.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns a single list element as a view-object.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Only the first entry of the layout and id arrays is used.
            convertView = myInflater.inflate(myLayout[0], null);

            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(myId[0]);

            // The holder stored as the tag lets a recycled row skip the findViewById lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text.setText(myContent.get(position));

        return convertView;
    }

    /**
     * Callback-function when an item is removed.
     */
    public void onRemove(int which, DBFunctions db) {
        // Out-of-range positions are ignored, so neither the list nor the database changes.
        if (which < 0 || which >= myContent.size())
            return;

        myContent.remove(which);
        db.changeSTList(myContent);
    }

    /**
     * Callback-function when an item is dropped.
     */
    public void onDrop(int from, int to, DBFunctions db) {
        // A drop at position equal to the size is ignored; otherwise remove then insert, e.g.
        // moving 0 to 2 in [a,b,c] gives [b,c,a].
        if (to == myContent.size())
            return;

        String temp = myContent.get(from);
        myContent.remove(from);
        myContent.add(to, temp);
        db.changeSTList(myContent);
    }

    static class ViewHolder {
        TextView text;
    }
}
