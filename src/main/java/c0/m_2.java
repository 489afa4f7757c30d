package c0;

import app.cache.ValueProvider;

/**
 * Computes its provider's value once, on the first get(); a() tells whether it is there yet.
 */
public final class m_2 {
  private final ValueProvider provider;
  private Object value;
  private boolean ready;

  public m_2(ValueProvider provider) {
    this.provider = provider;
  }

  public synchronized boolean a() {
    return ready;
  }

  public synchronized Object get() {
    if (!ready) {
      value = provider.get();
      ready = true;
    }
    return value;
  }
}
