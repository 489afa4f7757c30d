/*
 * Appends height and scale-mode query parameters to an image URL.
 */
package common;

/** Icon URLs with the size the server should scale the image to. */
public final class ImageUrls {
  private ImageUrls() {
  }

  /** Asks for the image at the given height in pixels, scaled with the given mode. */
  public static String sized(String url, int height, int mode) {
    // Example: icon.png at height 64 with mode 1 gives icon.png?h=64&m=1, and icon.png?v=2 gives
    // icon.png?v=2&h=64&m=1.
    return url + (url.contains("?") ? "&" : "?") + "h=" + height + "&m=" + mode;
  }
}
