package se.sytetra.CLDragNDrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;

/**
 * Backs the drag-and-drop list with the caller's own list. init keeps that reference without
 * copying it, so onRemove and onDrop reorder the caller's list too.
 */
public final class CLDragNDropAdapter extends BaseAdapter {
	
	static class ViewHolder {
		TextView text;
	}
	
	private LayoutInflater myInflater;
	private int[] myId;
	private int[] myLayout;
	private ArrayList<String> myContent;
	
	
	// Constructor
	// @param context = @link(ListView.getContext())
	// @param itemLayout = reference to the layout for each list item
	// @param itemID = reference to the id for the item in the layout
	// @param content = what we want to list
	public CLDragNDropAdapter(Context context, int[] itemLayout, int[] itemID, ArrayList<String> content) {
		init(context, itemLayout, itemID, content);
	}
	
	
	private void init(Context context, int[] layout, int[] id, ArrayList<String> content) {
		myInflater = LayoutInflater.from(context);
		myId = id;
		myLayout = layout;
	 	myContent = content;
	}

	// The number of items in the list is determined by the number of entries in our list.
	public int getCount() {
		return myContent.size();
	}

	// Returns the entry at the given position.
	public String getItem(int position) {
		return myContent.get(position);
	}
	
	// Our id depends on position
	public long getItemId(int position) {
		// Ids follow position, so an item's id changes after every drop or removal.
		return position;
	}

	// Here we turn the entries in our list into views that are displayed
	public View getView(int position, View convertView, ViewGroup parent) {
		// the view type is set to be the first layout file, for every position
		
		ViewHolder viewHolder;
		// When convertView is not null, we can reuse it directly, there is no need to reinflate it. 
		if (convertView == null) {
			// Only the first entry of the layout and id arrays is ever used, so both arrays must
			// be non-empty.
			convertView = myInflater.inflate(myLayout[0], null);
			viewHolder = new ViewHolder();
        	viewHolder.text = (TextView) convertView.findViewById(myId[0]);
        	convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// set text value:
		viewHolder.text.setText(myContent.get(position));
		
		return convertView;
	 }
	 
	public void onRemove (int which, DBFunctions myDB, Context context) {
		// Out-of-range indexes are ignored, and then nothing is saved either.
		if (which < 0 || which >= myContent.size()) return;
		myContent.remove(which);
		myDB.changeCrisisListSkills(context, myContent);
	}
	
	public void onDrop (int from, int to, DBFunctions myDB, Context context) {
		// A drop at index size, past the last item, is ignored. For example, with [A,B,C] and from
		// 0, to 2, removing A gives [B,C], and inserting at 2 gives [B,C,A].
		if (to != myContent.size()) { 
			String temp = myContent.get(from);
			myContent.remove(from);
			myContent.add(to, temp);
			myDB.changeCrisisListSkills(context, myContent);
		}
	}
}
