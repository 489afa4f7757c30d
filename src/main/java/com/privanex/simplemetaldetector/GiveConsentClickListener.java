/*
 * Click handler on the consent holder's view that closes its dialog and starts an EulaDialogThread
 * given this listener.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

class GiveConsentClickListener implements View.OnClickListener {
	
	ConsentDialogHolder owner;
	
	GiveConsentClickListener( ConsentDialogHolder owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Set before dismiss() so that DismissStartSceneListener skips its banner and scene setup.
		owner.dismissed = true;
		owner.dialog.dismiss();
		
		new EulaDialogThread(this).start();

	}
}
