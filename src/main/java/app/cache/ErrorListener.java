/*
 * Single-method callback that is handed a Throwable.
 */
package app.cache;

/**
 * Told of errors that the SDK reports.
 */
public interface ErrorListener {
    void onError(Throwable t);
}
