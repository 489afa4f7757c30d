/*
 * Fills one InterstitialEvent with a timing and default values and returns that same event from
 * build.
 */
package proto;

/**
 * Builds an interstitial event. The setDefault methods give the default comeback event: type 1,
 * shown as the ad's own screen type with no offerwall chance.
 */
public final class InterstitialEventBuilder {
  private final InterstitialEvent event = new InterstitialEvent();

  public InterstitialEventBuilder setTiming(TimingBuilder timing) {
    event.timing = timing.build();
    return this;
  }

  public InterstitialEventBuilder setDefaultType() {
    event.type = 1;
    return this;
  }

  public InterstitialEventBuilder setDefaultChance() {
    // Sets an explicit 0.0, so hasOfferwallChance is true and field 7 is written with 0 instead of
    // being left out.
    event.offerwallChance = 0.0;
    return this;
  }

  public InterstitialEventBuilder setDefaultScreenType() {
    // Likewise makes hasScreenType true with the value 0, so field 4 is written.
    event.screenType = 0;
    return this;
  }

  public InterstitialEvent build() {
    return event;
  }
}
