/*
 * Handles state events of an HTML banner shown by a BannerHost. When the banner is ready, it
 * builds a banner request from the host's unit and size and dispatches it with the activity taken
 * from the context. Both ready and failure tell the host it has loaded. Close requests are only
 * logged.
 */
package com.appbrain.ads;

import android.content.Context;
import api.AdOptions;
import app.cache.ActivityUtil;
import app.cache.Logger;
import proto.AdFormat;

final class BannerAdListener implements StateCallback {
    final BannerHost host;
    final Context context;
    private boolean loaded;

    BannerAdListener(Context context, BannerHost bannerHost) {
        this.host = bannerHost;
        this.context = context;
    }

    @Override
    public final void onReady() {
        AdOptions options = new AdOptions();
        options.setUnit(this.host.getBannerUnit());
        options.setSize(this.host.getBannerSize());
        PendingRequest pendingRequest = new PendingRequest(new Requestor(options), AdFormat.BANNER);
        RequestDispatcher.dispatch(ActivityUtil.getActivity(this.context), pendingRequest);
        // A request is dispatched on every onReady, but the host is notified only once, by
        // whichever of onReady or onFailed comes first.
        if (!this.loaded) {
            this.loaded = true;
            this.host.notifyLoaded();
        }
    }

    @Override
    public final void onFailed() {
        if (!this.loaded) {
            this.loaded = true;
            this.host.notifyLoaded();
        }
    }

    @Override
    public final void onClosed() {
        Logger.logDebug("HTML banner tried to call close()");
    }
}
