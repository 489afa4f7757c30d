/*
 * Posts ShowAlertDialogTask to the activity's UI thread, where the dialog is built, then sleeps 10
 * milliseconds.
 */
package com.privanex.simplemetaldetector;

class UiDialogThread extends Thread {
	
	final KeyOpener owner;
	
	UiDialogThread(KeyOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		try {
			owner.activity.runOnUiThread(new ShowAlertDialogTask(this));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
