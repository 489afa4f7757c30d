/*
 * Dialog click listener whose onClick does nothing at all.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
