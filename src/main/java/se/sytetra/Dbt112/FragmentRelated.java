package se.sytetra.Dbt112;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import se.sytetra.Dbt112.DiaryCard.DiaryCard;
import se.sytetra.Dbt112.StrengtheningThoughts.StrengtheningThoughts;

/**
 * Related page with diary card, strengthening thoughts, alternative thoughts, weekly tip and
 * affirmation buttons.
 */
public class FragmentRelated extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("PATH", "Related.onCreateView()" );
		final View rootView = inflater.inflate(R.layout.fragment_related, container, false);

		//dagbokskortet, öppnas för ifyllnad
		Button buttonDiaryCard = (Button) rootView.findViewById(R.id.button_diarycard);
		buttonDiaryCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(rootView.getContext(), DiaryCard.class);
				i.putExtra("fillOut", true);
				FragmentRelated.this.startActivity(i);
			}
		});

		//stärkande tankar
		Button buttonStrengtheningThoughts = (Button) rootView.findViewById(R.id.button_strengthening_thoughts);
		buttonStrengtheningThoughts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentRelated.this.startActivity(new Intent(rootView.getContext(), StrengtheningThoughts.class));
			}
		});

		//alternativa tankar
		Button buttonAlternativeThoughts = (Button) rootView.findViewById(R.id.button_alternative_thoughts);
		buttonAlternativeThoughts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentRelated.this.startActivity(new Intent(rootView.getContext(), AlternativeThoughts.class));
			}
		});

		//veckans tips
		Button buttonWeeklyTip = (Button) rootView.findViewById(R.id.button_weekly_tip);
		buttonWeeklyTip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentRelated.this.startActivity(new Intent(rootView.getContext(), WeeklyTip.class));
			}
		});

		//affirmationer
		Button buttonAffirmation = (Button) rootView.findViewById(R.id.button_affirmation);
		buttonAffirmation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentRelated.this.startActivity(new Intent(rootView.getContext(), se.sytetra.affirmations.StartActivity.class));
			}
		});

		return rootView;
	}
}
