/*
 * Subclasses define how a value is read from and written to a PrefFile and how a fresh one is
 * fetched; get() chooses between the stored and the fresh value by the pref_time stamp kept beside
 * it.
 */
package app.cache;

import android.content.SharedPreferences;

/**
 * A value kept in its own store, named by the subclass, and reloaded once it is older than the
 * given age.
 */
public abstract class PrefCache {
    private final String name;
    private final long maxAgeMs;
    private volatile Object current;

    protected PrefCache(String name, long maxAgeMs) {
        this.name = name;
        this.maxAgeMs = maxAgeMs;
    }

    protected abstract Object readPrefs(PrefReader store);

    protected abstract void writePrefs(SharedPreferences.Editor editor, Object value);

    protected abstract void loadAsync(LoadCallback callback);

    /**
     * The value last read from the store or loaded.
     */
    protected final Object getCurrent() {
        return current;
    }

    /**
     * Hands the stored value to the callback while it is younger than the age limit. Otherwise the
     * subclass loads a new one, which is stored with its time and then handed on.
     */
    public final void get(final LoadCallback callback) {
        final PrefFile store = PrefFile.open(AppContext.getContext(), name);
        // Read on every call, even when a reload follows, so getCurrent has the stored value while
        // the reload runs.
        current = readPrefs(store);
        long age = System.currentTimeMillis() - store.getLong("pref_time", 0L);
        // Example: with a one-hour limit, a stamp 1000 ms old serves the stored value; a missing
        // stamp (0) or a clock set back (negative age) forces a reload.
        if (age >= 0 && age < maxAgeMs) {
            callback.accept(current);
            return;
        }
        loadAsync(new LoadCallback() {
            @Override
            public void accept(Object value) {
                current = value;
                SharedPreferences.Editor editor = store.edit();
                writePrefs(editor, value);
                // Stamped with the current time, so a later get within the limit serves this value
                // without loading.
                editor.putLong("pref_time", System.currentTimeMillis());
                PrefsManager.commit(editor);
                callback.accept(value);
            }
        });
    }
}
