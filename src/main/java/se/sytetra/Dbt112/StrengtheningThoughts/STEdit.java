/*
 * Lets the user reorder and delete saved strengthening thoughts in a drag-and-drop list. onCreate
 * sets up the window and opens the database. Each onResume reloads the entries into an
 * STDragNDropAdapter and attaches drop, remove and drag listeners to the list view. Drops and
 * removals are passed to the adapter together with the shared db field, and the rows are then
 * redrawn.
 */
package se.sytetra.Dbt112.StrengtheningThoughts;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.STDragNDrop.STDragNDropAdapter;
import se.sytetra.STDragNDrop.STDragNDropDragListener;
import se.sytetra.STDragNDrop.STDragNDropDropListener;
import se.sytetra.STDragNDrop.STDragNDropListView;
import se.sytetra.STDragNDrop.STDragNDropRemoveListener;

public class STEdit extends ListActivity {

	
	/**
	 * Database handle opened in onCreate and used by getEverything and both listeners, so it has
	 * to be set before onResume runs.
	 */
	DBFunctions db;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH","STEdit.onCreate()");
		super.onCreate(savedInstanceState);
		
		//Titel i titel
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(this.getBaseContext(),Constants.LANGUAGE,Constants.COUNTRY);
		
		setContentView(R.layout.stdragndroplistview);
    	if (titleBar) {
    		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
    	}
		
		db = Functions.startDB(STEdit.this);		
	}
	
	protected void onDestroy() {
		Log.d("PATH","STEdit.onDestroy()");
		
    	super.onDestroy();
	}
	
	protected void onRestart() {
    	Log.d("PATH","STEdit.onRestart()");
		
		super.onRestart();
	}
	
	@Override
    protected void onResume() {
    	Log.d("PATH","STEdit.onResume()");
		
    	super.onResume();

        // Reloading on every resume makes the list show database changes made while this screen
        // was in the background.
        getEverything();
    }
	
	/*
	 * Hämta det ur databasen
	 */
	private void getEverything() {
		
		ArrayList<String> values = db.getSTList();
		// Each row is inflated from the dragitem layout, and its text goes into the
		// textview_drap_n_drop view.
		setListAdapter(new STDragNDropAdapter(
                this,
                new int[] { R.layout.dragitem },
                new int[] { R.id.textview_drap_n_drop },
                values));
        
        ListView listView = getListView();
        // The listeners are attached only when the layout supplies an STDragNDropListView. With a
        // plain ListView the entries still show, but no drop or remove callbacks reach this
        // activity.
        if(listView instanceof STDragNDropListView){
            ((STDragNDropListView)listView).setSTDropListener(mySTDragNDropDropListener);
            ((STDragNDropListView)listView).setSTRemoveListener(mySTDragNDropRemoveListener);
            ((STDragNDropListView)listView).setSTDragListener(mySTDragNDropDragListener);
        }
	}
	
	/**
	 * All three callbacks are empty, so this activity does nothing of its own while an item is
	 * being dragged.
	 */
	private STDragNDropDragListener mySTDragNDropDragListener 
    = new STDragNDropDragListener(){

        @Override
        public void onDrag(int x, int y, ListView listView) {
        }

        @Override
        public void onStartDrag(View itemView) {
        }

        @Override
        public void onStopDrag(View itemView) {
        }
        
    };
	
	private STDragNDropDropListener mySTDragNDropDropListener
    = new STDragNDropDropListener(){

        @Override
        public void onDrop(int from, int to) {
            ListAdapter adapter = getListAdapter();
            // The adapter receives both positions and db. invalidateViews then redraws the visible
            // rows so they show the adapter's current contents.
            if(adapter instanceof STDragNDropAdapter){
                ((STDragNDropAdapter)adapter).onDrop(from, to, db);
                getListView().invalidateViews();
            }
            
        }};
    
    private STDragNDropRemoveListener mySTDragNDropRemoveListener
    = new STDragNDropRemoveListener(){

        @Override
        public void onRemove(int which) {
            ListAdapter adapter = getListAdapter();
            // This follows the same pattern as onDrop: the adapter receives the row index and db,
            // and then the visible rows are redrawn.
            if(adapter instanceof STDragNDropAdapter){
                ((STDragNDropAdapter)adapter).onRemove(which, db);
                getListView().invalidateViews();
            }
            
        }};
	
}
