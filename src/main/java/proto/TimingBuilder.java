/*
 * Fills in the one Timing created with the builder; each setter returns the builder for chaining.
 */
package proto;

public final class TimingBuilder {
  final Timing timing = new Timing();

  /**
   * No delay of its own, so only the filters' minimum applies.
   */
  public TimingBuilder setDefaultDelay() {
    timing.minDelayMillis = 0;
    return this;
  }

  public TimingBuilder setMinDelayMillis(long minDelayMillis) {
    timing.minDelayMillis = minDelayMillis;
    return this;
  }

  /**
   * Returns that same instance on every call.
   */
  public Timing build() {
    return timing;
  }
}
