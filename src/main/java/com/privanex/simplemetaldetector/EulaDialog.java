/*
 * Builds a scrollable stack of text views and click listeners and shows it as an AlertDialog.
 * consentMode selects between two forms. When it is 0, the dialog cannot be cancelled, has no
 * Cancel button and marks itself dismissed before showing. Otherwise it gets a Cancel button. Each
 * listener receives this object, so it can reach the activity and the created dialog.
 */
package com.privanex.simplemetaldetector;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds and shows the EULA and privacy policy dialog; call show() to display.
 */
public final class EulaDialog {
    final MainActivity activity;
    /**
     * Stays null until show() has built the dialog.
     */
    AlertDialog dialog;
    /**
     * Set to true only in show(), and only when consentMode is 0.
     */
    boolean dismissed;

    public EulaDialog(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.dismissed = false;
    }

    public final void show() {
        // The builder and the text views use the activity's activity field as their context, while
        // the two containers use the application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activity);
        builder.setTitle(R.string.app_name);
        // A non-cancelable dialog ignores back presses and outside touches, so only a button can
        // close it.
        if (this.activity.consentMode == 0) {
            builder.setCancelable(false);
        }
        ScrollView scrollView = new ScrollView(this.activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(this.activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds one child, so the vertical LinearLayout collects every text view and
        // lets long EULA text scroll.
        scrollView.addView(linearLayout);
        TextView textView = new TextView(this.activity.activity);
        textView.setText(R.string.eula_1);
        linearLayout.addView(textView);
        TextView textviewPrivacy = new TextView(this.activity.activity);
        textviewPrivacy.setText(R.string.eula_privacy_policy_incentive);
        // This incentive text is tappable and hands this dialog to
        // NonPersonalisedAdsClickListener.
        textviewPrivacy.setOnClickListener(new NonPersonalisedAdsClickListener(this));
        linearLayout.addView(textviewPrivacy);
        TextView tvInfo = new TextView(this.activity.activity);
        tvInfo.setText(R.string.eula_2);
        linearLayout.addView(tvInfo);
        TextView tvPrivacy = new TextView(this.activity.activity);
        SpannableString spannableString = new SpannableString("\nPrivacy Policy");
        // The span runs from 0 to the full length, including the leading newline, so "\nPrivacy
        // Policy" is underlined over all 15 characters.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        tvPrivacy.setText(spannableString);
        tvPrivacy.setOnClickListener(new OpenPrivacyPolicyClickListener(this));
        linearLayout.addView(tvPrivacy);
        TextView tvEula = new TextView(this.activity.activity);
        SpannableString spannableString2 = new SpannableString("EULA");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        tvEula.setText(spannableString2);
        tvEula.setOnClickListener(new OpenEulaClickListener(this));
        linearLayout.addView(tvEula);

        builder.setView(scrollView);
        // The accept button is added in both consent modes.
        builder.setPositiveButton("I accept", new AcceptClickListener(this));
        // Only consentMode values other than 0 offer a way to decline.
        if (this.activity.consentMode != 0) {
            builder.setNegativeButton("Cancel", new EulaCancelClickListener());
        }
        if (this.activity.consentMode == 0) {
            this.dismissed = true;
        }
        // The dismiss listener is attached in both modes and also gets this object.
        builder.setOnDismissListener(new EulaDismissListener(this));
        // Banner ads are hidden and the scene name becomes "alertDialogScene" before the dialog
        // appears.
        this.activity.hideBannerAds();
        this.activity.currentSceneName = "alertDialogScene";
        // dialog is assigned before show() is called, so listeners can reach it as soon as it is
        // visible.
        this.dialog = builder.create();
        this.dialog.show();
    }
}
