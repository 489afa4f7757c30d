/*
 * Reads stored longs and ints by key, each with a default.
 */
package app.cache;

/**
 * Read view of a PrefFile, as PrefCache hands it to its subclasses.
 */
public interface PrefReader {
    long getLong(String key, long def);

    /**
     * The default comes first and the key second, the reverse of getLong.
     */
    int getInt(int def, String key);
}
