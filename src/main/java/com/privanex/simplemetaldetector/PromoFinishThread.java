/*
 * Background thread whose only work is posting FinishActivityRunnable, so the activity finishes on
 * the UI thread.
 */
package com.privanex.simplemetaldetector;

final class PromoFinishThread extends Thread {

	final PromoScene scene;

	PromoFinishThread(final PromoScene scene) {
		super();
		this.scene = scene;
	}

    @Override
    public final void run() {
		this.scene.activity.runOnUiThread(new FinishActivityRunnable(this));
    }
}
