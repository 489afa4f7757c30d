/*
 * PromoPanel calls onShown("home_interstitial", "shown") when it opens,
 * onClicked("home_interstitial", "clicked") on a card touch and onAdClosed on close.
 */
package o0;

/**
 * Listener of the promo panel (PromoPanel): onShown(category, action) when it is shown,
 * onClicked(category, action) when it is touched, onAdClosed() when the user closes it,
 * onScreenHandedBack() when it hands the screen back.
 */
public interface PromoPanelListener {
    void onShown(String category, String action);

    void onClicked(String category, String action);

    void onScreenHandedBack();

    void onAdClosed();
}
