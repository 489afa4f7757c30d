/*
 * First checks that BannerOptions passes shown and finished events to its listener in order. It
 * then builds an app list message field by field and makes app banners until one uses an icon
 * layout. Finally it waits for the icon request and clicks the banner to check the started link.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.AdId;
import api.AdListener;
import app.cache.DisplayUtils;
import proto.AppList;
import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
  private final List<String> heard = new ArrayList<>();
  private AdServer server;

  @Before
  public void setUp() {
    server = SdkTests.server();
  }

  @Test
  public void optionsReportToTheirListenerAndTheAppBannerShowsAndClicks() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SdkTests.init(activity.getApplication());
    BannerOptionsBuilder builder = new BannerOptionsBuilder();
    builder.reset(false);
    builder.setAdId(new AdId("banner-1", true));
    builder.setListener(new AdListener() {
      @Override public void onShown() { heard.add("shown"); }
      @Override public void onFinished(boolean success) { heard.add("finished " + success); }
    });
    BannerOptions options = builder.build();
    options.notifyShown();
    options.notifyFinished(true);
    assertEquals("[shown, finished true]", heard.toString());

    // One app with an icon: one of the icon layouts (1 to 3) draws it.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeString(1, "com.example.app");
    out.writeString(2, "/click?app=7");
    out.writeString(3, "Example");
    out.writeString(4, "An example app");
    out.writeString(5, "/icon.png");
    out.writeString(6, "");
    out.writeInt32(7, 1);
    out.flush();
    // The layout is picked at random; the text one (layout 4096 + style) shows no icon.
    List<BannerFactory> made = new ArrayList<>();
    Banner banner;
    // Each pass creates one factory, taken from the end of the list, and builds a 320 by 50 dp
    // banner. The loop stops at the first layout that does not start with 409, for example 5097.
    do {
      SingleAppBanner.createAppBanner(made::add, activity, options,
          new AppBannerData(new LastPickedApp(), AppList.parseFrom(bytes.toByteArray())));
      banner = made.get(made.size() - 1).create(DisplayUtils.dpToPixels(320),
          DisplayUtils.dpToPixels(50));
    } while (banner.clickKey.contains("&layout=409"));
    // The icon is fetched with its height, 50 dp in pixels, in the query.
    String icon = "/icon.png?h=" + DisplayUtils.dpToPixels(50) + "&m=3";
    SdkTests.await(() -> server.pages().contains(icon));

    banner.view.performClick();
    // The click starts an activity whose link is the server base followed by the click key.
    Intent click = shadowOf(activity).getNextStartedActivity();
    assertEquals(server.baseUrl() + banner.clickKey, click.getDataString());
    // The key must carry an icon layout such as 6098, the placement from the AdId and non-empty
    // options.
    assertTrue(banner.clickKey, banner.clickKey.matches(
        "/click\\?app=7&layout=[567]09[6-9]&placement=banner-1&options=.+"));
  }
}
