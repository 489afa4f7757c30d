/*
 * Lists ad formats; BANNER is the only constant.
 */
package proto;

/** The format of an ad that a request or a cached list is for. */
public enum AdFormat {
  BANNER
}
