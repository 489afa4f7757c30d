/*
 * Holds the static tables the banner code picks from (colour schemes by index,
 * BannerLayoutRenderer designs and a default app layout) and the view-building steps the
 * single-app renderers share. CardBannerRenderer, IconBannerRenderer and ListBannerRenderer all
 * delegate to appView with different orientation, styling and description flags, and
 * MultiAppBanner calls it once per cell.
 */
package com.appbrain.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache.ImageLoader;

/** Colour schemes, designs and shared layout steps of the banners. */
final class BannerUtils {
  /**
   * MultiAppBanner indexes this array with BannerOptions.getColorScheme(), so valid indexes are 0
   * to 2. Each row follows the BannerColors order: text, gradient top and bottom, button top and
   * bottom, border.
   */
  static final BannerColors[] colorSchemes = {
      new BannerColors(0xFFFFFFFF, 0xFF3A7BD5, 0xFF1E4E9A, 0xFF8BC34A, 0xFF558B2F, 0xFF33691E),
      new BannerColors(0xFF212121, 0xFFFFFFFF, 0xFFDDDDDD, 0xFFFFC107, 0xFFFF8F00, 0xFFE65100),
      new BannerColors(0xFFFFFFFF, 0xFF424242, 0xFF121212, 0xFF03A9F4, 0xFF0277BD, 0xFF01579B),
  };

  /** The text-and-button designs of BannerLayoutRenderer. */
  static final BannerRenderer[] templates = {
      new BannerLayoutRenderer(Typeface.DEFAULT_BOLD, 0.3f, 6f, 2f),
      new BannerLayoutRenderer(Typeface.SANS_SERIF, 0.4f, 12f, 1f),
  };

  static final AppBannerRenderer defaultRenderer = new CardBannerRenderer();

  private BannerUtils() {
  }

  /** Every single-app layout but the text one (index 0) shows the app's icon. */
  static boolean hasIcon(int rendererIndex) {
    return rendererIndex != 0;
  }

  static void applyBannerStyle(TextView view, BannerSpec spec) {
    // Shows the app name, not the description, on one centred line that ends in an ellipsis when
    // it is too long. A tap runs the request's listener, which is null for MultiAppBanner's
    // requests.
    view.setText(spec.request.appName);
    view.setTextColor(spec.colors.textColor);
    view.setGravity(Gravity.CENTER);
    view.setSingleLine(true);
    view.setEllipsize(TextUtils.TruncateAt.END);
    view.setOnClickListener(spec.request.listener);
  }

  /**
   * Puts the row into the banner's container. The label is styled for callers that show it
   * beside the row; this container shows the row alone.
   */
  static RelativeLayout wrapInContainer(LinearLayout row, TextView button, TextView label) {
    // Built on the row's own context; the row is stretched to fill the container in both
    // directions.
    RelativeLayout container = new RelativeLayout(row.getContext());
    container.addView(row, new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return container;
  }

  /**
   * The app's icon and name (and, when asked, its description) in a row or a column, on the
   * scheme's gradient when styled; a click anywhere opens the app.
   */
  static View appView(Context context, BannerSpec spec, int orientation, boolean styled,
      boolean withDescription) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(orientation);
    layout.setGravity(Gravity.CENTER);
    if (styled) {
      layout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
          new int[] {spec.colors.gradientTop, spec.colors.gradientBottom}));
    }
    // The icon side is four fifths of the smaller banner side, using integer division: a 320x50
    // spec gives 50 * 4 / 5 = 40 px.
    int iconSize = Math.min(spec.width, spec.height) * 4 / 5;
    ImageView icon = new ImageView(context);
    // Image loading is delegated to ImageLoader with the spec's icon URL. The view's size is fixed
    // by the layout params that follow.
    ImageLoader.get().loadInto(icon, spec.iconUrl);
    layout.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
    TextView name = new TextView(context);
    name.setText(spec.request.appName);
    // Horizontal padding is one eighth of the icon side, 40 / 8 = 5 px on each side, which spaces
    // the name from the icon.
    name.setPadding(iconSize / 8, 0, iconSize / 8, 0);
    layout.addView(name);
    if (withDescription) {
      TextView description = new TextView(context);
      description.setText(spec.request.description);
      // Text colours are set only when styled, so unstyled layouts keep the platform's default
      // text colour.
      if (styled) {
        description.setTextColor(spec.colors.textColor);
      }
      layout.addView(description);
    }
    if (styled) {
      name.setTextColor(spec.colors.textColor);
    }
    // The whole layout takes the click; MultiAppBanner replaces this listener afterwards with its
    // own.
    layout.setOnClickListener(spec.request.listener);
    return layout;
  }
}
