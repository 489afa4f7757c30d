/*
 * Lookup table filled once at class load, indexed by the ordinals that IntEnums.ordinal gives for
 * statuses 2 and 3.
 */
package app.cache;

/**
 * Maps a task status, by its index, to the switch case in executeWith: running is 1, finished 2.
 */
final class SwitchMapHolder {
    /**
     * Three slots; a slot the static block does not set stays 0.
     */
    static final int[] statusMap = new int[3];

    static {
        statusMap[androidx.fragment.app.IntEnums.ordinal(2)] = 1;
        statusMap[androidx.fragment.app.IntEnums.ordinal(3)] = 2;
    }

    private SwitchMapHolder() {
    }
}
