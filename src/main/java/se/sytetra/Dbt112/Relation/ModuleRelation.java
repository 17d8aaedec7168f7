/*
 * Start screen of the relation category. It sets the language and the custom title bar, then wires
 * four buttons, and each button starts one activity through an explicit intent. Three of them open
 * the fixed text screens for objectiveness, relationship and self-respect effectiveness. The
 * fourth opens the situation card list rcCards, whose back button returns here and clears the
 * screens above it.
 */
package se.sytetra.Dbt112.Relation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import se.sytetra.Dbt112.R;
import se.sytetra.Dbt112.RelationSituationCard.rcCards;
import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;

/**
 * ModuleRelation
 * The starting page for all in the relation category
 * 
 */
public class ModuleRelation extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("PATH", "ModuleRelation.onCreate()");
		super.onCreate(savedInstanceState);
		// This must be requested before setContentView. The returned flag tells whether the
		// title_bar layout can be installed after the content is set.
		boolean titled = this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		//language
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);

		// The lookups below need this layout to contain all four button ids. A missing id gives
		// null, and setOnClickListener then throws.
		setContentView(R.layout.module_relation);
		if (titled){
			this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.title_bar);
        }


		/* Listeners */
		// Knappen f?r objectivenesseffectiveness
		Button buttonObjectivenesseffectiveness =  (Button) findViewById(R.id.button_objectivenesseffectiveness);
		buttonObjectivenesseffectiveness.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// No extras are sent. The target screen picks its own title and description from
				// string resources in its onResume.
				Intent i = new Intent(getBaseContext(), ExercisesObjectivenessEffectiveness.class);
         		startActivity(i);
			}
		});
		
		// Knappen f?r relationshipeffectiveness
		Button buttonRelationshipeffectiveness = (Button) findViewById(R.id.button_relationshipeffectiveness);
		buttonRelationshipeffectiveness.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), ExercisesRelationshipEffectiveness.class);
         		startActivity(i);
			}
		});
		
		// Knappen f?r selfrespecteffectiveness
				Button buttonSelfrespecteffectiveness = (Button) findViewById(R.id.button_selfrespecteffectiveness);
				buttonSelfrespecteffectiveness.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(getBaseContext(), ExercisesSelfRespectEffectiveness.class);
		         		startActivity(i);
					}
				});

		// Knappen för relationssituationskorten
		Button buttonRelationCard = (Button) findViewById(R.id.button_relationCard);
		buttonRelationCard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// rcCards overrides back to start this activity with FLAG_ACTIVITY_CLEAR_TOP.
				// Leaving the card list, or any screen opened from it, through that path lands
				// here.
				Intent i = new Intent(getBaseContext(), rcCards.class);
				startActivity(i);
			}
		});
		
	}
	
	@Override
	protected void onRestart() {
		Log.d("PATH", "ModuleRelation.onRestart()");
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		Log.d("PATH", "ModuleRelation.onResume()");
		// There is nothing to refresh here, because every listener is set once in onCreate.
		super.onResume();		
	}
	
	@Override
	protected void onDestroy() {
		Log.d("PATH", "ModuleRelation.onDestroy()");
		super.onDestroy();
	}
}
