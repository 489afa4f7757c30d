/*
 * Drives the SDK's alert and ad-confirmation dialogs on a Robolectric activity and checks what
 * they report and what they leave behind. The alert path goes through IdleShowHandler and
 * AlertShowTask, which ask an AlertCallback first and then do not show the same alert again. The
 * confirmation path goes through ShowDialogTask, which either opens the ad's link or stores the
 * refusal in the SDK prefs. Both messages are built as raw protobuf bytes by strings().
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.cache.PrefsManager;
import proto.AdInfo;
import proto.AlertData;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
  /**
   * Callback calls in the order they happened, so a test can compare the whole sequence as one
   * string.
   */
  private final List<String> heard = new ArrayList<>();
  private Activity activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    SdkTests.init(activity.getApplication());
  }

  /**
   * Encodes each argument as protobuf field i + 1: an Integer as int32, anything else cast to
   * String. For example, strings("u", 0, "m") gives field 1 "u", field 2 0 and field 3 "m"; an
   * argument of any other type throws ClassCastException.
   */
  private static byte[] strings(Object... fields) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (int i = 0; i < fields.length; i++) {
      if (fields[i] instanceof Integer) {
        out.writeInt32(i + 1, (Integer) fields[i]);
      } else {
        out.writeString(i + 1, (String) fields[i]);
      }
    }
    // CodedOutputStream buffers its writes, so without the flush the returned array could be short
    // or empty.
    out.flush();
    return bytes.toByteArray();
  }

  @Test
  public void theCallbackIsAskedAndToldWhenAnAlertIsShownOnce() throws Exception {
    AlertData data = AlertData.parseFrom(strings("a1", "News", "A new version", ""));
    AlertCallback callback = new AlertCallback() {
      @Override protected boolean shouldAlert(AlertData request) {
        heard.add("should " + request.getId());
        return true;
      }
      @Override protected void onAlert(AlertData request, boolean proceed) {
        heard.add("alert " + proceed);
      }
    };
    Looper.myQueue().addIdleHandler(new IdleShowHandler(activity, data, callback));
    // The handler runs once the queue has worked off what is due.
    new android.os.Handler(Looper.getMainLooper()).post(() -> { });
    shadowOf(Looper.getMainLooper()).idle();
    // shouldAlert runs before onAlert, and its true answer makes onAlert report proceed as true.
    assertEquals("[should a1, alert true]", heard.toString());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("A new version", shadowOf(dialog).getMessage().toString());
    dialog.dismiss();
    // The same alert is not shown again.
    new AlertShowTask(activity, data, callback, AlertStore.get()).run();
    // No new dialog was made, so the latest is still the dismissed one; a second show would have
    // made a new, showing dialog the latest.
    assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
  }

  @Test
  public void confirmingOpensTheTargetAndRefusingIsRecorded() throws Exception {
    // Field 1 is the link, field 2 an int32 of 0 and field 3 the question shown.
    AdInfo info = AdInfo.parseFrom(strings("https://ads.example/app", 0, "Open the ad?"));
    new ShowDialogTask(activity, info).run();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://ads.example/app", opened.getDataString());
    assertEquals(Intent.ACTION_VIEW, opened.getAction());

    new ShowDialogTask(activity, info).run();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)
        .performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
    // After the refusal, the pref for "confirmed_" plus the link holds 0; the default of -1 would
    // mean nothing was written.
    assertEquals(0L, PrefsManager.get().getSdkPrefs()
        .getLong("confirmed_https://ads.example/app", -1L));
  }
}
