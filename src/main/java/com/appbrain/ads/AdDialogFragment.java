/*
 * Hosts an ad screen inside a dialog fragment. The fragment owns a ScreenController, builds its
 * dialog through AdDialog and AdUtils.prepareDialog, and gives the framework the controller's
 * view, wrapped by ViewUtil.wrap, as its content. Each lifecycle callback is passed to the
 * controller: pause, stop, save and destroy run before the superclass, and resume runs after it.
 * Through CloseableActivityHost the controller can ask the host to close, ask whether it is gone,
 * or move the screen into AppBrainActivity.
 */
package com.appbrain.ads;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cache.ActivityUtil;

import com.appbrain.AppBrainActivity;

@TargetApi(value = 14)
public final class AdDialogFragment extends DialogFragment implements CloseableActivityHost {
  final ScreenController helper;
  
  public AdDialogFragment() {
    helper = new ScreenController();
  }

  @Override
  public final boolean canClose() {
    return false;
  }

  @Override
  public final boolean isInline() {
    if (ActivityUtil.isFinishing(getActivity())) {
      return false;
    }
    // Relaunches the same arguments as a full activity. True tells the caller the ad moved there;
    // false means the host activity is already finishing.
    AppBrainActivity.launch(getActivity(), getArguments());
    return true;
  }

  @Override
  public final void close() {
    // Allowing state loss lets close run even after the activity has saved its state.
    dismissAllowingStateLoss();
  }

  @Override
  public final Context getContext() {
    return getActivity();
  }

  @Override
  public final boolean isClosed() {
    return !isAdded();
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    Dialog dialog = this.getDialog();
    View view = helper.getView();
    if(dialog != null && view != null) {
      // After a configuration change the same controller view is wrapped again and set as the
      // dialog content, so the ad keeps its state instead of being rebuilt.
      dialog.setContentView(ViewUtil.wrap(view));
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    AdDialog dialog = new AdDialog(this, getActivity());
    AdUtils.prepareDialog(dialog);
    return dialog;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = this.helper.createView(this, bundle);
    return ViewUtil.wrap(view);
  }

  @Override
  public final void onDestroy() {
    this.helper.destroy();
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    this.helper.pause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.helper.resume();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    this.helper.saveState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onStop() {
    this.helper.stop();
    super.onStop();
  }
}
