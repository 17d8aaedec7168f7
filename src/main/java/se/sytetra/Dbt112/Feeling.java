/*
 * Shows the details of one emotion chosen on the previous screen. The emotion name arrives as the
 * "currentFeeling" extra and becomes the title. It also keys three lookups that pick its word
 * list, experience text and function text from string resources, and two headings insert it into
 * format strings. All lookups compare against resource strings read in the current language, so
 * the caller must send the localized name exactly. A name that matches nothing gets the
 * R.string.test text in all three views.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import java.util.Locale;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

public class Feeling extends Activity{

	//aktuell sparad känsla
	String currentFeeling;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These lifecycle logs use the Exercises name under the PATH tag.
		Log.d("PATH", "Exercises.onCreate()" );
		super.onCreate(savedInstanceState);
		// Same order as the other screens: title request before setContentView, title bar layout
		// only if the request was granted.
		boolean cm = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.feeling);
		if(cm)getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		//hämta den aktuella känslan från inparametrarna
		Intent i  = getIntent();
		// getExtras returns null when the intent has no extras, and getString returns null for a
		// missing key. Either way the lookups below fail, so callers must always set
		// currentFeeling.
		Bundle b = i.getExtras();
		// currentFeeling is set here once and then feeds the title, both headings and all three
		// lookups.
		currentFeeling = b.getString("currentFeeling");
		
		//titlen
		TextView title = (TextView) findViewById(R.id.textview_title);
		title.setText(currentFeeling);
		
		//textviewen för ordlistan
		TextView feelingWords = (TextView) findViewById(R.id.textview_feelingWords);
		// The three lookups share one fallback. A name in one language checked against resources
		// in another therefore shows the R.string.test text in every view.
		feelingWords.setText(getCurrentFeelingWords(currentFeeling));
		
		//titlen 2
		TextView feelingExpTitle = (TextView) findViewById(R.id.textview_feelingExpTitle);		
		String thisCurrentFeeling = "";
		// German keeps the name's capitalization. Every other language lower-cases it, so "Angry"
		// becomes "angry". The check compares the language of Locale.getDefault() with "de".
		if(Locale.getDefault().getLanguage().toLowerCase().equals("de")){
			thisCurrentFeeling = currentFeeling;
		}
		else{
			thisCurrentFeeling = currentFeeling.toLowerCase();
		}
		// String.format puts the name into the feelingExpTitle placeholder. A pattern such as
		// "What %s feels like" with "angry" gives "What angry feels like".
		feelingExpTitle.setText(String.format(getResources().getString(R.string.feelingExpTitle), thisCurrentFeeling));
		
		//beskrivningstexten
		TextView feelingText = (TextView) findViewById(R.id.textview_feeling_text);
		feelingText.setText(getCurrentFeelingText(currentFeeling));
		
		//titlen 3
		TextView feelingFunctionTitle = (TextView) findViewById(R.id.textview_feelingFunctionTitle);
		// Unlike the heading above, this one inserts the name unchanged, with its original
		// capitalization in every language.
		feelingFunctionTitle.setText(String.format(getResources().getString(R.string.feelingFunctionTitle), currentFeeling));
		
		//funktionstexten
		TextView feelingFunction = (TextView) findViewById(R.id.textview_feelingFunction);
		feelingFunction.setText(getCurrentFeelingFunction(currentFeeling));
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "Exercises.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "Exercises.onResume()");
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "Exercises.onDestroy()");
		super.onDestroy();
	}
	
	//return strängen för den aktiva känslan: TEXT-variant
	private String getCurrentFeelingText(String feeling){
		
		// Tests the name against the ten emotion strings in order and returns the matching
		// Experience text. The first match wins, and R.string.test is returned when none match. A
		// null feeling throws at the first equals call.
		return feeling.equals(this.getResources().getString(R.string.interested)) ? this.getResources().getString(R.string.interestedExperience) : 
				(feeling.equals(this.getResources().getString(R.string.happiness)) ? this.getResources().getString(R.string.happinessExperience) : 
				(feeling.equals(this.getResources().getString(R.string.love)) ? this.getResources().getString(R.string.loveExperience) : 
				(feeling.equals(this.getResources().getString(R.string.surprised)) ? this.getResources().getString(R.string.surprisedExperience) : 
				(feeling.equals(this.getResources().getString(R.string.scared)) ? this.getResources().getString(R.string.scaredExperience) : 
				(feeling.equals(this.getResources().getString(R.string.angry)) ? this.getResources().getString(R.string.angryExperience) : 
				(feeling.equals(this.getResources().getString(R.string.sad)) ? this.getResources().getString(R.string.sadExperience) : 
				(feeling.equals(this.getResources().getString(R.string.ashamed)) ? this.getResources().getString(R.string.ashamedExperience) : 
				(feeling.equals(this.getResources().getString(R.string.guilt)) ? this.getResources().getString(R.string.guiltExperience) : 
				(feeling.equals(this.getResources().getString(R.string.disgust)) ? this.getResources().getString(R.string.disgustExperience) : this.getResources().getString(R.string.test))))))))));
	}
	
	//return strängen för den aktiva känslan: TÄNK-ORD-variant
	private String getCurrentFeelingWords(String feeling){
		// Same chain as getCurrentFeelingText, but returns the Words resource for the matched
		// emotion.
		return feeling.equals(this.getResources().getString(R.string.interested)) ? this.getResources().getString(R.string.interestedWords) : 
				(feeling.equals(this.getResources().getString(R.string.happiness)) ? this.getResources().getString(R.string.happinessWords) : 
				(feeling.equals(this.getResources().getString(R.string.love)) ? this.getResources().getString(R.string.loveWords) : 
				(feeling.equals(this.getResources().getString(R.string.surprised)) ? this.getResources().getString(R.string.surprisedWords) : 
				(feeling.equals(this.getResources().getString(R.string.scared)) ? this.getResources().getString(R.string.scaredWords) : 
				(feeling.equals(this.getResources().getString(R.string.angry)) ? this.getResources().getString(R.string.angryWords) : 
				(feeling.equals(this.getResources().getString(R.string.sad)) ? this.getResources().getString(R.string.sadWords) : 
				(feeling.equals(this.getResources().getString(R.string.ashamed)) ? this.getResources().getString(R.string.ashamedWords) : 
				(feeling.equals(this.getResources().getString(R.string.guilt)) ? this.getResources().getString(R.string.guiltWords) : 
				(feeling.equals(this.getResources().getString(R.string.disgust)) ? this.getResources().getString(R.string.disgustWords) : this.getResources().getString(R.string.test))))))))));
	}
	
	//return strängen för den aktiva känslan: FUNKTIONS-variant
	private String getCurrentFeelingFunction(String feeling){
		// Same chain again for the Function resource. A new emotion must be added to all three
		// chains, or it gets the fallback text in the ones that lack it.
		return feeling.equals(this.getResources().getString(R.string.interested)) ? this.getResources().getString(R.string.interestedFunction) : 
				(feeling.equals(this.getResources().getString(R.string.happiness)) ? this.getResources().getString(R.string.happinessFunction) : 
				(feeling.equals(this.getResources().getString(R.string.love)) ? this.getResources().getString(R.string.loveFunction) : 
				(feeling.equals(this.getResources().getString(R.string.surprised)) ? this.getResources().getString(R.string.surprisedFunction) : 
				(feeling.equals(this.getResources().getString(R.string.scared)) ? this.getResources().getString(R.string.scaredFunction) : 
				(feeling.equals(this.getResources().getString(R.string.angry)) ? this.getResources().getString(R.string.angryFunction) : 
				(feeling.equals(this.getResources().getString(R.string.sad)) ? this.getResources().getString(R.string.sadFunction) : 
				(feeling.equals(this.getResources().getString(R.string.ashamed)) ? this.getResources().getString(R.string.ashamedFunction) : 
				(feeling.equals(this.getResources().getString(R.string.guilt)) ? this.getResources().getString(R.string.guiltFunction) : 
				(feeling.equals(this.getResources().getString(R.string.disgust)) ? this.getResources().getString(R.string.disgustFunction) : this.getResources().getString(R.string.test))))))))));
	}
}
