/*
 * Static logging helpers that flatten a throwable and its cause chain into one line and pass it to
 * an optional LogSink at level 2 for errors or 3 for debug messages, swallowing anything the sink
 * throws. With no sink set, messages are dropped. The class also holds a lookup over parallel key
 * and value arrays and a read of the google_app_id string resource.
 */
package app.cache;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import checks.ContextValidator;
import resources.ResourcePackageLookup;

public final class Logger {
    private static LogSink logSink;

    /**
     * Joins each throwable in the cause chain with " < ", e.g. an IOException caused by an
     * EOFException gives "java.io.IOException: a < java.io.EOFException: b".
     */
    private static String describeThrowable(Throwable th) {
        StringBuilder sb = new StringBuilder(th.toString());
        while (th.getCause() != null) {
            th = th.getCause();
            sb.append(" < ");
            sb.append(th.toString());
        }
        return sb.toString();
    }

    public static void setLogSink(LogSink sink) {
        logSink = sink;
    }

    public static void logError(String message) {
        // Wrapping the message in an IllegalStateException makes it go through the same
        // formatting, giving "java.lang.IllegalStateException: message".
        logError("", new IllegalStateException(message));
    }

    public static void logError(String action, Throwable throwable) {
        String message;
        if (!TextUtils.isEmpty(action)) {
            message = action + " " + describeThrowable(throwable);
        } else {
            message = describeThrowable(throwable);
        }
        // Read once into a local so a concurrent setLogSink cannot swap the sink between the null
        // check and the call.
        LogSink sink = logSink;
        if (sink != null) {
            try {
                sink.log(2, message);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Logs the message as an error only when the condition is false.
     */
    public static void checkTrue(String message, boolean ok) {
        if (!ok) {
            logError(message);
        }
    }

    public static void logDebug(String message) {
        logDebug("", new IllegalStateException(message));
    }

    public static void logDebug(String message, Throwable throwable) {
        String fullMessage;
        if (!TextUtils.isEmpty(message)) {
            fullMessage = message + " " + describeThrowable(throwable);
        } else {
            fullMessage = describeThrowable(throwable);
        }
        LogSink sink = logSink;
        if (sink != null) {
            try {
                sink.log(3, fullMessage);
            } catch (Throwable th) {
            }
        }
    }

    public static void checkDebug(String message, boolean ok) {
        if (!ok) {
            logDebug(message);
        }
    }

    public static String lookupMapped(String key, String[] mapKeys, String[] mapValues) {
        // Only indexes present in both arrays are searched; the first match wins, a null key
        // matches a null entry, and no match gives null.
        int length = Math.min(mapKeys.length, mapValues.length);
        for (int i = 0; i < length; i++) {
            String mapKey = mapKeys[i];
            if ((key == null && mapKey == null) || (key != null && key.equals(mapKey))) {
                return mapValues[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String packageName) {
        ContextValidator.validate(context);
        Resources resources = context.getResources();
        // An empty package name falls back to ResourcePackageLookup; getIdentifier returns 0 when
        // the resource is absent, which gives null.
        int resId = resources.getIdentifier(
                "google_app_id",
                "string",
                TextUtils.isEmpty(packageName) ? ResourcePackageLookup.getPackageName(context) : packageName);
        if (resId != 0) {
            try {
                return resources.getString(resId);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
