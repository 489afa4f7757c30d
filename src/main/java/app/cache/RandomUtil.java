/*
 * Bounded random draws, all served by one shared Random.
 */
package app.cache;

import java.util.Random;

public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /**
     * A random int from 0 to bound - 1.
     */
    public static int nextInt(int bound) {
        // The bound must be positive; Random.nextInt throws IllegalArgumentException otherwise.
        return RANDOM.nextInt(bound);
    }
}
