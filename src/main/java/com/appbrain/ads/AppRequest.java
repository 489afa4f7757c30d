/*
 * Bundles the app data a banner shows with the click listener it attaches; MultiAppBanner passes a
 * null listener and sets its own click handling on each cell.
 */
package com.appbrain.ads;

/** The app a banner advertises and the listener of a click on it. */
final class AppRequest {
  final String packageName;
  final String description;
  final String appName;
  final AppClickListener listener;

  AppRequest(String packageName, String description, String appName, AppClickListener listener) {
    this.packageName = packageName;
    this.description = description;
    this.appName = appName;
    this.listener = listener;
  }
}
