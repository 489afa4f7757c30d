/*
 * Opens the offerwall screen of AppBrainActivity and follows the request it sends. The WebView
 * loads a URL on the local AdServer whose data parameter is a URL-safe Base64, gzipped envelope
 * around an OfferWallRequest. The test fetches that URL itself, reads the recorded query back and
 * unpacks it layer by layer. It also checks both ways the screen closes: the back key and the
 * adApi bridge's close().
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;

import com.appbrain.AppBrainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import api.AdId;
import api.AdOptions;
import proto.OfferWallRequest;
import proto.OfferWallSource;
import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {
  private AdServer server;

  @Before
  public void setUp() {
    server = SdkTests.server();
  }

  @Test
  public void loadsTheServersPageWithTheEncodedRequestAndCloses() throws Exception {
    SdkTests.init(org.robolectric.RuntimeEnvironment.getApplication());
    Bundle extras = new Bundle();
    // The screen takes its AdRequest from "intlop" and the source number from "src" in the intent
    // extras.
    extras.putSerializable("intlop",
        new AdRequest(new AdOptions().setAdId(new AdId("offers", false))));
    extras.putInt("src", OfferWallSource.DIRECT.getNumber());
    ActivityController<AppBrainActivity> screen = Robolectric.buildActivity(
        AppBrainActivity.class, new android.content.Intent().putExtras(extras)).setup();
    WebView webView = (WebView) findWebView(screen.get().getWindow().getDecorView());
    ShadowWebView shadow = shadowOf(webView);
    // The page URL is set asynchronously, so the test polls until the WebView has loaded one.
    SdkTests.await(() -> shadow.getLastLoadedUrl() != null);
    assertNotNull(shadow.getJavascriptInterface("adApi"));

    // The WebView asks the stand-in for the page; the stand-in sees the request it carries.
    String url = shadow.getLastLoadedUrl();
    HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
    assertEquals(200, page.getResponseCode());
    // setUp reset the server, so the first recorded page is this request.
    String query = server.pages().get(0);
    assertTrue(query, query.startsWith("/offerwall?data="));
    // Unpacking runs from the outside in: the data parameter is Base64-decoded, gunzipped and
    // parsed as the envelope, and the envelope's request bytes are parsed as OfferWallRequest.
    OfferWallRequest request = OfferWallRequest.parseFrom(j0.RequestEnvelope.parseFrom(
        gunzip(Base64.decode(Uri.parse(query).getQueryParameter("data"), Base64.URL_SAFE)))
        .getRequest());
    assertEquals("offers", request.getAdId());
    assertEquals(OfferWallSource.DIRECT, request.getSource());
    // The params field arrives as "full".
    assertEquals("full", request.getParams());

    // No page history: back closes the screen. The page's close() does too.
    screen.get().onBackPressed();
    assertTrue(screen.get().isFinishing());
    ActivityController<AppBrainActivity> second = Robolectric.buildActivity(
        AppBrainActivity.class, new android.content.Intent().putExtras(extras)).setup();
    AdApiBridge bridge = (AdApiBridge) shadowOf((WebView) findWebView(second.get().getWindow().getDecorView()))
        .getJavascriptInterface("adApi");
    assertFalse(second.get().isFinishing());
    bridge.close();
    // isFinishing is checked only after the looper idles, which lets any work that close() posted
    // to the main thread run.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(second.get().isFinishing());
  }

  /**
   * Depth-first search of the view tree in child order; returns the first WebView met, or null if
   * the tree has none.
   */
  private static android.view.View findWebView(android.view.View view) {
    if (view instanceof WebView) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        android.view.View found = findWebView(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static byte[] gunzip(byte[] data) throws Exception {
    InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(data));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int n;
    // read returns -1 at the end of the stream, which ends the loop.
    while ((n = in.read(buffer)) > 0) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
