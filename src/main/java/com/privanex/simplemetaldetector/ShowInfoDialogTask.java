package com.privanex.simplemetaldetector;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dialog.LifeDialogManager;

/**
 * Builds and shows the info dialog. Views must be created on the UI thread, which is why
 * DialogThread posts this task there.
 */
final class ShowInfoDialogTask implements Runnable {
    final DialogThread thread;

    ShowInfoDialogTask(DialogThread paramDialogThread) {
        this.thread = paramDialogThread;
    }

    public final void run() {
        MainActivity localMainActivity = this.thread.activity;
        LifeDialogManager lifeDialogManager = new LifeDialogManager(localMainActivity);
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(localMainActivity.activity);
        localBuilder.setTitle(R.string.info_title);
        ScrollView localScrollView = new ScrollView(localMainActivity.getApplicationContext());
        LinearLayout localLinearLayout = new LinearLayout(localMainActivity.getApplicationContext());
        // 1 is LinearLayout.VERTICAL.
        localLinearLayout.setOrientation(1);
        // Wrapping the text in a ScrollView lets long info text scroll inside the dialog.
        localScrollView.addView(localLinearLayout);
        TextView localTextView = new TextView(localMainActivity.activity);
        localTextView.setText(R.string.info_text);
        localLinearLayout.addView(localTextView);
        localBuilder.setView(localScrollView);
        localBuilder.setPositiveButton("OK", new InfoOkClickListener());
        // The dismiss listener receives the LifeDialogManager created above.
        localBuilder.setOnDismissListener(new InfoDialogDismissListener(lifeDialogManager));
        localBuilder.create().show();
    }
}
