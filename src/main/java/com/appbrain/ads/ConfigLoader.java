/*
 * Builds the config request from the app's package name, version code and language, and hands it
 * to ConfigFetchTask; start() returns without waiting for the reply.
 */
package com.appbrain.ads;

import app.cache.AppProperties;
import protocol.ConfigRequest;

/**
 * Fetches the SDK's config from the server in the background; ConfigFetchTask stores what arrives.
 */
final class ConfigLoader {
  final void start() {
    AppProperties properties = AppProperties.get();
    new ConfigFetchTask(new ConfigRequest(properties.getPackageName(), properties.getVersionCode(),
        properties.getLanguage())).executeWith();
  }
}
