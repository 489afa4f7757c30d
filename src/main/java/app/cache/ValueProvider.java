/*
 * Supplies a value on demand; LazyValue calls it on its first get.
 */
package app.cache;

/**
 * Supplies a value when asked.
 */
public interface ValueProvider {
    Object get();
}
