/*
 * Builds and shows a titled AlertDialog with a scrollable body of one message text. Its positive
 * button is wired to ConfirmWithdrawListener and its negative one to EmptyClickListener. Before
 * the dialog shows, the banner ads are hidden and the current scene is marked as alertDialogScene.
 */
package com.privanex.simplemetaldetector;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the prompt dialog on the UI thread.
 */
final class WithdrawPromptRunnable implements Runnable {
    final WithdrawPromptThread owner;

    WithdrawPromptRunnable(WithdrawPromptThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reached through the thread, its click listener and that listener's holder.
        final MainActivity activity = owner.owner.owner.activity;
        // Built with the activity rather than the application context, since an AlertDialog needs
        // an activity window.
        final AlertDialog.Builder innerBuilder = new AlertDialog.Builder(activity);
        innerBuilder.setTitle(R.string.prompt_title);

        // The ScrollView lets a message longer than the dialog scroll instead of being cut off.
        ScrollView innerScroll = new ScrollView(activity.getApplicationContext());
        TextView message = new TextView(activity);
        message.setText(R.string.please_rate_the_app);
        innerScroll.addView(message);
        innerBuilder.setView(innerScroll);
        innerBuilder.setPositiveButton(R.string.pro_feature_dialog_accept, new ConfirmWithdrawListener(activity));
        innerBuilder.setNegativeButton(R.string.closed_status, new EmptyClickListener());
        // AlertDialog buttons dismiss the dialog, so this listener runs after either button as
        // well as after a back press.
        innerBuilder.setOnDismissListener(new SceneDismissListener(activity));
        // Banners hide and the scene name is set before showing, and SceneDismissListener handles
        // the dismissal.
        activity.hideBannerAds();
        activity.currentSceneName = "alertDialogScene";
        // Must run on the UI thread, which is why this is posted through runOnUiThread.
        innerBuilder.show();
    }
}
