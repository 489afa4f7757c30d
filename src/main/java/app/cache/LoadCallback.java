/*
 * Generic single-method callback that delivers one loaded value.
 */
package app.cache;

/**
 * Receives one result.
 */
public interface LoadCallback<T> {
    void accept(T value);
}
