/*
 * Holds one shared list of strings, empty when the class loads; getInstance returns that same
 * object on every call.
 */
package se.sytetra.Dbt112.Random;

import java.util.ArrayList;

public class RandomTmpList {
	
	public ArrayList<String> list;
	private static RandomTmpList listInstance = new RandomTmpList();
	
	//contructors and gets
	private RandomTmpList(){
		list = new ArrayList<String>();
	}
	
	public static RandomTmpList getInstance(){
		return listInstance;
	}
}
