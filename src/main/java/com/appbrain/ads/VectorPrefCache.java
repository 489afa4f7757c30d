/*
 * Singleton PrefCache that keeps VectorFeedData under "pref_vector", with a 3600000 ms setting
 * passed to the superclass. Each field is stored under its own preference key, and a reload runs a
 * VectorFeedLoader in the background, given the current cached value.
 */
package com.appbrain.ads;

import android.content.SharedPreferences;
import app.cache.BackgroundTask;
import app.cache.LoadCallback;
import app.cache.PrefCache;
import app.cache.PrefReader;

public final class VectorPrefCache extends PrefCache {
    private static final VectorPrefCache INSTANCE = new VectorPrefCache();

    private VectorPrefCache() {
        // one hour
        super("pref_vector", 3600000L);
    }

    public static VectorPrefCache getInstance() {
        return INSTANCE;
    }

    @Override
    protected final Object readPrefs(PrefReader store) {
        long ola = store.getLong("pref_ola", 0L);
        // A count that was never stored reads as -1, and pref_ola reads as 0.
        int ac = store.getInt(-1, "pref_ac");
        int ac7 = store.getInt(-1, "pref_ac7");
        int ac30 = store.getInt(-1, "pref_ac30");
        int f = store.getInt(-1, "pref_f");
        int[] flags;
        // Flags are stored as up to two ints, and -1 marks an absent slot, so f2 is read only when
        // f exists. For example, f=3 and f2=-1 gives {3}, and f=-1 gives an empty array whatever
        // f2 holds.
        if (f >= 0) {
            int f2 = store.getInt(-1, "pref_f2");
            flags = f2 >= 0 ? new int[]{f, f2} : new int[]{f};
        } else {
            flags = new int[0];
        }
        return new VectorFeedData(ola, ac, ac7, ac30, flags);
    }

    @Override
    protected final void writePrefs(SharedPreferences.Editor editor, Object value) {
        VectorFeedData data = (VectorFeedData) value;
        editor.putLong("pref_ola", data.oldestInstall);
        editor.putInt("pref_ac", data.installCount);
        editor.putInt("pref_ac7", data.weekCount);
        editor.putInt("pref_ac30", data.monthCount);
        // Flag keys are written only for slots the array actually has.
        if (data.flags.length > 0) {
            editor.putInt("pref_f", data.flags[0]);
        }
        if (data.flags.length > 1) {
            editor.putInt("pref_f2", data.flags[1]);
        }
    }

    @Override
    protected final void loadAsync(LoadCallback callback) {
        VectorFeedData existing = (VectorFeedData) getCurrent();
        VectorFeedLoader task = new VectorFeedLoader(callback, existing);
        BackgroundTask.execute(task);
    }
}
