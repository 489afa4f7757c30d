/*
 * Stateless, empty dialog button handler with no fields or constructor of its own.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

/**
 * Does nothing on click; the AlertDialog still closes by its default button handling.
 */
final class InfoOkClickListener implements DialogInterface.OnClickListener {
	@Override
    public final void onClick(DialogInterface dialog, int which) {}
}
