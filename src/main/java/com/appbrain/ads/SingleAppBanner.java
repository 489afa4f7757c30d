/*
 * Builds a banner for one app from AppBannerData and hands data with several apps to
 * MultiAppBanner. createAppBanner picks one of four renderers and reports the result through the
 * callback, or null when there is no selected entry. For each requested size, create builds a
 * click key, an image URL and a BannerSpec, then renders them.
 */
package com.appbrain.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import common.ImageUrls;
import app.cache.LoadCallback;
import app.cache.RandomUtil;

public final class SingleAppBanner extends BannerFactory {
  private final boolean forceIndex;
  final ConfigItem appData;
  final BannerOptions appInfo;
  final Context context;
  private final int rendererIndex;
  private final int styleIndex;
  private final AppBannerRenderer renderer;

  private SingleAppBanner(Context context, int rendererIndex, int styleIndex,
      AppBannerRenderer renderer, BannerOptions appInfo, ConfigItem appData) {
    this.context = context;
    this.rendererIndex = rendererIndex;
    this.styleIndex = styleIndex;
    this.renderer = renderer;
    this.appInfo = appInfo;
    this.appData = appData;
    this.forceIndex = false;
  }

  public static void createAppBanner(
      LoadCallback<BannerFactory> callback, Context context, BannerOptions appInfo,
      AppBannerData entries) {
    BannerFactory result = null;
    if (entries != null) {
      ConfigItem entry = null;
      AppBannerRenderer renderer;
      int index;
      if (entries.hasMultipleApps()) {
        result = MultiAppBanner.create(context, appInfo, entries);
      } else {
        int idx = entries.getSelectedIndex();
        if (idx >= 0) entry = entries.getEntry(idx);
        if (entry != null) {
          index = appInfo.getIndex();
          boolean hasImg = !TextUtils.isEmpty(entry.extra);
          boolean shouldHaveImg = BannerUtils.hasIcon(index);

          // An index out of range, or one whose need for an icon doesn't match the entry's image,
          // is replaced by a random valid index. With an image, all four are candidates. Without
          // one, only indexes where hasIcon is false qualify, so if hasIcon held for 1 only, the
          // choice is among 0, 2 and 3.
          if (index < 0 || index >= 4 || hasImg != shouldHaveImg) {
            List<Integer> candidates = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
              if (hasImg || !BannerUtils.hasIcon(i)) {
                candidates.add(i);
              }
            }
            index = candidates.get(RandomUtil.nextInt(candidates.size()));
          }

          switch (index) {
            case 0:
              renderer = new TextBannerRenderer();
              break;
            case 1:
              renderer = new IconBannerRenderer();
              break;
            case 2:
              renderer = new CardBannerRenderer();
              break;
            case 3:
              renderer = new ListBannerRenderer();
              break;
            default:
              throw new IllegalStateException(
                  "Invalid index for SingleAppBannerRenderer: " + index);
          }
          // Only renderers that use styles take the color scheme from the options; the rest use
          // scheme 0.
          int styleIndex = 0;
          if (renderer.usesStyle()) {
            styleIndex = appInfo.getColorScheme();
          }
          result = new SingleAppBanner(context, index, styleIndex, renderer, appInfo, entry);
        }
      }
    }
    callback.accept(result);
  }

  @Override
  public Banner create(int width, int height) {
    // forceIndex is false from the constructor, so the bucket comes from classify.
    int bucket = forceIndex ? 1 : classify(width, height);
    AppBannerRenderer currentRenderer;
    int activeRenderer;

    // Mapped value 2 uses the default renderer with layout index 7, and 3 yields no banner. Any
    // other value uses the chosen renderer.
    switch (SizeSwitchMap.values[androidx.fragment.app.IntEnums.ordinal(bucket)]) {
      case 2:
        activeRenderer = 7;
        currentRenderer = BannerUtils.defaultRenderer;
        break;
      case 3:
        return null;
      default:
        activeRenderer = rendererIndex;
        currentRenderer = renderer;
    }

    BannerColors colorScheme = BannerUtils.colorSchemes[styleIndex];

    AdQuery adQuery = new AdQuery();
    // Example: renderer 2 with style 1 gives 2 * 1000 + 4096 + 1 = 6097.
    adQuery.setLayoutId(activeRenderer * 1000 + 4096 + styleIndex);

    if (appInfo.getAdId() != null) {
      adQuery.setPlacementId(appInfo.getAdId().getId());
      adQuery.setOptions(Utils.encode(appInfo));
    }


    String clickToken = appData.value;
    // The same key goes to the click listener and the returned Banner, tying clicks to this layout
    // and query.
    String clickKey = clickToken + adQuery.toString();

    AppClickListener listener = new AppClickListener(this, clickKey);

    AppRequest request = new AppRequest(appData.key, appData.text, appData.label, listener);

    // The image is sized for the banner height. A relative path gets the base URL prepended.
    String fullUrl = ImageUrls.sized(appData.extra, height, 3);
    if (fullUrl.startsWith("/")) {
      fullUrl = Endpoints.baseUrl + fullUrl;
    }

    BannerSpec bannerView = new BannerSpec(request, fullUrl, colorScheme, width, height);

    View result = currentRenderer.render(context, bannerView);

    return new Banner(clickKey, result);
  }
}
