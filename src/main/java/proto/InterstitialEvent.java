/*
 * Describes one interstitial trigger as protobuf fields 1 to 7. Type and timing are always present
 * and always written. The ad id, screen type, the two AdConfig policies and the offerwall chance
 * are nullable, so null means absent. Those fields are written only when set, the has methods test
 * them for null, and the numeric getters give 0 for a missing value.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import api.AdId;
import wire.WireMessage;

/**
 * One configured interstitial trigger. Type 1 fires when the user comes back to the app, type 2
 * when an activity starts.
 */
public final class InterstitialEvent extends WireMessage {
  int type;
  /**
   * Starts as an empty Timing, so an event read without field 2 still has a Timing to return and
   * write.
   */
  Timing timing = new Timing();
  String adId;
  Integer screenType;
  AdConfig interstitialConfig;
  AdConfig offerwallConfig;
  Double offerwallChance;

  public static InterstitialEventBuilder newBuilder() {
    return new InterstitialEventBuilder();
  }

  public int getType() {
    return type;
  }

  public Timing getTiming() {
    return timing;
  }

  public AdId getAdId() {
    // Builds a new AdId on each call from the stored string, or returns null when field 3 was
    // absent.
    return adId == null ? null : new AdId(adId, false);
  }

  public boolean hasScreenType() {
    return screenType != null;
  }

  public int getScreenType() {
    // Absence and zero differ only through hasScreenType: an unset type and a set 0 both return 0
    // here.
    return screenType == null ? 0 : screenType;
  }

  public boolean hasInterstitialConfig() {
    return interstitialConfig != null;
  }

  public AdConfig getInterstitialConfig() {
    return interstitialConfig;
  }

  public boolean hasOfferwallConfig() {
    return offerwallConfig != null;
  }

  public AdConfig getOfferwallConfig() {
    return offerwallConfig;
  }

  public boolean hasOfferwallChance() {
    return offerwallChance != null;
  }

  public double getOfferwallChance() {
    return offerwallChance == null ? 0 : offerwallChance;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeInt32(1, type);
    writeMessage(out, 2, timing);
    if (adId != null) {
      out.writeString(3, adId);
    }
    if (screenType != null) {
      out.writeInt32(4, screenType);
    }
    if (interstitialConfig != null) {
      writeMessage(out, 5, interstitialConfig);
    }
    if (offerwallConfig != null) {
      writeMessage(out, 6, offerwallConfig);
    }
    if (offerwallChance != null) {
      out.writeDouble(7, offerwallChance);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        type = in.readInt32();
        return true;
      case 2:
        // A second field 2 replaces the earlier timing instead of merging into it, and fields 5
        // and 6 behave the same way.
        timing = readMessage(in, new Timing());
        return true;
      case 3:
        adId = in.readString();
        return true;
      case 4:
        screenType = in.readInt32();
        return true;
      case 5:
        interstitialConfig = readMessage(in, new AdConfig());
        return true;
      case 6:
        offerwallConfig = readMessage(in, new AdConfig());
        return true;
      case 7:
        offerwallChance = in.readDouble();
        return true;
      default:
        return false;
    }
  }
}
