/*
 * Click listener that opens the linkUrl string resource through a VIEW intent, using the activity
 * of its ConsentDialogHolder.
 */
package com.privanex.simplemetaldetector;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenSettingsPrivacyPolicyClickListener implements View.OnClickListener {
	
	ConsentDialogHolder owner;
	
	OpenSettingsPrivacyPolicyClickListener( ConsentDialogHolder owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	    // Any failure, such as having no app that can open the link, is swallowed and the click
	    // does nothing.
	    try {
	        String privacyPolicyLink = owner.activity.getResources().getString(R.string.linkUrl);
	        // Uri.parse never checks the text, so a malformed link and a missing handler both
	        // surface from startActivity, inside the try.
	        owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(privacyPolicyLink)));

	    } catch (Exception e) {}

	}
}
