/*
 * Holds one ad kind's least interval in milliseconds and its pass probability as protobuf fields 1
 * (int64) and 2 (double). Values are set through AdConfigBuilder and read back when the config is
 * embedded in another message.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;

/**
 * Frequency policy of one kind of ad: the least time between two, and the chance to pass.
 */
public final class AdConfig extends WireMessage {
  long minIntervalMillis;
  double probability;

  public static AdConfigBuilder newBuilder() {
    return new AdConfigBuilder();
  }

  public long getMinIntervalMillis() {
    return minIntervalMillis;
  }

  public double getProbability() {
    return probability;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    // Both fields are written even at 0, because CodedOutputStream writes whatever value it is
    // given.
    out.writeInt64(1, minIntervalMillis);
    out.writeDouble(2, probability);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        minIntervalMillis = in.readInt64();
        return true;
      case 2:
        probability = in.readDouble();
        return true;
      // Other field numbers are not read here; false tells the caller that this message does not
      // own them.
      default:
        return false;
    }
  }
}
