/*
 * SharedPreferences.Editor that writes straight into its owning PrefFile's maps under the owner's
 * lock, so changes are visible to readers before apply or commit. Booleans, floats, ints and longs
 * all share the long map. apply bumps the owner's version counter and schedules a flush, and
 * commit calls apply and reports true. String sets are not supported.
 */
package app.cache;

import android.content.SharedPreferences;

import java.util.Set;

final class PrefsEditor implements SharedPreferences.Editor {
    final PrefFile owner;

    PrefsEditor(PrefFile storeOwner) {
        owner = storeOwner;
    }

    @Override
    public final void apply() {
        PrefFile store = owner;
        store.version.incrementAndGet();
        PrefFile.scheduleFlush(store);
    }

    @Override
    public final SharedPreferences.Editor clear() {
        synchronized (owner) {
            owner.strings.clear();
            owner.longs.clear();
        }
        return this;
    }

    @Override
    public final boolean commit() {
        // Does not write synchronously; it only schedules the flush and reports true whatever
        // happens later.
        apply();
        return true;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        synchronized (owner) {
            // Stored as 1 or 0 in the long map.
            owner.longs.put(key, value ? 1L : 0L);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        synchronized (owner) {
            // Stored as the float's raw bits, e.g. 1.0f becomes 1065353216.
            owner.longs.put(key, (long) Float.floatToIntBits(value));
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        synchronized (owner) {
            // Widened to long, so the value reads back through getLong as loadInstalledSince does.
            owner.longs.put(key, (long) value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        synchronized (owner) {
            owner.longs.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        synchronized (owner) {
            owner.strings.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        synchronized (owner) {
            owner.strings.remove(key);
            owner.longs.remove(key);
        }
        return this;
    }
}
