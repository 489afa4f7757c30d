/*
 * Fetches the config off the main thread and applies it in onPostExecute on the task's completion;
 * ConfigLoader creates and starts it.
 */
package com.appbrain.ads;

/**
 * Background task that sends a request and, if the response carries a value, passes it on.
 */
final class ConfigFetchTask extends app.cache.BackgroundTask {
  final protocol.ConfigRequest request;

  ConfigFetchTask(protocol.ConfigRequest request) {
    this.request = request;
  }

  @Override
  protected Object doInBackground() {
    protocol.ConfigResponse response = null;
    try {
      // A failed request is logged and yields null, which onPostExecute then ignores.
      response = ConfigStore.getInstance().getConfig(request);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  @Override
  protected void onPostExecute(Object value) {
    // The cast matches what doInBackground returns; the value is null after a failure.
    protocol.ConfigResponse response = (protocol.ConfigResponse) value;
    if (response != null) {
      // The settings are stored only when the response has some.
      if (response.hasSettings()) {
        RemoteSettings.update(response);
      }
    }
  }
}
