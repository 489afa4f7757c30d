/*
 * Empty dialog button handler with a no-argument constructor and no state.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

/**
 * Does nothing, and the dialog still closes on its own after the button press.
 */
final class EulaCancelClickListener implements DialogInterface.OnClickListener {
    EulaCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
