/*
 * Lets the user reorder and remove crisis list skills in a drag-and-drop list. onCreate sets the
 * layout and title and opens the database. Each onResume calls getEverything, which reads the
 * list, puts it in a CLDragNDropAdapter and attaches the listeners. The drop and remove listeners
 * pass the change to the adapter together with the database handle, then redraw the rows.
 */
package se.sytetra.Dbt112.Crisis;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import se.sytetra.CLDragNDrop.CLDragNDropAdapter;
import se.sytetra.CLDragNDrop.CLDragNDropDragListener;
import se.sytetra.CLDragNDrop.CLDragNDropDropListener;
import se.sytetra.CLDragNDrop.CLDragNDropListView;
import se.sytetra.CLDragNDrop.CLDragNDropRemoveListener;
import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;

public class CrisisListEdit extends ListActivity {

	/**
	 * Opened once in onCreate. It is used by getEverything and passed to the adapter on every drop
	 * and remove.
	 */
	DBFunctions db;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "CrisisListEdit.onCreate()");
		super.onCreate(savedInstanceState);
		boolean VALUE_PRESENT = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.cldragndroplistview);
		if (VALUE_PRESENT)
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		db = Functions.startDB(this);
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "CrisisListEdit.onDestroy()");
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		Log.d("PATH", "CrisisListEdit.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "CrisisListEdit.onResume()");
		super.onResume();
		// The adapter is rebuilt from the database on every resume, not only on the first one.
		getEverything();
	}
	
	private void getEverything() {
		ArrayList<String> dbCrisisList = db.getCrisisList();
		ArrayList<String> crisisList = new ArrayList<String>();
		

		// Copies every element in order; the bound size-1 with <= is the same as i < size, and an
		// empty list adds nothing.
		for (int i=0;i<=dbCrisisList.size()-1;++i)
			crisisList.add(dbCrisisList.get(i));
		
		ArrayList<String> content = new ArrayList<String>(crisisList.size());
		for (String crisis : crisisList) {
			content.add(crisis);
		}

		// Each row inflates R.layout.dragitem and puts its string into textview_drap_n_drop.
		setListAdapter(new CLDragNDropAdapter(this,
				new int[] { R.layout.dragitem },
				new int[] { R.id.textview_drap_n_drop }, content));

		ListView listView = getListView();
		// Dragging, dropping and removing are only wired up when the layout's list is a
		// CLDragNDropListView; any other ListView just shows the items.
		if (listView instanceof CLDragNDropListView) {
			((CLDragNDropListView) listView)
					.setCLDropListener(myCLDragNDropDropListener);
			((CLDragNDropListView) listView)
					.setCLRemoveListener(myCLDragNDropRemoveListener);
			((CLDragNDropListView) listView)
					.setCLDragListener(myCLDragNDropDragListener);
		}
	}

	/**
	 * All three drag hooks are empty, so dragging itself changes no state here.
	 */
	private CLDragNDropDragListener myCLDragNDropDragListener = new CLDragNDropDragListener() {

		@Override
		public void onStartDrag(View itemView) {
		}

		@Override
		public void onDrag(int x, int y, ListView listView) {

		}

		@Override
		public void onStopDrag(View itemView) {
		}

	};

	private CLDragNDropDropListener myCLDragNDropDropListener = new CLDragNDropDropListener() {
		@Override
		public void onDrop(int from, int to) {
			ListAdapter adapter = getListAdapter();
			if (adapter instanceof CLDragNDropAdapter) {
				((CLDragNDropAdapter) adapter).onDrop(from, to, db, getApplicationContext());
				getListView().invalidateViews();
			}
		}
	};

	private CLDragNDropRemoveListener myCLDragNDropRemoveListener = new CLDragNDropRemoveListener() {
		@Override
		public void onRemove(int which) {
			ListAdapter adapter = getListAdapter();
			if (adapter instanceof CLDragNDropAdapter) {
				((CLDragNDropAdapter) adapter).onRemove(which, db, getApplicationContext());
				getListView().invalidateViews();
			}
		}
	};

	

}
