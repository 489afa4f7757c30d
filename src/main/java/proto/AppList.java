/*
 * Decodes a server list kept as parallel repeated protobuf fields. Item i is made of element i of
 * keys, values, labels, texts, extras and extraTexts. Counts, item configs, infos, attributes,
 * tags and links are separate lists, each with its own length. Each occurrence of a repeated field
 * appends one element, while the scalar fields 8, 9 and 15 keep the last value read.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wire.WireMessage;
import wire.WireParseException;

/**
 * A list of items sent by the server as parallel repeated fields; the flag and the group apply to
 * all of them.
 */
public final class AppList extends WireMessage {
  /**
   * size() counts only this list, so getValues(i) and the other per-item getters need their own
   * list to be at least as long.
   */
  final List<String> keys = new ArrayList<>();
  final List<String> values = new ArrayList<>();
  final List<String> labels = new ArrayList<>();
  final List<String> texts = new ArrayList<>();
  final List<String> extras = new ArrayList<>();
  final List<String> extraTexts = new ArrayList<>();
  final List<Integer> counts = new ArrayList<>();
  boolean flag;
  String group = "";
  /**
   * Each element is a nested ItemConfig read from one occurrence of field 10.
   */
  final List<ItemConfig> itemConfigs = new ArrayList<>();
  final List<String> infos = new ArrayList<>();
  final List<String> attributes = new ArrayList<>();
  final List<String> tags = new ArrayList<>();
  final List<String> links = new ArrayList<>();
  String message = "";

  public static AppList parseFrom(byte[] data) throws WireParseException {
    return parse(new AppList(), data);
  }

  /** The number of items. */
  public int size() {
    return keys.size();
  }

  /** The server's note on this list. */
  public String getMessage() {
    return message;
  }

  /**
   * i must be below size(); beyond the list's end, List.get throws IndexOutOfBoundsException.
   */
  public String getKeys(int i) {
    return keys.get(i);
  }

  public String getValues(int i) {
    return values.get(i);
  }

  public String getLabels(int i) {
    return labels.get(i);
  }

  public String getTexts(int i) {
    return texts.get(i);
  }

  public String getExtras(int i) {
    return extras.get(i);
  }

  public String getExtraTexts(int i) {
    return extraTexts.get(i);
  }

  /**
   * Counts has its own length, not size(); with three keys and two counts, getCounts(2) throws.
   */
  public int getCountsCount() {
    return counts.size();
  }

  public int getCounts(int i) {
    return counts.get(i);
  }

  public boolean getFlag() {
    return flag;
  }

  public String getGroup() {
    return group;
  }

  public int getItemConfigsCount() {
    return itemConfigs.size();
  }

  public ItemConfig getItemConfigs(int i) {
    return itemConfigs.get(i);
  }

  public int getInfosCount() {
    return infos.size();
  }

  public String getInfos(int i) {
    return infos.get(i);
  }

  public int getAttributesCount() {
    return attributes.size();
  }

  public String getAttributes(int i) {
    return attributes.get(i);
  }

  public int getTagsCount() {
    return tags.size();
  }

  public String getTags(int i) {
    return tags.get(i);
  }

  public int getLinksCount() {
    return links.size();
  }

  public String getLinks(int i) {
    return links.get(i);
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    writeStrings(out, 1, keys);
    writeStrings(out, 2, values);
    writeStrings(out, 3, labels);
    writeStrings(out, 4, texts);
    writeStrings(out, 5, extras);
    writeStrings(out, 6, extraTexts);
    // Each count goes out as its own field 7 entry, one tag per value, which is the same shape
    // readField takes back one value at a time.
    for (int count : counts) {
      out.writeInt32(7, count);
    }
    // The flag, group and message are written even when false or empty.
    out.writeBool(8, flag);
    out.writeString(9, group);
    for (ItemConfig config : itemConfigs) {
      writeMessage(out, 10, config);
    }
    writeStrings(out, 11, infos);
    writeStrings(out, 12, attributes);
    writeStrings(out, 13, tags);
    writeStrings(out, 14, links);
    out.writeString(15, message);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      // ArrayList.add always returns true, so each repeated case both stores the value and reports
      // the field as handled.
      case 1: return keys.add(in.readString());
      case 2: return values.add(in.readString());
      case 3: return labels.add(in.readString());
      case 4: return texts.add(in.readString());
      case 5: return extras.add(in.readString());
      case 6: return extraTexts.add(in.readString());
      case 7: return counts.add(in.readInt32());
      case 8:
        flag = in.readBool();
        return true;
      case 9:
        group = in.readString();
        return true;
      // Reads the nested message into a new ItemConfig, never into the shared default instance.
      case 10: return itemConfigs.add(readMessage(in, new ItemConfig()));
      case 11: return infos.add(in.readString());
      case 12: return attributes.add(in.readString());
      case 13: return tags.add(in.readString());
      case 14: return links.add(in.readString());
      case 15:
        message = in.readString();
        return true;
      default: return false;
    }
  }
}
