/*
 * Activity that hosts the SDK's ad screens. launch starts it with the caller's extras, and
 * onCreate builds the content from the ScreenController. The host methods let the screens read
 * those extras and close the activity; back, resume and destroy are forwarded to the controller.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appbrain.ads.ScreenController;
import com.appbrain.ads.CloseableActivityHost;

/**
 * Full-screen host of the SDK's ad screens, declared in the manifest.
 */
public final class AppBrainActivity extends Activity implements CloseableActivityHost {
  /**
   * One controller per activity instance, created together with it.
   */
  private final ScreenController screens = new ScreenController();

  public static void launch(Activity activity, Bundle extras) {
    Intent intent = new Intent(activity, AppBrainActivity.class);
    // These extras come back to the screens through getArguments.
    intent.putExtras(extras);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(screens.createView(this, savedInstanceState));
  }

  @Override
  public boolean canClose() {
    // Always closable; close simply finishes the activity.
    return true;
  }

  @Override
  public void close() {
    finish();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public Bundle getArguments() {
    return getIntent().getExtras();
  }

  @Override
  public boolean isClosed() {
    // Counts as closed as soon as finish has been called.
    return isFinishing();
  }

  @Override
  public boolean isInline() {
    // A full-screen host, never inline.
    return false;
  }

  @Override
  public void onBackPressed() {
    // The controller handles back first; the activity's default back runs only when the controller
    // does not handle it.
    if (!screens.back()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    screens.resume();
  }

  @Override
  protected void onDestroy() {
    // The controller is torn down before the activity's own destroy runs.
    screens.destroy();
    super.onDestroy();
  }
}
