/*
 * Serialises oldestInstall as int64 field 1, the three counts as int32 fields 2 to 4, and each
 * flag as its own int32 field 5 entry, in list order. Reading appends every field 5 entry to
 * flags, so the list is rebuilt in the same order.
 */
package protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wire.WireMessage;

/**
 * The installed-apps signal: oldest install time, install counts (all, last 7 and last 30 days)
 * and the flags of the package scan.
 */
public final class StatsRequest extends WireMessage {
  private long oldestInstall;
  private int installCount;
  private int weekCount;
  private int monthCount;
  private final List<Integer> flags = new ArrayList<>();

  /**
   * The flags are copied into a list, so later changes to the caller's array do not reach the
   * message. A null array throws NullPointerException in the loop.
   */
  public StatsRequest(long oldestInstall, int installCount, int weekCount, int monthCount,
      int[] flags) {
    this.oldestInstall = oldestInstall;
    this.installCount = installCount;
    this.weekCount = weekCount;
    this.monthCount = monthCount;
    for (int flag : flags) {
      this.flags.add(flag);
    }
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeInt64(1, oldestInstall);
    out.writeInt32(2, installCount);
    out.writeInt32(3, weekCount);
    out.writeInt32(4, monthCount);
    for (int flag : flags) {
      out.writeInt32(5, flag);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        oldestInstall = in.readInt64();
        return true;
      case 2:
        installCount = in.readInt32();
        return true;
      case 3:
        weekCount = in.readInt32();
        return true;
      case 4:
        monthCount = in.readInt32();
        return true;
      case 5:
        // Appends rather than replaces, so any flags already in the list stay.
        flags.add(in.readInt32());
        return true;
      default:
        return false;
    }
  }
}
