/*
 * Posted runnable that either shows the stored interstitial and clears its ready flag, or builds
 * and shows the consent settings dialog. The dialog path creates one ConsentDialogHolder that
 * every link listener and the dismiss listener share. It fills a vertical layout inside a
 * ScrollView, hides banners and sets currentSceneName to alertDialogScene. It then stores the
 * created dialog in the holder before showing it.
 */
package com.privanex.simplemetaldetector;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Runs one of two UI actions picked by kind. Kind 0 needs a MainActivity payload; any other kind
 * needs a ConsentSettingsThread. A payload of the wrong type throws ClassCastException on the cast.
 */
final class ConsentDialogRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 shows the interstitial, and any other value builds the dialog.
     */
    public final int kind;

    final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.payload;
                // admobInterstitial must be set here, since e is called on it directly.
                // admobInterstitialReady is cleared after the call.
                activity.admobInterstitial.e(activity.activity);
                activity.admobInterstitialReady = false;
                return;
            }
            default: {
                ConsentSettingsThread thread = (ConsentSettingsThread) this.payload;
                MainActivity activity = thread.owner.scene.activity;
                // The holder is created before the listeners so they all hold the same object; its
                // dialog field is only filled in just before show.
                final ConsentDialogHolder dialogHolder = new ConsentDialogHolder(activity);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.activity);
                alertDialogBuilder.setTitle(R.string.consent_dialog_title);
                ScrollView scrollView = new ScrollView(activity.getApplicationContext());
                LinearLayout layout = new LinearLayout(activity.getApplicationContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                // The layout sits inside a ScrollView so that long terms text can scroll within
                // the dialog.
                scrollView.addView(layout);
                TextView termsTextView = new TextView(activity.activity);
                termsTextView.setText(R.string.terms_of_service);
                layout.addView(termsTextView);
                TextView currentConsentTextView = new TextView(activity.activity);
                // Only consentMode 1 shows "consent given"; every other value, including 2, shows
                // "consent withdrawn".
                if (activity.consentMode == 1) {
                    currentConsentTextView.setText("\n" + activity.getResources().getString(R.string.current_consent) + ": " + activity.getResources().getString(R.string.consent_given));
                } else {
                    currentConsentTextView.setText("\n" + activity.getResources().getString(R.string.current_consent) + ": " + activity.getResources().getString(R.string.consent_withdrawn));
                }
                layout.addView(currentConsentTextView);
                TextView withdrawConsentTextView = new TextView(activity.activity);
                // The leading newline puts a blank line above each link, and the underline covers
                // the whole string, newline included.
                SpannableString content = new SpannableString("\nWithdraw Consent");
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                withdrawConsentTextView.setText(content);
                withdrawConsentTextView.setOnClickListener(new WithdrawConsentClickListener(dialogHolder));
                // Withdraw is added only when consentMode is 1 and Give only when it is 2, so at
                // most one of them appears. Any other mode adds neither, though both views and
                // their listeners are still built.
                if (activity.consentMode == 1) layout.addView(withdrawConsentTextView);
                TextView provideConsentTextView = new TextView(activity.activity);
                SpannableString content2 = new SpannableString("\nGive Consent");
                content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
                provideConsentTextView.setText(content2);
                provideConsentTextView.setOnClickListener(new GiveConsentClickListener(dialogHolder));
                if (activity.consentMode == 2) layout.addView(provideConsentTextView);
                TextView privacyPolicyTextView = new TextView(activity.activity);
                SpannableString content3 = new SpannableString("\nPrivacy Policy");
                content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
                privacyPolicyTextView.setText(content3);
                privacyPolicyTextView.setOnClickListener(new OpenSettingsPrivacyPolicyClickListener(dialogHolder));
                layout.addView(privacyPolicyTextView);
                TextView termsOfServiceTextView = new TextView(activity.activity);
                // EULA has no leading newline, so it sits directly under the Privacy Policy line.
                SpannableString content4 = new SpannableString("EULA");
                content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
                termsOfServiceTextView.setText(content4);
                termsOfServiceTextView.setOnClickListener(new OpenSettingsEulaClickListener(dialogHolder));
                layout.addView(termsOfServiceTextView);
                alertDialogBuilder.setView(scrollView);
                // OK does nothing itself; closing the dialog by any route runs
                // DismissStartSceneListener.
                alertDialogBuilder.setPositiveButton("OK", new NoOpClickListener());
                alertDialogBuilder.setOnDismissListener(new DismissStartSceneListener(dialogHolder));
                // Banners are hidden and the scene name changes before the dialog appears, so code
                // that checks currentSceneName sees the dialog state while it is up.
                activity.hideBannerAds();
                activity.currentSceneName = "alertDialogScene";
                dialogHolder.dialog = alertDialogBuilder.create();
                dialogHolder.dialog.show();
            }
        }
    }

    /**
     * Takes the payload first and the kind second; kind 0 needs a MainActivity payload.
     */
    public ConsentDialogRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
