/*
 * Builds and shows an alert dialog on the activity and wires its positive, negative and dismiss
 * listeners; it must run on the UI thread, which UiDialogThread arranges.
 */
package com.privanex.simplemetaldetector;

import android.app.AlertDialog;
import android.widget.TextView;

class ShowAlertDialogTask implements java.lang.Runnable {
	
	final UiDialogThread owner;
	
	ShowAlertDialogTask(UiDialogThread owner) {
		this.owner = owner;
	}
	
	public void run() {
		MainActivity activity = owner.owner.activity;
		activity.alertShownCount = 2;
		AlertDialog.Builder adb=new AlertDialog.Builder(activity);
		adb.setTitle(R.string.dialogTitle);
		adb.setIcon(R.drawable.icon);
		TextView messegeTextView = new TextView( activity );
	    messegeTextView.setText( R.string.alertDialogText );
	    adb.setView( messegeTextView );

		adb.setPositiveButton(R.string.dialogPositiveButton,
				new AlertPositiveListener( activity ));
		adb.setNegativeButton(R.string.dialogNegativeButton,
				new AlertNegativeListener( activity ));
		adb.setOnDismissListener(new SceneDismissListener( activity ));

		// Banner ads are hidden and the scene name is set before show(), so the activity's state
		// already matches the open dialog.
		activity.hideBannerAds();
		activity.currentSceneName = "alertDialogScene";
		adb.show();
	}
}
