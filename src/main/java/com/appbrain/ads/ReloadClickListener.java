/*
 * Click handler that reloads the owning AdContainer's web view, read from the owner at click time.
 */
package com.appbrain.ads;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final AdContainer owner;

    ReloadClickListener(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.webView.reload();
    }
}
