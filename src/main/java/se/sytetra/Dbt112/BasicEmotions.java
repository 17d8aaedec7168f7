/*
 * Presents ten emotion buttons, and each one opens Feeling with the localized name of its emotion
 * in the "currentFeeling" extra. Feeling uses that name as its title and compares it against the
 * same string resources to choose the word list, experience text and function text. The value sent
 * here must therefore be exactly the resource string, read in the language set in onCreate. The
 * ten listeners differ only in button id and string resource. Adding an emotion needs a button, a
 * listener here and a new branch in each of Feeling's three lookups.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class BasicEmotions extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "BasicEmotions.onCreate()" );
		super.onCreate(savedInstanceState);
		// The title request comes before setContentView, as Android requires. setLanguages runs
		// before inflation and before any click, so both the layout and the listener strings are
		// read after it.
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.basic_emotions);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		//interestbutton
		Button buttonInterested = (Button) findViewById(R.id.button_interested);
		buttonInterested.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The explicit Intent names Feeling directly, so no intent filter is involved; the
				// base context is enough to build it.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.interested));
				// startActivity puts Feeling on top of this screen, so back returns to the emotion
				// list.
				BasicEmotions.this.startActivity(i);
			}
		});

		//happinessButton
		Button buttonHappiness = (Button) findViewById(R.id.button_happiness);
		buttonHappiness.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.happiness selects happinessWords, happinessExperience and
				// happinessFunction in Feeling.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.happiness));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//loveButton
		Button buttonLove = (Button) findViewById(R.id.button_love);
		buttonLove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.love is matched in Feeling to loveWords, loveExperience and
				// loveFunction.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.love));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//surprisedButton
		Button buttonSurpriced = (Button) findViewById(R.id.button_surprised);
		buttonSurpriced.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.surprised leads Feeling to the surprisedWords, surprisedExperience and
				// surprisedFunction texts.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.surprised));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//scaredButton
		Button buttonScared = (Button) findViewById(R.id.button_scared);
		buttonScared.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.scared maps to scaredWords, scaredExperience and scaredFunction in
				// Feeling.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.scared));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//angryButton
		Button buttonAngry = (Button) findViewById(R.id.button_angry);
		buttonAngry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.angry selects the angryWords, angryExperience and angryFunction texts.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.angry));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//sadButton
		Button buttonSad = (Button) findViewById(R.id.button_sad);
		buttonSad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.sad maps to sadWords, sadExperience and sadFunction in Feeling.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.sad));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//ashamedButton
		Button buttonAshamed = (Button) findViewById(R.id.button_ashamed);
		buttonAshamed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.ashamed selects ashamedWords, ashamedExperience and ashamedFunction.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.ashamed));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//guiltButton
		Button buttonGuilt = (Button) findViewById(R.id.button_guilt);
		buttonGuilt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.guilt maps to guiltWords, guiltExperience and guiltFunction in Feeling.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.guilt));
				BasicEmotions.this.startActivity(i);
			}
		});
		
		//disgustButton
		Button buttonDisgust = (Button) findViewById(R.id.button_disgust);
		buttonDisgust.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// R.string.disgust is the last branch in Feeling's lookups, before the
				// R.string.test fallback.
				Intent i = new Intent(BasicEmotions.this.getBaseContext(),Feeling.class);
				//bundle för att skicka info
				i.putExtra("currentFeeling", BasicEmotions.this.getString(R.string.disgust));
				BasicEmotions.this.startActivity(i);
			}
		});
	}
	
	@Override
	protected void onRestart() {
		// onRestart, onResume and onDestroy only log under the PATH tag and defer to the
		// superclass.
		Log.d("PATH", "BasicEmotions.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "BasicEmotions.onResume()");
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "BasicEmotions.onDestroy()");
		super.onDestroy();
	}
}
