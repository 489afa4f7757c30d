package m0;

import java.util.Random;

/**
 * The random source the promo panel and its listener share.
 */
public final class a_2 {
    public static final Random a = new Random();

    private a_2() {
    }
}
