/*
 * Holds one shared, eagerly created list of strings, reached through getInstance because the
 * constructor is private.
 */
package se.sytetra.Dbt112.FocusQuestion;

import java.util.ArrayList;

public class focusQuestionList {
	private static focusQuestionList listInstance = new focusQuestionList();
	public ArrayList<String> list = new ArrayList<String>();

	private focusQuestionList() {
	}

	public static focusQuestionList getInstance() {
		return listInstance;
	}

}
