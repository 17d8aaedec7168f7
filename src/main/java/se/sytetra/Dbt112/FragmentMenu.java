/*
 * Builds a menu fragment from the fragment_settings layout with three buttons. Help and about each
 * start their screen on top of the host activity. The language button opens LanguageSettings and
 * finishes the host.
 */
package se.sytetra.Dbt112;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import se.sytetra.Language.LanguageSettings;

public class FragmentMenu extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("PATH", "Related.onCreateView()" );
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself. rootView is final so the listeners can use its context.
		final View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
		
		//help-knappen
		Button buttonMenuHelp = (Button) rootView.findViewById(R.id.button_help);
		buttonMenuHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(rootView.getContext(), Help.class);
				FragmentMenu.this.startActivity(i);
			}
		});

		//about-knappen
		Button buttonMenuAbout = (Button) rootView.findViewById(R.id.button_about);
		buttonMenuAbout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(rootView.getContext(), About.class);
				FragmentMenu.this.startActivity(i);
			}
		});
		
		//språkväljar-knappen
		Button buttonLanguageSettings = (Button) rootView.findViewById(R.id.button_language);
		buttonLanguageSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentMenu.this.startActivity(new Intent(FragmentMenu.this.getContext(), LanguageSettings.class));
				// Finishing the host means back from the language screen does not return to this
				// menu's activity.
				FragmentMenu.this.getActivity().finish();
			}
		});
		
		return rootView;
	}
}
