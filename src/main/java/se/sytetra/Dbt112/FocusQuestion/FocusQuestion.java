/*
 * Shows one focus question at a time, picked at random from the shared list in myData, and picks a
 * new one on each resume and each tap on the screen. Each drawn question moves to a second list
 * until none are left, and then all of them return for a new round.
 */
package se.sytetra.Dbt112.FocusQuestion;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.MyData.MyRandom;
import se.sytetra.MyData.myData;
import se.sytetra.affirmations.constants.ALogConstants;

public class FocusQuestion extends Activity {

	/**
	 * Last question put on screen; it is public and static, so it outlives this activity instance.
	 */
	public static String currentFocusQuestion = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "FocusQuestion.onCreate()");
		super.onCreate(savedInstanceState);

		// Must be requested before setContentView; setFeatureInt below runs only if the custom
		// title was granted.
		boolean titleBar = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE,
				Constants.COUNTRY);

		setContentView(R.layout.focus_question);
		if (titleBar) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.title_bar);
		}

		LinearLayout root = (LinearLayout) findViewById(R.id.root);
		root.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getFocusQuestion();
			}
		});
	}

	@Override
	protected void onRestart() {
		Log.d("PATH", "FocusQuestion.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("PATH", "FocusQuestion.onResume()");
		super.onResume();

		getFocusQuestion();
	}

	@Override
	protected void onDestroy() {
		Log.d("PATH", "FocusQuestion.onDestroy()");
		super.onDestroy();
	}

	private void getFocusQuestion() {
		currentFocusQuestion = getRandomFocusQuestionNoDoublets();
		TextView textViewFocusQuestion = (TextView) findViewById(R.id.textview_focus_question);
		textViewFocusQuestion.setText(currentFocusQuestion);
	}

	public String getRandomFocusQuestionNoDoublets() {
		// Loads the questions whenever the list is empty, as on the first draw.
		if (myData.FocusQuestionList.isEmpty())
			Functions.fillFocusQuestionList(this);

		int question = MyRandom.getRandomInt(0,
				myData.FocusQuestionList.size() - 1);
		String text = myData.FocusQuestionList.get(question);
		// Example with A, B and C: drawing B leaves [A, C] and a used list of [B]; after A and C
		// are drawn the list is empty, so it is refilled as [B, A, C], and C may come up again
		// first.
		myData.FocusQuestionTmpList.add(text);
		myData.FocusQuestionList.remove(question);

		// Once every question has been shown, start over with the used ones
		if (myData.FocusQuestionList.isEmpty()) {
			Log.d(ALogConstants.Debug.toString(), "FocusQuestionlist is empty");
			// Copy first, then clear, so clearing the used list does not empty the refilled one.
			myData.FocusQuestionList = (ArrayList<String>) myData.FocusQuestionTmpList
					.clone();
			myData.FocusQuestionTmpList.clear();

		}
		return (text);
	}

}
