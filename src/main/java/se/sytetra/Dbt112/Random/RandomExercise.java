package se.sytetra.Dbt112.Random;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.MyData.MyRandom;
import se.sytetra.MyData.myData;
import se.sytetra.affirmations.constants.ALogConstants;

/**
 * Shows one randomly drawn exercise text. A new one is drawn on every resume and on every tap of
 * the reload button.
 */
public class RandomExercise extends Activity{
	/**
	 * Static, so the text last shown is kept across instances of this activity. It holds the text
	 * after carets are replaced by line breaks.
	 */
	public static String currentExercise = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "RandomExercise.onCreate()");
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView, or Android throws.
		boolean titled = this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.random_exercise);
		if (titled){
			this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.title_bar);
        }
		
		//Laddar om en slumpad uppgift
		   //Listener f√∂r reload	
			ImageButton buttonReload = (ImageButton) findViewById(R.id.button_reload);
			buttonReload.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					setExerciseText();
				}
			});
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "RandomExercise.onRestart()");
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		Log.d("PATH", "RandomExercise.onResume()");
		super.onResume();
		// Drawing here, not in onCreate, means coming back to this screen also shows a new
		// exercise.
		setExerciseText();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "RandomExercise.onDestroy()");
		super.onDestroy();
	}
	
	
	/**
	 * hamtar en slumpad uppgift och visar den
	 */
	private void setExerciseText(){
		currentExercise = getRandomExerciseNoDoublets();
		TextView textViewRandomSkill = (TextView) findViewById(R.id.textview_random_skill);
        textViewRandomSkill.setText(currentExercise);
	}
	
	/**
	 * returnerar en slumpad uppgift fran listan med tips
	 * loser problemet att listan blir tom genom att en annan lista hela tiden fylls pa
	 * @return  String med en slumpad uppgift ur listan
	 */
	public String getRandomExerciseNoDoublets(){
		//om listan ar tom, hamta en annan lista
		if(myData.RandomList_2.isEmpty()){
			Functions.fillRandomList(this);
		}
		
		// The bounds passed are 0 and size-1, the first and last valid index.
		int random = MyRandom.getRandomInt(0,myData.RandomList_2.size()-1);	//vet ej om denna gor ratt, mellan 0 och elementantalet-1 
		String text = myData.RandomList_2.get(random); //hamtar slumpad, lagras i text
		// The drawn text moves from the pool to the tmp list, so no text is shown twice until
		// every text in the pool has been shown.
		myData.RandomTmpList_2.add(text); // lagra hamtad i tmplista
		myData.RandomList_2.remove(random); //och ta bort den ur listan
		
		//om listan nu bli tom, gor kopia av tmplistan pa randliden
		//nollstall den sedan
		if(myData.RandomList_2.isEmpty()){
			Log.d(ALogConstants.Debug.toString(),"randomlist is empty");
			// When the last text is taken, the tmp list becomes the new pool. The copy must be
			// made before clear, or the new pool would be emptied too.
			myData.RandomList_2 = (ArrayList<String>)myData.RandomTmpList_2.clone();
			myData.RandomTmpList_2.clear();
		}
		// Only the returned text gets line breaks; both lists keep the caret form.
		return text.replace("^", Constants.LINEBREAK); // byter catert mot newline
	}
}
