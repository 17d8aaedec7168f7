/*
 * Keeps a single list of strings, created when the class loads; the private constructor leaves
 * getInstance as the only way in.
 */
package se.sytetra.Dbt112.FocusQuestion;

import java.util.ArrayList;

public class focusQuestionTmpList {
	private static focusQuestionTmpList listInstance = new focusQuestionTmpList();
	public ArrayList<String> list = new ArrayList<String>();

	private focusQuestionTmpList() {
	}

	public static focusQuestionTmpList getInstance() {
		return listInstance;
	}

}
