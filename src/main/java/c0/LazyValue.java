/*
 * Wraps a ValueProvider so that its value is computed once and then reused; both methods share the
 * lock on this.
 */
package c0;

import app.cache.ValueProvider;

/**
 * Computes its provider's value once, on the first get(); isReady() tells whether it is there yet.
 */
public final class LazyValue {
  private final ValueProvider provider;
  private Object value;
  private boolean ready;

  public LazyValue(ValueProvider provider) {
    this.provider = provider;
  }

  public synchronized boolean isReady() {
    return ready;
  }

  public synchronized Object get() {
    // Locking makes concurrent first calls run the provider only once. A null result is cached
    // too, because ready, not value, marks completion.
    if (!ready) {
      value = provider.get();
      ready = true;
    }
    return value;
  }
}
