/*
 * Three callbacks through which the banner reports readiness, showing and touches, the last two
 * with a category and an action.
 */
package o0;

/**
 * Listener of the in-house banner (ui.HomeBannerView): onShown(category, action) when it is shown,
 * onClicked(category, action) when it is touched, onReady() once it is ready to be shown.
 */
public interface HomeBannerListener {
    void onShown(String category, String action);

    void onClicked(String category, String action);

    void onReady();
}
