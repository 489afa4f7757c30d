/*
 * Background thread that reaches the activity through InfoButton's scene and posts a
 * ConsentDialogRunnable built with this thread and kind 1.
 */
package com.privanex.simplemetaldetector;

/**
 * Started by the menu's info button: posts the consent settings dialog (ConsentDialogRunnable,
 * any kind but 0) to the UI thread.
 */
final class ConsentSettingsThread extends Thread {
    final InfoButton owner;

    ConsentSettingsThread(InfoButton owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.scene.activity.runOnUiThread(new ConsentDialogRunnable(this, 1));
            // The sleep comes after posting, so it does not delay the dialog; an interrupt is only
            // printed.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
