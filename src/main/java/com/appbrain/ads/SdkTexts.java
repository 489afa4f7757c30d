/*
 * Resolves an SDK string in a requested language by building a context whose configuration copies
 * the app's but uses that locale. Android resource lookup falls back to default resources when the
 * app lacks that language.
 */
package com.appbrain.ads;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.cache.AppContext;

import com.privanex.simplemetaldetector.R;

/** The SDK's texts, by id, in the given language where the app has it. */
final class SdkTexts {
  private SdkTexts() {
  }

  static String get(int id, String language) {
    Context context = AppContext.getContext();
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(new Locale(language));
    context = context.createConfigurationContext(configuration);
    // Only ids 4 and 25 are mapped to resources; any other id returns no text.
    switch (id) {
      case 4:
        return context.getString(R.string.ab_offerwall_failed);
      case 25:
        return context.getString(R.string.ab_loading);
      default:
        return "";
    }
  }
}
