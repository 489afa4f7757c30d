/*
 * Each endpoint is a fixed path, and toString joins it to the current baseUrl, so all endpoints
 * follow one address that can be switched.
 */
package com.appbrain.ads;

/**
 * Addresses of the SDK's server. The base address is a setting of the app: the system property
 * sdk.server, or a value the start command or a test assigns (e.g. http://127.0.0.1:PORT).
 */
public final class Endpoints {
  /**
   * volatile, so a value assigned on one thread is seen by toString on another. If neither the
   * property nor an assignment sets it, string concatenation puts "null" before the path.
   */
  public static volatile String baseUrl = System.getProperty("sdk.server");

  /**
   * The API under the base address; read at each call, so a later change of baseUrl applies.
   */
  public static final Endpoints defaultEndpoint = new Endpoints("/api/");

  /**
   * The offerwall page, and its variant for devices that cannot install from the Play Store.
   */
  public static final Endpoints offerwall = new Endpoints("/offerwall");
  public static final Endpoints offerwallNoPlayStore = new Endpoints("/offerwall?noplay=1");

  private final String path;

  private Endpoints(String path) {
    this.path = path;
  }

  @Override
  public String toString() {
    return baseUrl + path;
  }
}
