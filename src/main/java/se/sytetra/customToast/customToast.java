/*
 * Shows a long, screen-centred toast built from the custom_toast layout, filling in its title and
 * description and aligning both left. Each call cancels the toast left by the previous call before
 * making a new one. The static currentToast is the state shared by show, the timer runnable and
 * the touch listener.
 */
package se.sytetra.customToast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import se.sytetra.Dbt112.R;

public class customToast {

	public static Toast currentToast;
	/**
	 * Cancels whatever toast is current when it runs, not the one that was current when it was
	 * created.
	 */
	private static final Runnable timer =
		new Runnable(){
	   public void run() {
		  currentToast.cancel();
	   }
	};	

	public static void show(String text, String desc, Context context) {
		
		// Cancelling first lets a new message replace the old one at once instead of waiting
		// behind it.
		if (currentToast != null) currentToast.cancel();
	    
		LayoutInflater inflater = (
	    		(LayoutInflater) context.getSystemService(
	    				Context.LAYOUT_INFLATER_SERVICE
	    		)
	    );
	    
	    View layout = inflater.inflate(
	    		R.layout.custom_toast,
	    		null
	    );

	    currentToast = new Toast(
	    		context.getApplicationContext()
	    );
	    
	    currentToast.setGravity(
	    		Gravity.CENTER, 
	    		0, 
	    		0
	    ); 
	      
	    currentToast.setDuration(
	    		Toast.LENGTH_LONG
	    );
	    
	    currentToast.setView(layout);  
	    
	    TextView title = (
	    	(TextView) layout.findViewById(
	    		R.id.custom_toast_title
	    	)
	    );
	    
	    title.setText(text);
	    title.setGravity(Gravity.LEFT);
	    
	    TextView descr = (
	    	(TextView) layout.findViewById(
	    		R.id.custom_toast_text
	    	)
	    );
	    
	    descr.setText(desc);
	    descr.setGravity(Gravity.LEFT);
	    
	    currentToast.show();

	    if (layout != null) {
	    	
	    	// Returning true consumes the touch whenever currentToast is set; the check reads the
	    	// shared field, not the toast this view belongs to.
	    	layout.setOnTouchListener(
	    			
	    		new View.OnTouchListener() {
	    			
	                @Override
					public boolean onTouch(View v, MotionEvent event) {
	                        
	                	boolean toastStillVisible = currentToast != null;
	                        
	                    return toastStillVisible;
	                        
	                }
	                        
	            }
	    			
	    	);
	    	
	    }		    
	}
    
}
