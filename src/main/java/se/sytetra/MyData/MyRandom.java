/*
 * Returns a random int from minRand to maxRand, both ends included.
 */
package se.sytetra.MyData;

import java.util.Random;

public class MyRandom {

	public static int getRandomInt (Integer minRand, Integer maxRand) {
		
		Random rand = new Random();
		
		// For example, with 1 and 6, nextInt(6) yields 0 to 5, and adding 1 gives 1 to 6.
		int randomInt = rand.nextInt(maxRand - minRand + 1) + minRand;
		
		return randomInt;
	}
	
	
}
