/*
 * Keeps the settings in an insertion-ordered map and writes each entry as a key string (field 1)
 * followed by its value (field 2). Reading pairs them again by remembering the last key read in
 * pendingKey. parseFrom fills a new instance and wraps any failure in WireParseException.
 */
package protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import wire.WireMessage;
import wire.WireParseException;

/**
 * The SDK's settings as the server sends them: pairs of key and value.
 */
public final class ConfigResponse extends WireMessage {
  private final Map<String, String> settings = new LinkedHashMap<>();
  private String pendingKey;

  public static ConfigResponse parseFrom(byte[] data) throws WireParseException {
    return parse(new ConfigResponse(), data);
  }

  public ConfigResponse putSetting(String key, String value) {
    settings.put(key, value);
    return this;
  }

  public boolean hasSettings() {
    return !settings.isEmpty();
  }

  public Map<String, String> getSettings() {
    // Returns the live map, so changes a caller makes alter what writeFields sends.
    return settings;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    for (Map.Entry<String, String> setting : settings.entrySet()) {
      out.writeString(1, setting.getKey());
      out.writeString(2, setting.getValue());
    }
  }

  /**
   * Each value follows its key.
   */
  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        pendingKey = in.readString();
        return true;
      case 2:
        // A second value read after the same key replaces the first one in the map.
        settings.put(pendingKey, in.readString());
        return true;
      default:
        return false;
    }
  }
}
