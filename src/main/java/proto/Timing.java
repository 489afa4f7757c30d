/*
 * Holds one minimum delay in milliseconds, 0 until set, and writes it as int64 field 1. Reading
 * accepts only field 1 and returns false for any other number, so the base class skips those
 * fields.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;

/**
 * When an interstitial event may fire: at least this long after its trigger.
 */
public final class Timing extends WireMessage {
  long minDelayMillis;

  public static TimingBuilder newBuilder() {
    return new TimingBuilder();
  }

  public long getMinDelayMillis() {
    return minDelayMillis;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeInt64(1, minDelayMillis);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    if (field != 1) {
      return false;
    }
    minDelayMillis = in.readInt64();
    return true;
  }
}
