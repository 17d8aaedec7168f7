/*
 * Shows the tip for the current week of the year: its number, its picture and its text from
 * WeeklyTipHash. It also holds a hidden section with the tips of earlier weeks, and a button
 * toggles that section. onCreate fills the tip data first, then reads the calendar week and fills
 * the views. setPreviousWeekTipInfo builds one row per earlier tip or hides the button.
 * getImageResource turns each tip's picture name into a drawable.
 */
package se.sytetra.Dbt112;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;

import se.sytetra.Language.Languages;
import se.sytetra.MyData.Constants;
import se.sytetra.MyData.myData;
import se.sytetra.Singletons.WeeklyTipHash;

public class WeeklyTip extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean VALUE_PRESENT = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		Languages.setLanguages(getBaseContext(), Constants.LANGUAGE, Constants.COUNTRY);
		setContentView(R.layout.weekly_tip);
		if (VALUE_PRESENT)
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		// The shared map is cleared and replaced with what putData returns, before any getTip,
		// getPictureSrc or hashMap lookup below.
		myData.weeklyTipHash.clear();
		myData.weeklyTipHash = WeeklyTipHash.putData(getApplicationContext());

		Calendar c = Calendar.getInstance();

		// The week number comes from the default Calendar, so how weeks are counted depends on the
		// device locale.
		int currentWeek = c.get(Calendar.WEEK_OF_YEAR);
		int currentYear = c.get(Calendar.YEAR);

		TextView weeklyTitle = (TextView) findViewById(R.id.textview_weelyTitle);
		weeklyTitle.setText(String.format(getResources().getString(R.string.week), currentWeek));

		ImageView image = (ImageView) findViewById(R.id.image_weeklyTip);
		image.setImageDrawable(getImageResource(currentWeek));

		TextView weeklyTip = (TextView) findViewById(R.id.textview_weelyTip);
		weeklyTip.setText(WeeklyTipHash.getTip(currentWeek));

		final LinearLayout ll_weeklyShowAll = (LinearLayout) this
				.findViewById(R.id.linear_layout_weeklyShowAll);
		// The list of earlier tips starts hidden and the button's listener toggles it.
		ll_weeklyShowAll.setVisibility(View.GONE);

		final Button buttonWeeklyAll = (Button) findViewById(R.id.button_weeklyAll);

		ll_weeklyShowAll.removeAllViews();

		// In this one fixed week and year the button is hidden at once; setPreviousWeekTipInfo
		// also hides it whenever no earlier week has a tip.
		if ((currentWeek == 32) && (currentYear == 2013))
			buttonWeeklyAll.setVisibility(View.GONE);

		setPreviousWeekTipInfo(currentWeek, ll_weeklyShowAll, buttonWeeklyAll);

		buttonWeeklyAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("Klicked the button");

				LinearLayout ll_weeklyShowAll = (LinearLayout) findViewById(R.id.linear_layout_weeklyShowAll);

				// isShown is false while the layout is GONE. The first click shows it and switches
				// the label to weeklyHide, and the next click hides it again.
				if (!ll_weeklyShowAll.isShown()) {
					ll_weeklyShowAll.setVisibility(View.VISIBLE);
					buttonWeeklyAll.setText(R.string.weeklyHide);
				} else {
					ll_weeklyShowAll.setVisibility(View.GONE);
					buttonWeeklyAll.setText(R.string.weeklyAll);
				}
			}
		});

	}

	/**
	 * First collects the tips for weeks 0 to currentWeek-1 that exist in WeeklyTipHash.hashMap,
	 * then adds one row per collected tip, newest first. For example, with currentWeek 10 and tips
	 * for weeks 7, 8 and 9, it adds rows labelled 9, 8 and 7.
	 */
	private void setPreviousWeekTipInfo(int currentWeek, LinearLayout ll_weeklyShowAll,
			Button buttonWeeklyAll) {
		HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
			for (int i = 0; i < currentWeek; i++) {
				if (WeeklyTipHash.hashMap.containsKey(i)) {

					hashMap.put(i, WeeklyTipHash.getTip(i));
				}

			}

		if (!hashMap.isEmpty()) {
			int tmpWeek = currentWeek;
			// Row i shows week tmpWeek - i, so i = 1 is the week just before the current one.
			for (int i = 1; i <= hashMap.size(); i++) {

				LinearLayout ll_wrap = new LinearLayout(this);
				ll_wrap.setGravity(Gravity.LEFT);
				ll_wrap.setOrientation(LinearLayout.HORIZONTAL);
				ll_wrap.setPadding(0, 10, 0, 35);
				ll_weeklyShowAll.addView(ll_wrap);

				TextView week = new TextView(this);
				week.setText(String.format(getResources().getString(R.string.week),
						String.valueOf(tmpWeek - i)));
				week.setGravity(Gravity.TOP);
				week.setSingleLine(false);
				week.setTextColor(getResources().getColor(R.color.black));
				week.setTypeface(null, Typeface.BOLD);
				week.setPadding(0, 0, 10, 0);

				LinearLayout ll = new LinearLayout(this);
				ll.setOrientation(LinearLayout.VERTICAL);
				// Load image
				ImageView image = new ImageView(this);
				// currentWeek - i is the same week as tmpWeek - i, because tmpWeek never changes
				// from currentWeek.
				image.setImageDrawable(getImageResource(currentWeek - i));
				image.setPadding(0, 0, 0, 10);
				ll.addView(image);
				// Load text
				TextView weeklyTip = new TextView(this);
				weeklyTip.setText(hashMap.get(tmpWeek - i));
				weeklyTip.setGravity(Gravity.TOP);
				weeklyTip.setSingleLine(false);
				weeklyTip.setTextColor(getResources().getColor(R.color.normal));
				weeklyTip.setPadding(0, 0, 0, 0);
				ll.addView(weeklyTip);

				// The bold week label goes at index 0 on the left, and the picture-and-text column
				// at index 1 to its right.
				ll_wrap.addView(week, 0);
				ll_wrap.addView(ll, 1);

			}

		} else {
			// No earlier tip exists, so there is nothing to show and the toggle button is hidden.
			buttonWeeklyAll.setVisibility(View.GONE);
		}
	}

	/**
	 * Compares the picture name from getPictureSrc with each known name exactly and returns the
	 * matching drawable. "postIt" maps to vt_postit, and any name not listed falls back to
	 * ic_delete. The name must not be null, since equals is called on it.
	 */
	private Drawable getImageResource(int currentWeek) {

		String fileName = WeeklyTipHash.getPictureSrc(currentWeek);
		if (fileName.equals("vt_bild"))
			return (getResources().getDrawable((R.drawable.vt_bild)));
		else if (fileName.equals("vt_skrivbok"))
			return (getResources().getDrawable((R.drawable.vt_skrivbok)));
		else if (fileName.equals("vt_hjarta"))
			return (getResources().getDrawable((R.drawable.vt_hjarta)));
		else if (fileName.equals("vt_bok"))
			return (getResources().getDrawable((R.drawable.vt_bok)));
		else if (fileName.equals("vt_hundra"))
			return (getResources().getDrawable((R.drawable.vt_hundra)));
		else if (fileName.equals("vt_armband"))
			return (getResources().getDrawable((R.drawable.vt_armband)));
		else if (fileName.equals("vt_nyckelring"))
			return (getResources().getDrawable((R.drawable.vt_nyckelring)));
		else if (fileName.equals("vt_kollage"))
			return (getResources().getDrawable((R.drawable.vt_kollage)));
		else if (fileName.equals("vt_karlek"))
			return (getResources().getDrawable((R.drawable.vt_karlek)));
		else if (fileName.equals("vt_akut"))
			return (getResources().getDrawable((R.drawable.vt_akut)));
		else if (fileName.equals("vt_burk"))
			return (getResources().getDrawable((R.drawable.vt_burk)));
		else if (fileName.equals("vt_spegel"))
			return (getResources().getDrawable((R.drawable.vt_spegel)));
		else if (fileName.equals("vt_kniv"))
			return (getResources().getDrawable((R.drawable.vt_kniv)));
		else if (fileName.equals("vt_livskompass"))
			return (getResources().getDrawable((R.drawable.vt_livskompass)));
		else if (fileName.equals("vt_mvn_armband"))
			return (getResources().getDrawable((R.drawable.vt_mvn_armband)));
		else if (fileName.equals("vt_pussel"))
			return (getResources().getDrawable((R.drawable.vt_pussel)));
		else if (fileName.equals("vt_baka"))
			return (getResources().getDrawable((R.drawable.vt_baka)));
		else if (fileName.equals("vt_utmaning"))
			return (getResources().getDrawable((R.drawable.vt_utmaning)));
		else if (fileName.equals("vt_hjalpa"))
			return (getResources().getDrawable((R.drawable.vt_hjalpa)));
		else if (fileName.equals("vt_tillbakablick"))
			return (getResources().getDrawable((R.drawable.vt_tillbakablick)));
		else if (fileName.equals("postIt"))
			return (getResources().getDrawable((R.drawable.vt_postit)));
		else if (fileName.equals("vt_sewnheart"))
			return (getResources().getDrawable((R.drawable.vt_sewnheart)));
		else if (fileName.equals("vt_pillow"))
			return (getResources().getDrawable((R.drawable.vt_pillow)));
		else if (fileName.equals("vt_knit"))
			return (getResources().getDrawable((R.drawable.vt_knit)));
		else if (fileName.equals("vt_hearttext"))
			return (getResources().getDrawable((R.drawable.vt_hearttext)));
		else if (fileName.equals("vt_stone"))
			return (getResources().getDrawable((R.drawable.vt_stone)));
		else if (fileName.equals("vt_music"))
			return (getResources().getDrawable((R.drawable.vt_music)));
		else if (fileName.equals("vt_food"))
			return (getResources().getDrawable((R.drawable.vt_food)));
		else if (fileName.equals("vt_box"))
			return (getResources().getDrawable((R.drawable.vt_box)));
		else if (fileName.equals("vt_colorpen"))
			return (getResources().getDrawable((R.drawable.vt_colorpen)));
		else
			return (getResources().getDrawable((R.drawable.ic_delete)));
	}

}
