/*
 * Holds one mutable list of strings, created at class load and shared through getInstance as the
 * single instance.
 */
package se.sytetra.affirmations.singletons;

import java.util.ArrayList;

public class Affirmations {

	private static Affirmations listInstance = new Affirmations();
	public ArrayList<String> list = new ArrayList<String>();
	
	private Affirmations() {}

	public static Affirmations getInstance() {
		return listInstance;
	}
		
}
