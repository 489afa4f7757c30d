/*
 * Dismiss listener tied to a p0.DialogManager passed in at construction; a null host would throw
 * when the dialog closes.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

final class InfoDialogDismissListener implements DialogInterface.OnDismissListener {
	final p0.DialogManager host;
	InfoDialogDismissListener(p0.DialogManager host) {
		this.host = host;
	}

	@Override
    public final void onDismiss(DialogInterface dialog) {
		// Only dereferences host; nothing else happens on dismiss.
		this.host.getClass();
	}
}
