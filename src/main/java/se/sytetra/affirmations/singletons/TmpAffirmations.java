/*
 * The single shared instance is built at class load and handed out by getInstance; it is a string
 * list itself and also has its own public list field.
 */
package se.sytetra.affirmations.singletons;

import java.util.ArrayList;

public class TmpAffirmations extends ArrayList<String> {

	private static TmpAffirmations listInstance = new TmpAffirmations();
	public ArrayList<String> list = new ArrayList<String>();
	
	private TmpAffirmations() {}

	public static TmpAffirmations getInstance() {
		return listInstance;
	}
	
}
