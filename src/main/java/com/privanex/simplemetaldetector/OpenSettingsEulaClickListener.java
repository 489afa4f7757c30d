/*
 * Click listener that opens the linkUrlOther string resource through a VIEW intent, using the
 * activity of its ConsentDialogHolder.
 */
package com.privanex.simplemetaldetector;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenSettingsEulaClickListener implements View.OnClickListener {
	
	/**
	 * The holder is read at click time; if its activity is null, the exception that follows is
	 * caught below and the click does nothing.
	 */
	ConsentDialogHolder owner;
	
	OpenSettingsEulaClickListener( ConsentDialogHolder owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	    try {
	        // Any failure, such as having no app that can open the link, is swallowed and the
	        // click does nothing.
	        String privacyPolicyLink = owner.activity.getResources().getString(R.string.linkUrlOther);
	        owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(privacyPolicyLink)));

	    } catch (Exception e) {}

	}
}
