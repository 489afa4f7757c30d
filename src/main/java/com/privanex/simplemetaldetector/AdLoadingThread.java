/*
 * Hands the activity to a short-lived thread whose run builds an AdLoadingTask around the thread
 * itself and posts it to the activity's UI thread.
 */
package com.privanex.simplemetaldetector;

/**
 * Waits 1 ms off the UI thread, then posts startup work to it.
 */
final class AdLoadingThread
		extends Thread {
	
	final MainActivity activity;
	
	AdLoadingThread(final MainActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public final void run(){
		try {
			sleep(1L);
			activity.runOnUiThread(
					new AdLoadingTask(this));
		} catch (final InterruptedException e) {
			// On interrupt the task is never posted; the trace is printed and run ends.
			e.printStackTrace();
		}
	}

}
