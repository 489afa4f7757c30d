/*
 * Initialization listener whose completion callback does nothing.
 */
package com.privanex.simplemetaldetector;

final class NoOpInitListener implements v0.b_2 {
    NoOpInitListener() {
    }

    @Override
    public final void onInitializationComplete() {
    }
}
