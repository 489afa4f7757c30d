package o0;

/**
 * Listener of the in-house banner (ui.HomeBannerView): a(category, action) when it is shown,
 * b(category, action) when it is touched, c() once it is ready to be shown.
 */
public interface HomeBannerListener {
    void a(String category, String action);

    void b(String category, String action);

    void c();
}
