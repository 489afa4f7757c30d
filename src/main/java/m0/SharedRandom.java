/*
 * Holds one process-wide Random, created when the class loads, for code to draw from instead of
 * making its own.
 */
package m0;

import java.util.Random;

/**
 * A shared random source; the promo panel's listener (AdEventListener) reads it.
 */
public final class SharedRandom {
    public static final Random RANDOM = new Random();

    private SharedRandom() {
    }
}
