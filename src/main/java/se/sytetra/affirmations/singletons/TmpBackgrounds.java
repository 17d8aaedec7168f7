/*
 * The one instance, made at class load and returned by getInstance, is itself a string list and
 * also holds a separate public list field.
 */
package se.sytetra.affirmations.singletons;

import java.util.ArrayList;

public class TmpBackgrounds extends ArrayList<String> {

	private static TmpBackgrounds listInstance = new TmpBackgrounds();
	public ArrayList<String> list = new ArrayList<String>();
	
	private TmpBackgrounds() {}

	public static TmpBackgrounds getInstance() {
		return listInstance;
	}
	
}
