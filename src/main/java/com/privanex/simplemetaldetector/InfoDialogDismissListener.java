package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

final class InfoDialogDismissListener implements DialogInterface.OnDismissListener {
	final p0.c_2 host;
	InfoDialogDismissListener(p0.c_2 host) {
		this.host = host;
	}

	@Override
    public final void onDismiss(DialogInterface dialog) {
		// Only dereferences host; nothing else happens on dismiss.
		this.host.getClass();
	}
}
