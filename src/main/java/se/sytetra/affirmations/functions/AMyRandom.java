package se.sytetra.affirmations.functions;

import java.util.Random;

/**
 * Returns a random integer between min and max, inclusive.
 */
public class AMyRandom {
    public static int getRandomInt(Integer min, Integer max) {
        Random r = new Random();
        // nextInt(n) yields 0..n-1, so min 0 and max 4 give 0..4; max below min throws.
        int number = r.nextInt((max - min) + 1) + min;
        return number;
    }
}
