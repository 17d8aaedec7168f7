/*
 * Loads a bundled asset's text lines into a list, dropping blank and '#' lines.
 */
package se.sytetra.MyData;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class File {

	public static ArrayList<String> readFile (String fName, Context context) {
		ArrayList<String> readList = new ArrayList<String>();
		
		try {
			InputStream input = context.getAssets().open(fName);
			InputStreamReader inputStreamReader = new InputStreamReader(input);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			String readString;
			
			// Skip comment lines starting with '#' and empty lines
			while ((readString = bufferedReader.readLine()) != null) {
				// Only an exactly empty line is skipped, so a line of spaces is kept, as is one
				// with '#' after leading spaces.
				if (!readString.startsWith("#") && !readString.equals("")) {
					readList.add(readString);
				}
			}
			bufferedReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return readList;
	}
	
}
