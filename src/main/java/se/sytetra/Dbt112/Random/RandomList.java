package se.sytetra.Dbt112.Random;

import java.util.ArrayList;

/**
 * RandomList
 * this is an singleton-class for RandomList
 * getInstance will always return the same object
 */

public class RandomList {
	public ArrayList<String> list;
	/**
	 * Created once at class load. getInstance always returns it, so every caller shares one list.
	 */
	private static RandomList listInstance = new RandomList();
	
	//contructors and gets
	private RandomList(){
		list = new ArrayList<String>();
	}
	
	public static RandomList getInstance(){
		return listInstance;
	}
}
