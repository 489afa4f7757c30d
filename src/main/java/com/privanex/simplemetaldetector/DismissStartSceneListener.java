package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

class DismissStartSceneListener implements DialogInterface.OnDismissListener {
	
	ConsentDialogHolder owner;
	
	DismissStartSceneListener( ConsentDialogHolder owner ) {
		this.owner = owner;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnDismissListener#onDismiss(android.content.DialogInterface)
	 */
	@Override
	public void onDismiss(DialogInterface arg0) {
		// This listener runs on every dismissal; it does nothing when GiveConsentClickListener closed
		// the dialog.
		if(!owner.dismissed){
			owner.activity.showAd();
			owner.activity.currentSceneName = "startScene";
		}
	}
}
