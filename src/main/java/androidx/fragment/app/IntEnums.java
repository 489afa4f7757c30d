/*
 * Maps 1-based enum values to 0-based indexes: ordinal(3) gives 2, and values(3) gives {1, 2, 3}.
 */
package androidx.fragment.app;

/**
 * Shrinker helper for int enums, whose values run from 1: ordinal gives a value's index,
 * values all the values. Own code, not part of AndroidX.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * A count of 0 gives an empty array, and a negative count makes the array allocation throw.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
