/*
 * Loads bitmaps by URL into ImageViews and callbacks from the UI thread, with an in-memory cache
 * and at most one download in flight per URL. load and loadInto both go through loadInternal,
 * which serves cache hits at once and otherwise queues the view and callback under the URL,
 * starting a download only for the first waiter. deliver receives the download result, fills the
 * cache, updates each waiting view still bound to that URL, calls each callback and clears the
 * URL's pending entries. The pending maps and the view map are touched only while holding the
 * loader's monitor.
 */
package app.cache;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class ImageLoader {
    private static ImageLoader instance;
    private final Downloader downloader;
    /**
     * Set on the first successful delivery to the square of 160 dp in pixels, e.g. if 160 dp is
     * 320 px the limit is 102400 pixels.
     */
    private int maxPixels; // pixels: e.g. for 160x160 dp bitmap
    private final HashMap pendingViews;
    private final HashMap pendingCallbacks;
    /**
     * Weak keys let discarded views be collected; each view keeps only its latest URL, so a
     * download for an older URL no longer touches it.
     */
    private final WeakHashMap viewUrls; // ImageView -> url it wants to display
    /**
     * Compared by identity in the cache, so a stored failure is told apart from any real bitmap.
     */
    private final Bitmap failureMarker; // bogus bitmap that signals "an error happened"
    private ImageCache memoryCache;

    private ImageLoader() {
        pendingViews = new HashMap();
        pendingCallbacks = new HashMap();
        viewUrls = new WeakHashMap();
        failureMarker = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        memoryCache = new ImageCache();
        downloader = new Downloader();
    }

    public static synchronized ImageLoader get() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    private synchronized void loadInternal(ImageView target, String url, LoadCallback callback) {
        if (!ActivityUtil.isOnUiThread()) {
            throw new IllegalStateException("Call imagedownloader " +
                    "on the UI thread only.");
        }
        if (target != null) {
            // Recorded before anything else so a view rebound to this URL is skipped by deliveries
            // for the URL it showed before.
            viewUrls.put(target, url);
        }
        // A null or empty URL only reports null to the callback; the view is left as it is.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.accept(null);
            }
        } else {
            Bitmap bitmap = (Bitmap) memoryCache.get(url);
            if (bitmap != null) {
                // A URL that failed before hides the view and reports null without downloading
                // again.
                if (bitmap == failureMarker) {
                    if (target != null) {
                        target.setVisibility(View.GONE);
                    }
                    if (callback != null) {
                        callback.accept(null);
                    }
                } else {
                    if (target != null) {
                        target.setVisibility(View.VISIBLE);
                        target.setImageBitmap(bitmap);
                    }
                    if (callback != null) {
                        callback.accept(bitmap);
                    }
                }
                if (target != null) {
                    // The view is served already, so a later delivery must not update it.
                    viewUrls.remove(target);
                }
            } else {
                if (callback != null) {
                    // Callbacks are queued per URL even when a download is already running, so
                    // each caller gets the result.
                    List list = (List) pendingCallbacks.get(url);
                    if (list == null) {
                        list = new ArrayList();
                        pendingCallbacks.put(url, list);
                    }
                    list.add(callback);
                }
                List list = (List) pendingViews.get(url);
                // An existing list means a download for this URL is in flight; the new view just
                // joins it.
                if (list != null) {
                    if (target != null) {
                        list.add(target);
                    }
                } else {
                    list = new ArrayList();
                    if (target != null) {
                        list.add(target);
                    }
                    pendingViews.put(url, list);
                    // Only the first waiter starts a download; the list may be empty when that
                    // caller passed no view.
                    downloader.download(url, new ImageRequest(this, url));
                }
            }
        }
    }

    /**
     * Runs under the loader lock. On failure the failure marker is cached, so later loads of this URL
     * fail at once instead of downloading again.
     */
    static void deliver(ImageLoader loader, Bitmap bitmap, String url, boolean hideOnFailure) {
        synchronized (loader) {
            if (bitmap == null) {
                loader.memoryCache.put(url, loader.failureMarker);
                List views = (List) loader.pendingViews.get(url);
                if (views != null) {
                    Iterator viewIterator = views.iterator();
                    while (viewIterator.hasNext()) {
                        ImageView view = (ImageView) viewIterator.next();
                        // Only views whose latest URL is still this one are touched; views rebound
                        // meanwhile keep their new content.
                        if (view != null && url.equals(loader.viewUrls.get(view))) {
                            // When hideOnFailure is false the view keeps whatever it showed
                            // before.
                            if (hideOnFailure) {
                                view.setVisibility(View.GONE);
                            }
                            loader.viewUrls.remove(view);
                        }
                    }
                }
                List callbacks = (List) loader.pendingCallbacks.get(url);
                if (callbacks != null) {
                    Iterator callbackIterator = callbacks.iterator();
                    while (callbackIterator.hasNext()) {
                        try {
                            ((LoadCallback) callbackIterator.next()).accept(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                loader.pendingViews.remove(url);
            } else {
                if (loader.maxPixels == 0) {
                    loader.maxPixels = DisplayUtils.dpToPixels(160f) * DisplayUtils.dpToPixels(160f);
                }
                // Bitmaps larger than the limit are delivered but not cached, so a later load of
                // the same URL downloads again.
                if (bitmap.getWidth() * bitmap.getHeight() <= loader.maxPixels) {
                    loader.memoryCache.put(url, bitmap);
                }
                List views = (List) loader.pendingViews.get(url);
                if (views != null) {
                    Iterator viewIterator = views.iterator();
                    while (viewIterator.hasNext()) {
                        ImageView view = (ImageView) viewIterator.next();
                        if (view != null && url.equals(loader.viewUrls.get(view))) {
                            loader.viewUrls.remove(view);
                            view.setVisibility(View.VISIBLE);
                            view.setImageBitmap(bitmap);
                        }
                    }
                }
                List callbacks = (List) loader.pendingCallbacks.get(url);
                if (callbacks != null) {
                    Iterator callbackIterator = callbacks.iterator();
                    while (callbackIterator.hasNext()) {
                        try {
                            ((LoadCallback) callbackIterator.next()).accept(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                loader.pendingViews.remove(url);
            }
            // Cleared for both outcomes, so the next load of this URL starts from the cache or a
            // fresh download.
            loader.pendingCallbacks.remove(url);
        }
    }

    /**
     * The monitor is reentrant, so loadInternal's own synchronization does not block this call.
     */
    public final synchronized void load(ImageView target, String url, LoadCallback callback) {
        loadInternal(target, url, callback);
    }

    public final synchronized void loadInto(ImageView target, String url) {
        loadInternal(target, url, null);
    }
}
