/*
 * An AdBreakScene that hosts a PromoPanel, wired to an AdEventListener and drawn at z-index 20
 * after sorting. isAdReady forwards to the panel, and playIntroAnimation restarts the inherited
 * indicator modifier.
 */
package com.privanex.simplemetaldetector;

public final class PromoScene extends AdBreakScene {
    o0.PromoPanel promoPanel;
    final MainActivity activity;

    public PromoScene(final MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
        o0.PromoPanel view = new o0.PromoPanel(mainActivity.activity, mainActivity.titleFont, mainActivity.rectangleRegion, this, new AdEventListener(this));
        this.promoPanel = view;
        this.attachChild(view);
        this.promoPanel.setZIndex(20);
        this.sortChildren();
    }


    /**
     * Delegates to promoPanel.isReady().
     */
    public final boolean isAdReady() {
        return this.promoPanel.isReady();
    }

    public final void playIntroAnimation() {
        // Unregistering first, then resetting and registering again, restarts the modifier from
        // the beginning even if it has already finished.
        this.indicator.unregisterEntityModifier(this.indicatorModifier);
        this.indicatorModifier.reset(2.8f, 0.7777778f, 0.0f, 1.0f, 1.0f);
        this.indicator.registerEntityModifier(this.indicatorModifier);
    }

}
