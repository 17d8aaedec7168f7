package se.sytetra.Dbt112;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import se.sytetra.Dbt112.Crisis.Crisis;
import se.sytetra.Dbt112.FocusQuestion.FocusQuestion;
import se.sytetra.Dbt112.Random.RandomExercise;

/**
 * In crisis page with random exercise, focus question, flashbacks and crisis list buttons.
 */
public class FragmentInCrisis extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("PATH", "InCrisis.onCreateView()" );
		final View rootView = inflater.inflate(R.layout.fragment_in_crisis, container, false);

		//slumpad övning
		Button buttonRandom = (Button) rootView.findViewById(R.id.button_random);
		buttonRandom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentInCrisis.this.startActivity(new Intent(rootView.getContext(), RandomExercise.class));
			}
		});

		//fokusfråga
		Button buttonFocusQuestion = (Button) rootView.findViewById(R.id.button_focus_question);
		buttonFocusQuestion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentInCrisis.this.startActivity(new Intent(rootView.getContext(), FocusQuestion.class));
			}
		});

		//tillbakablickar
		Button buttonFlashback = (Button) rootView.findViewById(R.id.button_flashback);
		buttonFlashback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentInCrisis.this.startActivity(new Intent(rootView.getContext(), Flashbacks.class));
			}
		});

		//krislistan
		Button buttonCrisis = (Button) rootView.findViewById(R.id.button_crisis);
		buttonCrisis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentInCrisis.this.startActivity(new Intent(rootView.getContext(), Crisis.class));
			}
		});

		return rootView;
	}
}
