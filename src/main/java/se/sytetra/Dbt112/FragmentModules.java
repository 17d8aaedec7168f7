package se.sytetra.Dbt112;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import se.sytetra.Dbt112.DistressTolerance.ModuleDistressTolerance;
import se.sytetra.Dbt112.Mindfullness.ModuleMindfullness;
import se.sytetra.Dbt112.Relation.ModuleRelation;
import se.sytetra.Dbt112.Validate.ModuleValidate;

/**
 * Modules page with one button for each skills module.
 */
public class FragmentModules extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("PATH", "Modules.onCreateView()" );
		final View rootView = inflater.inflate(R.layout.fragment_modules, container, false);

		//mindfulness
		Button buttonMindfulness = (Button) rootView.findViewById(R.id.button_mindfulness);
		buttonMindfulness.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentModules.this.startActivity(new Intent(rootView.getContext(), ModuleMindfullness.class));
			}
		});

		//känslor
		Button buttonEmotions = (Button) rootView.findViewById(R.id.button_emotions);
		buttonEmotions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentModules.this.startActivity(new Intent(rootView.getContext(), BasicEmotions.class));
			}
		});

		//relationer
		Button buttonRelation = (Button) rootView.findViewById(R.id.button_relation);
		buttonRelation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentModules.this.startActivity(new Intent(rootView.getContext(), ModuleRelation.class));
			}
		});

		//stresstålighet
		Button buttonDistressTolerance = (Button) rootView.findViewById(R.id.button_distressTolerance);
		buttonDistressTolerance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentModules.this.startActivity(new Intent(rootView.getContext(), ModuleDistressTolerance.class));
			}
		});

		//validering
		Button buttonValidate = (Button) rootView.findViewById(R.id.button_validate);
		buttonValidate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentModules.this.startActivity(new Intent(rootView.getContext(), ModuleValidate.class));
			}
		});

		return rootView;
	}
}
