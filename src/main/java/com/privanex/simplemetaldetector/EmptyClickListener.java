/*
 * A dialog click listener that does nothing for any button pressed.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

final class EmptyClickListener
		implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

}
