package com.appbrain.ads;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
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

/**
 * Screen that shows the offerwall in a WebView.
 */
public final class y1 extends w3 {
  /**
   * Applied to every request builder in u() before it is serialized.
   */
  private static final i0.f_2 o_2 =
      new i0.f_2(new i0.b_2());

  /**
   * Sources for which l() returns true; any other source, including a null one, gives false.
   */
  private static final Set<h0.O_2> p = Collections
      .unmodifiableSet(new HashSet<h0.O_2>(Arrays.asList(
          h0.O_2.SKIPPED_INTERSTITIAL,
          h0.O_2.DIRECT,
          h0.O_2.USER_COMEBACK_INTERSTITIAL_EVENT,
          h0.O_2.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));
  WebView f;
  LinearLayout g;
  /**
   * Taken from the monotonic clock, so changes to the wall-clock time do not affect it.
   */
  long j = SystemClock.elapsedRealtime();
  String h;
  U0_2 m;
  h0.O_2 i;
  Bundle l;
  private boolean k = false;
  private c_2 e;
  c0.m_2 n = new c0.m_2(new p1_2(this));
  final C2 d;

  y1(u3 activity) {
    super(activity);
    // The logging chance is read but its value is not used.
    Math.random();
    ((E3) F3.a.j()).getClass();
    Double.parseDouble(c0.h0_2.b().o().f("log_offerwall_chance", "0.0"));
    int unused = i0_2.a;
    d = new C2(0);
  }

  static void access$900(y1 view) {
    long unused = view.j;
  }

  // Hides the loading indicator if r() is false and it is still shown.
  static void access$1200(y1 view) {
    if (!view.r() && view.g.getVisibility() != View.GONE) {
      view.g.setVisibility(View.GONE);
    }
  }

  /**
   * Serializes the builder after o_2 has been applied, gzips the bytes and returns "data="
   * followed by URL-safe Base64 without padding or line breaks.
   */
  static String u(j0.b_2 builder) {
    o_2.a(builder);
    byte[] requestData = ((j0.c_2) builder.m()).c();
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
    return "data=" + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.URL_SAFE
        | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  /**
   * Runs the loader at most once. When n.a() holds it runs directly and sets k; otherwise a
   * background task starts, and only when startTask is true.
   */
  private void v(boolean startTask) {
    if (k) {
      return;
    }
    u1_2 loader = new u1_2(this);
    if (n.a()) {
      loader.run();
      k = true;
    } else if (startTask) {
      new v1_2(this, loader).f(new Void[0]);
    }
  }

  @Override
  protected View b(Bundle savedState, Bundle intent) {
    l = savedState;
    // Options under "intlop" are required; without them no view is built.
    m = (U0_2) savedState.getSerializable("intlop");
    if (m == null) {
      c0.o.c("Can't show offerwall without options");
      return null;
    }
    // A missing "src" entry falls back to UNKNOWN_SOURCE.
    i = h0.O_2.f(savedState.getInt("src",
        h0.O_2.UNKNOWN_SOURCE.c()));
    h = ((i == h0.O_2.NO_PLAY_STORE) ? h0_2.e : h0_2.d)
        .toString();
    c0.v.e(new q1_2(this));

    f = app.cache.P_2.a(n());
    if (f == null) {
      return null;
    }

    e = new c_2(o(), true,
        new r1_2(this), m.g());
    if (i == h0.O_2.NO_PLAY_STORE) {
      // Don't track if the offerwall is shown because the device is not able to download apps
      // from the play store.
      e.setNoTracking();
    }
    int unusedFlag = F3.b;

    // Clear the WebView cache when the last clear is more than three days ago.
    c0.x0_2 prefs = c0.h0_2.b().j();
    long now = System.currentTimeMillis();
    long lastClear = prefs.b("last_cache_clear", 0L);
    // A zero value, or a stored time later than now, means no clear; the current time is simply
    // stored below.
    if (lastClear != 0L && now >= lastClear) {
      // 259200000 ms is three days. With lastClear at 1000000000, a clear happens once now passes
      // 1259200000.
      if (now > 259200000L + lastClear) {
        f.clearCache(true);
      } else {
        // Still within three days: keeping now equal to lastClear skips the write below.
        now = lastClear;
      }
    }
    if (now != lastClear) {
      SharedPreferences.Editor editor = prefs.c();
      editor.putLong("last_cache_clear", now);
      editor.apply();
    }

    app.cache.P_2.c(f);
    WebSettings webSettings = f.getSettings();
    webSettings.setSupportZoom(false);
    webSettings.setSavePassword(false);
    webSettings.setSaveFormData(false);
    webSettings.setBlockNetworkImage(false);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDefaultTextEncodingName("UTF-8");
    // Page scripts reach the bridge under the name "adApi".
    f.addJavascriptInterface(e, "adApi");
    f.setWebChromeClient(new x1_2(this));
    f.setBackgroundColor(Color.TRANSPARENT);
    f.setWebViewClient(new s1_2(this));
    f.setVerticalScrollBarEnabled(true);
    f.setHorizontalScrollBarEnabled(false);

    g = new LinearLayout(n());
    // First attempt, before the layout exists: it runs the loader only if n.a() already holds and
    // starts no task.
    v(false);

    LinearLayout linearLayout = g;
    final int padding = app.cache.E0_2.c(16.0F);
    GradientDrawable drawable = new GradientDrawable();
    // ARGB with alpha 0x88 gives a half-transparent black panel behind the spinner and the text.
    drawable.setColor(0x88000000);
    drawable.setCornerRadius(padding);
    ProgressBar progressBar = new ProgressBar(n());
    progressBar.setIndeterminate(true);
    // setIndeterminateTintList needs API 21; older versions keep the default spinner color.
    if (Build.VERSION.SDK_INT >= 21) {
      progressBar.setIndeterminateTintList(ColorStateList.valueOf(0xFFCCCCCC));
    }
    TextView textView = new TextView(n());
    textView.setText(w0_2.a(25, c0.p0_2.d().n()));
    textView.setTextColor(0xFFCCCCCC);
    textView.setPadding(0, padding, 0, 0);
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    ((app.cache.V_2) app.cache.Q_2.e()).getClass();
    linearLayout.setBackground(drawable);
    linearLayout.setPadding(padding, padding, padding, padding);
    linearLayout.addView(progressBar, LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    linearLayout.addView(textView, LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);

    RelativeLayout layout = K3.b(f, g);
    // Second attempt may start the background task. It does nothing if the first attempt already
    // ran the loader.
    v(true);
    return layout;
  }

  @Override
  protected String d() {
    return "offerwall";
  }

  @Override
  protected boolean h() {
    // Go to the previous page of the WebView, if there is one.
    if (f.canGoBack()) {
      f.goBack();
      return true;
    }
    // No page history is left, so the back press is left to the caller.
    return false;
  }

  @Override
  protected void i() {
    app.cache.Q_2.e().k(f);
  }

  @Override
  protected void j() {
    app.cache.Q_2.e().h(f);
    c_2 bridge = e;
    if (bridge != null) {
      bridge.a();
    }
  }

  @Override
  protected void k() {
    // Page scripts stop running once JavaScript is turned off for this WebView.
    f.getSettings().setJavaScriptEnabled(false);
  }

  @Override
  protected boolean l() {
    return p.contains(i);
  }
}
