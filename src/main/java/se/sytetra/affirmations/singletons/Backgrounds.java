/*
 * Keeps one instance, created at class load and returned by getInstance; it is itself a string
 * list and also carries a separate public list field.
 */
package se.sytetra.affirmations.singletons;

import java.util.ArrayList;

public class Backgrounds extends ArrayList<String>{
	
	private static Backgrounds listInstance = new Backgrounds();
	public ArrayList<String> list = new ArrayList<String>();	
	
	private Backgrounds() {}

	public static Backgrounds getInstance() {
		return listInstance;
	}
	
}
