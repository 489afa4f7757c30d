/*
 * A mutable holder; packageName stays null until a pick is recorded.
 */
package com.appbrain.ads;

/** Remembers the package of the app last picked for a banner, so the next pick differs. */
final class LastPickedApp {
  String packageName;
}
