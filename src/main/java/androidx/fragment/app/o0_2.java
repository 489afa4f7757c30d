package androidx.fragment.app;

/**
 * Shrinker helper for int enums, whose values run from 1: b gives a value's index, c the values.
 * Own code, not part of AndroidX.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static int b(int value) {
        return value - 1;
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
