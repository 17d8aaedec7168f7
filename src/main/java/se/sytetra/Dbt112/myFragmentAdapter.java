package se.sytetra.Dbt112;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Serves the four pages of the main pager: in crisis, modules, related and the menu.
 */
public class myFragmentAdapter extends FragmentPagerAdapter {

	private Context context;

	public myFragmentAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return new FragmentInCrisis();
		case 1:
			return new FragmentModules();
		case 2:
			return new FragmentRelated();
		default:
			return new FragmentMenu();
		}
	}

	@Override
	public int getCount() {
		return 4;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case 0:
			return context.getString(R.string.in_crisis_title);
		case 1:
			return context.getString(R.string.modules_title);
		case 2:
			return context.getString(R.string.related_title);
		default:
			return context.getString(R.string.menu_settings);
		}
	}
}
