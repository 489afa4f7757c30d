/*
 * Shows a scrollable info dialog with a title, a text body and an OK button, and hands a newly
 * created LifeDialogManager to the dismiss listener.
 */
package com.privanex.simplemetaldetector;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dialog.LifeDialogManager;

/**
 * Builds and shows the info dialog. Views must be created on the UI thread, which is why
 * InfoDialogThread posts this task there.
 */
final class ShowInfoDialogTask implements Runnable {
    final InfoDialogThread thread;

    ShowInfoDialogTask(InfoDialogThread thread) {
        this.thread = thread;
    }

    public final void run() {
        MainActivity activity = this.thread.activity;
        LifeDialogManager lifeDialogManager = new LifeDialogManager(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setTitle(R.string.info_title);
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout layout = new LinearLayout(activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single direct child, so the text goes inside a vertical
        // LinearLayout that can hold further views.
        scrollView.addView(layout);
        TextView textView = new TextView(activity.activity);
        textView.setText(R.string.info_text);
        layout.addView(textView);
        builder.setView(scrollView);
        builder.setPositiveButton("OK", new InfoOkClickListener());
        builder.setOnDismissListener(new InfoDialogDismissListener(lifeDialogManager));
        // create() builds the dialog from the builder's settings and show() displays it; the
        // dismiss listener set above runs whenever the dialog closes.
        builder.create().show();
    }
}
