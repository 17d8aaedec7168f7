/*
 * Hosts a ViewPager whose pages come from myFragmentAdapter and opens on page 1. onCreate applies
 * the saved language and country before inflating the layout. onBackPressed uses page 1 as home:
 * there, two back presses within 2000 ms exit. From page 3, back goes to page 2, and from any
 * other page it goes to page 1.
 */
package se.sytetra.Dbt112;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import se.sytetra.Functions.onUpdate;
import se.sytetra.Language.Languages;

public class myFragmentActivity extends FragmentActivity {

	myFragmentAdapter adapter;

	ViewPager myPager;

	/**
	 * Static, so every instance shares it. The first back press on page 1 sets it, and a delayed
	 * task clears it 2000 ms later.
	 */
	public static boolean doubleBackToExitPressedOnce;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("DEBUG", "myFragmentActivity.onCreate");

		// Dropping the saved support-fragment state before super.onCreate stops old fragments from
		// being restored, so the new adapter creates the pages.
		if (savedInstanceState != null)
			savedInstanceState.remove("android:support:fragments");
		super.onCreate(savedInstanceState);

		SharedPreferences pref =   PreferenceManager.getDefaultSharedPreferences(this);
		
		// If language or country was never saved, an empty string is passed.
		Languages.setLanguages(getBaseContext(), pref.getString("language", ""),  pref.getString("country", ""));
		
		setContentView(R.layout.fragment_activity);
		
		
		adapter = new myFragmentAdapter(getSupportFragmentManager(),
				getBaseContext());
		myPager = (ViewPager) findViewById(R.id.pager);
		myPager.setAdapter(adapter);
		myPager.setCurrentItem(1);

		onUpdate.checkFirstLaunch(this);
	}



	@Override
	protected void onResume() {

		Log.d("PATH", "myFragmentActivity.onResume()");
		super.onResume();
		
	}

	@Override
	public void onBackPressed() {
    	if (myPager.getCurrentItem()==1) {
			if (doubleBackToExitPressedOnce) {
				super.onBackPressed();
				finish();
				return;
			}
			// The second back press only exits if it comes while this flag is still set.
			this.doubleBackToExitPressedOnce = true;
			Toast.makeText(this, getString(R.string.exittoast),
					Toast.LENGTH_SHORT).show();

			// The reset runs on the thread that created this Handler after 2000 ms, ending the
			// window in which a second press exits.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;

				}
			}, 2000);
		}
		else if (myPager.getCurrentItem()==3)
			myPager.setCurrentItem(2);
		else
			myPager.setCurrentItem(1);
	}
}
