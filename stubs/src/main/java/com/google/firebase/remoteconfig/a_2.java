// Stand-in for Firebase Remote Config (obfuscated a_2; FirebaseRemoteConfig is the same class):
// i = setDefaults, d = fetchAndActivate. The fetch succeeds and activates the values a test set
// with setFetchedValues (none unless set). Getters read the activated value, then the default,
// converted as Firebase does; a value that does not convert falls back to the default.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static volatile Map<String, String> fetched = new HashMap<>();
    private volatile Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> activated = new HashMap<>();

    a_2() {
    }

    /** For tests: the values the next fetch returns (null for none). */
    public static void setFetchedValues(Map<String, String> values) {
        fetched = values == null ? new HashMap<>() : new HashMap<>(values);
    }

    public void i(Map<String, Object> defaults) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            strings.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        this.defaults = strings;
    }

    public Task<Boolean> d() {
        this.activated = fetched;
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = this.activated.get(key);
        if (value == null) {
            value = this.defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        Long value = toLong(this.activated.get(key));
        if (value == null) {
            value = toLong(this.defaults.get(key));
        }
        return value == null ? 0L : value;
    }

    public boolean getBoolean(String key) {
        Boolean value = toBoolean(this.activated.get(key));
        if (value == null) {
            value = toBoolean(this.defaults.get(key));
        }
        return value != null && value;
    }

    private static Long toLong(String value) {
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean toBoolean(String value) {
        if (value == null) {
            return null;
        }
        if (TRUE.matcher(value).matches()) {
            return Boolean.TRUE;
        }
        return FALSE.matcher(value).matches() ? Boolean.FALSE : null;
    }
}
