package o0;

/**
 * Listener of the promo panel (PromoPanel): a(category, action) when it is shown, b(category, action)
 * when it is touched, onAdClosed() when the user closes it, c() when it hands the screen back.
 */
public interface PromoPanelListener {
    void a(String category, String action);

    void b(String category, String action);

    void c();

    void onAdClosed();
}
