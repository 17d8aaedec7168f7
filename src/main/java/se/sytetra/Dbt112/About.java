/*
 * Shows an about screen with the app version and two actions. The mail button builds a send intent
 * from string resources and lets the user pick an app. The rate button opens the market address
 * from Constants. onCreate does everything in a fixed order: request the custom title, apply the
 * language, inflate the layout, then fill in the title bar, the listeners and the version text.
 * The other lifecycle methods only log.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "About.onCreate()" );
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView or Android throws. The returned
		// flag says whether the custom title is available, and title_bar is applied only when it
		// is.
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.about);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		//mail-button
		ImageButton mailButton = (ImageButton) findViewById(R.id.button_mail);
		mailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("plain/text");
				String to = About.this.getResources().getString(R.string.mail_to);
				String cc = About.this.getResources().getString(R.string.mail_cc);
				String subj = About.this.getResources().getString(R.string.mail_subject);
				String texten = About.this.getResources().getString(R.string.mail_text);
				// EXTRA_EMAIL and EXTRA_CC take String arrays, so each single address is wrapped
				// in a one-element array.
				i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ to });
				i.putExtra(android.content.Intent.EXTRA_CC, new String[]{ cc });
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, subj);
				i.putExtra(android.content.Intent.EXTRA_TEXT, texten);
				// The chooser title comes from mail_send_mail, so it is read after the language
				// has been applied.
				About.this.startActivity(Intent.createChooser(i, About.this.getResources().getString(R.string.mail_send_mail)));
			}
		});
		
		//rate-button
		ImageButton rateButton = (ImageButton) findViewById(R.id.button_rate);
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If no installed app handles the market URI, startActivity throws
				// ActivityNotFoundException.
				Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Constants.MARKETADDRESS));
				About.this.startActivity(goToMarket);
			}
		});
		
		TextView versionTextView = (TextView) findViewById(R.id.version);
		Functions.displayVersion(this, versionTextView);		
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "About.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "About.onResume()");
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "About.onDestroy()");
		super.onDestroy();
	}
}
