/*
 * Shared state for one consent dialog: the activity, the AlertDialog once it is created, and a
 * dismissed flag for its listeners.
 */
package com.privanex.simplemetaldetector;

import android.app.AlertDialog;

public final class ConsentDialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean dismissed;
    public ConsentDialogHolder(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.dismissed = false;
    }
}
