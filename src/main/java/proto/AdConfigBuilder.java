package proto;

/**
 * Sets fields on one AdConfig and returns that same object from build, so setters called after
 * build still change it.
 */
public final class AdConfigBuilder {
  private final AdConfig config = new AdConfig();

  public AdConfigBuilder setMinIntervalMillis(long minIntervalMillis) {
    config.minIntervalMillis = minIntervalMillis;
    return this;
  }

  public AdConfigBuilder setProbability(double probability) {
    config.probability = probability;
    return this;
  }

  public AdConfig build() {
    return config;
  }
}
