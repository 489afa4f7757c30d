/*
 * Builds and runs the offerwall screen. createView reads the request options and source from the
 * extras, picks the endpoint, configures a WebView with the JavaScript bridge, adds a loading
 * overlay and starts loading once the URL is available. The URL comes from urlSource, a lazy value
 * built by UrlBuilder. startLoader runs WebViewLoader at once when that value is ready, or hands
 * the loader to UrlLoadTask otherwise. The lifecycle overrides forward pause and resume to the
 * WebView, release the bridge on pause and turn JavaScript off at the end, while toUrlParam
 * encodes request envelopes as a data= parameter.
 */
package com.appbrain.ads;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import app.cache.AppProperties;
import app.cache.BackgroundTask;
import app.cache.Logger;
import app.cache.PrefFile;
import app.cache.PrefsManager;
import proto.OfferWallSource;

/**
 * Screen that shows the offerwall in a WebView.
 */
public final class OfferWallController extends AdScreen {
  /**
   * Applied to every request builder in toUrlParam() before it is serialized.
   */
  private static final i0.AppInfoFiller appFactsFiller =
      new i0.AppInfoFiller(new i0.AppInfo());

  /**
   * Sources for which isInterstitial() returns true; any other source, including a null one, gives
   * false.
   */
  private static final Set<OfferWallSource> interstitialSources = Collections
      .unmodifiableSet(new HashSet<OfferWallSource>(Arrays.asList(
          OfferWallSource.SKIPPED_INTERSTITIAL,
          OfferWallSource.DIRECT,
          OfferWallSource.USER_COMEBACK_INTERSTITIAL_EVENT,
          OfferWallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));
  /**
   * Set in createView; onBackPressed, resume, pause and end use it, so they rely on createView
   * having returned a view.
   */
  WebView webView;
  /**
   * Hidden by hideLoadingOverlay; it is combined with the WebView by OverlayLayout in createView.
   */
  LinearLayout loadingOverlay;
  /**
   * Taken from the monotonic clock, so changes to the wall-clock time do not affect it.
   */
  long createdAt = SystemClock.elapsedRealtime();
  /**
   * The address chosen from the source when the view is created, taken from Endpoints at that
   * moment.
   */
  String baseUrl;
  /**
   * Request options from the "intlop" extra; their ad id also goes to the bridge.
   */
  AdRequest options;
  /**
   * Also decides isInterstitial and whether the bridge tracks.
   */
  OfferWallSource source;
  Bundle arguments;
  /**
   * Set only on the direct-run path of startLoader.
   */
  private boolean loaderStarted = false;
  /**
   * Read by LoadTimeoutTask; while it is false, the timeout reports a failure.
   */
  boolean pageLoaded;
  private AdApiBridge jsBridge;
  /**
   * Bound to the main looper, so the timeout task runs on the UI thread.
   */
  final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A lazy URL built by UrlBuilder from this controller; its isReady tells startLoader whether
   * loading can start without a background task.
   */
  c0.LazyValue urlSource = new c0.LazyValue(new UrlBuilder(this));
  final RequestEnvelopeEncoder requestCodec;
  /**
   * The shared ConfigLoader, taken from SdkManager when the controller is constructed.
   */
  final ConfigLoader updater = SdkManager.getInstance().loader;

  OfferWallController(CloseableActivityHost activity) {
    super(activity);
    // The logging chance is read but its value is not used.
    Math.random();
    Double.parseDouble(RemoteSettings.getString("log_offerwall_chance", "0.0"));
    requestCodec = new RequestEnvelopeEncoder(0);
  }

  static void markRequested(OfferWallController view) {
    long unused = view.createdAt;
  }

  /**
   * Arms the check that reports a failure when the page has not finished loading after 30 s.
   */
  static void scheduleTimeout(OfferWallController view) {
    // The task is not removed when the page loads; instead it checks pageLoaded and isClosed when
    // it fires after 30000 ms.
    view.handler.postDelayed(new LoadTimeoutTask(view), 30000);
  }

  // Hides the loading indicator if isClosed() is false and it is still shown.
  static void hideLoadingOverlay(OfferWallController view) {
    if (!view.isClosed() && view.loadingOverlay.getVisibility() != View.GONE) {
      view.loadingOverlay.setVisibility(View.GONE);
    }
  }

  /**
   * Serializes the builder after appFactsFiller has been applied, gzips the bytes and returns "data="
   * followed by URL-safe Base64 without padding or line breaks.
   */
  static String toUrlParam(j0.RequestEnvelopeBuilder builder) {
    appFactsFiller.fill(builder);
    byte[] requestData = builder.build().toByteArray();
    // The gzip stream writes into an in-memory buffer, whose bytes are read only after the stream
    // is closed.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try {
      OutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
      gzipOutputStream.write(requestData);
      gzipOutputStream.flush();
      // close() writes the gzip trailer, so the buffer holds a complete stream only after this
      // call.
      gzipOutputStream.close();
    } catch (Exception e) {
      // Ignore.
    }
    // URL_SAFE uses - and _ instead of + and /, and NO_PADDING with NO_WRAP drop = and line
    // breaks, so the value fits a query string without escaping; 3 bytes become 4 characters and 4
    // bytes become 6.
    return "data=" + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.URL_SAFE
        | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  /**
   * Runs the loader at most once. When urlSource.isReady() it runs directly and sets loaderStarted; otherwise a
   * background task starts, and only when startTask is true.
   */
  private void startLoader(boolean startTask) {
    if (loaderStarted) {
      return;
    }
    WebViewLoader loader = new WebViewLoader(this);
    if (urlSource.isReady()) {
      // The loader runs on the calling thread before loaderStarted is set.
      loader.run();
      loaderStarted = true;
    } else if (startTask) {
      // With startTask false and the URL not ready, nothing happens, and a later call has to start
      // loading.
      new UrlLoadTask(this, loader).executeWith(new Void[0]);
    }
  }

  @Override
  protected View createView(Bundle extras, Bundle savedState) {
    arguments = extras;
    // Options under "intlop" are required; without them no view is built.
    options = (AdRequest) extras.getSerializable("intlop");
    if (options == null) {
      Logger.logError("Can't show offerwall without options");
      return null;
    }
    // A missing "src" entry falls back to UNKNOWN_SOURCE.
    source = OfferWallSource.forNumber(extras.getInt("src",
        OfferWallSource.UNKNOWN_SOURCE.getNumber()));
    // NO_PLAY_STORE selects the noplay=1 path; every other source, including null, uses the plain
    // offerwall path. The address is fixed here, so a later change of baseUrl does not affect this
    // screen.
    baseUrl = ((source == OfferWallSource.NO_PLAY_STORE)
        ? Endpoints.offerwallNoPlayStore : Endpoints.offerwall)
        .toString();
    // Queued before the WebView is built, so it runs whether or not view creation then succeeds.
    BackgroundTask.execute(new UpdateTask(this));

    webView = app.cache.WebViewFactory.create(getContext());
    // When the factory gives no WebView, no screen is built, although the update task above has
    // already been queued.
    if (webView == null) {
      return null;
    }

    jsBridge = new AdApiBridge(getHostActivity(), true,
        new OfferWallCallbacks(this), options.getAdId());
    if (source == OfferWallSource.NO_PLAY_STORE) {
      // Don't track if the offerwall is shown because the device is not able to download apps
      // from the play store.
      jsBridge.setNoTracking();
    }

    // Clear the WebView cache when the last clear is more than three days ago.
    PrefFile prefs = PrefsManager.get().getSdkPrefs();
    long now = System.currentTimeMillis();
    // 0 when no clear time has been stored yet.
    long lastClear = prefs.getLong("last_cache_clear", 0L);
    // A zero value, or a stored time later than now, means no clear; the current time is simply
    // stored below.
    if (lastClear != 0L && now >= lastClear) {
      // 259200000 ms is three days. With lastClear at 1000000000, a clear happens once now passes
      // 1259200000.
      if (now > 259200000L + lastClear) {
        webView.clearCache(true);
      } else {
        // Still within three days: keeping now equal to lastClear skips the write below.
        now = lastClear;
      }
    }
    // After a clear, now still differs from lastClear, so the clear time is stored and the next
    // three-day window starts from it.
    if (now != lastClear) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putLong("last_cache_clear", now);
      // apply writes in the background, so this call does not wait for the disk.
      editor.apply();
    }

    // end() later turns this setting off again.
    app.cache.WebViewFactory.enableJavaScript(webView);
    WebSettings webSettings = webView.getSettings();
    webSettings.setSupportZoom(false);
    webSettings.setSavePassword(false);
    webSettings.setSaveFormData(false);
    // Images are explicitly allowed from the network and loaded automatically, whatever the
    // WebView's defaults are.
    webSettings.setBlockNetworkImage(false);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDefaultTextEncodingName("UTF-8");
    // Page scripts reach the bridge under the name "adApi".
    webView.addJavascriptInterface(jsBridge, "adApi");
    webView.setWebChromeClient(new OfferWallChromeClient(this));
    // Transparent, so whatever lies behind the WebView shows through until the page paints.
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setWebViewClient(new OfferWallWebViewClient(this));
    webView.setVerticalScrollBarEnabled(true);
    webView.setHorizontalScrollBarEnabled(false);

    // Created before the first startLoader call, so loadingOverlay is non-null even if the loader
    // runs at once; its children and styling are added afterwards.
    loadingOverlay = new LinearLayout(getContext());
    // First attempt, before the layout exists: it runs the loader only if urlSource.isReady() and
    // starts no task.
    startLoader(false);

    // 16 dp converted to pixels; it serves as the padding on every side, the gap above the text
    // and the corner radius.
    final int padding = app.cache.DisplayUtils.dpToPixels(16.0F);
    GradientDrawable drawable = new GradientDrawable();
    // ARGB with alpha 0x88 gives a half-transparent black panel behind the spinner and the text.
    drawable.setColor(0x88000000);
    drawable.setCornerRadius(padding);
    ProgressBar progressBar = new ProgressBar(getContext());
    progressBar.setIndeterminate(true);
    // setIndeterminateTintList needs API 21; older versions keep the default spinner color.
    if (Build.VERSION.SDK_INT >= 21) {
      progressBar.setIndeterminateTintList(ColorStateList.valueOf(0xFFCCCCCC));
    }
    TextView textView = new TextView(getContext());
    // The message comes from SdkTexts by code in the app's language, like the other SDK texts.
    textView.setText(SdkTexts.get(25, AppProperties.get().getLanguage()));
    // The same colour value as the spinner tint above, so text and spinner match on every API
    // level that tints.
    textView.setTextColor(0xFFCCCCCC);
    textView.setPadding(0, padding, 0, 0);
    loadingOverlay.setOrientation(LinearLayout.VERTICAL);
    loadingOverlay.setGravity(Gravity.CENTER_HORIZONTAL);
    ((app.cache.PublicWebViewLifecycle) app.cache.WebViewLifecycle.get()).getClass();
    loadingOverlay.setBackground(drawable);
    loadingOverlay.setPadding(padding, padding, padding, padding);
    loadingOverlay.addView(progressBar, LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    loadingOverlay.addView(textView, LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);

    // The WebView and the overlay are joined into the layout that becomes the screen's view.
    RelativeLayout layout = OverlayLayout.centerOverlay(webView, loadingOverlay);
    // Second attempt may start the background task. It does nothing if the first attempt already
    // ran the loader.
    startLoader(true);
    return layout;
  }

  @Override
  protected String getScreenName() {
    // The name the AdScreen base receives for this screen.
    return "offerwall";
  }

  @Override
  protected boolean onBackPressed() {
    // Go to the previous page of the WebView, if there is one.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    // No page history is left, so the back press is left to the caller.
    return false;
  }

  @Override
  protected void resume() {
    // Only forwards to WebViewLifecycle; the bridge released in pause is not rebuilt here.
    app.cache.WebViewLifecycle.get().resume(webView);
  }

  @Override
  protected void pause() {
    app.cache.WebViewLifecycle.get().pause(webView);
    // Read into a local first; jsBridge is null when createView returned before building it, so
    // the release is skipped then.
    AdApiBridge bridge = jsBridge;
    if (bridge != null) {
      bridge.release();
    }
  }

  @Override
  protected void end() {
    // Page scripts stop running once JavaScript is turned off for this WebView.
    webView.getSettings().setJavaScriptEnabled(false);
  }

  @Override
  protected boolean isInterstitial() {
    return interstitialSources.contains(source);
  }
}
