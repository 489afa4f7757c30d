/*
 * toByteArray has the subclass write its fields into memory. parse and readMessage loop over the
 * tags, hand each field number to readField and skip the fields it declines. Nested messages
 * travel as length-delimited bytes.
 */
package wire;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of the SDK's messages. Each writes its fields in the protocol buffer wire format and reads
 * them back by field number, skipping fields it does not know.
 */
public abstract class WireMessage {
  protected abstract void writeFields(CodedOutputStream out) throws IOException;

  /**
   * Reads the field of the given tag; false when the field is not one of this message's.
   */
  protected abstract boolean readField(int field, CodedInputStream in) throws IOException;

  public final byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      writeFields(out);
      // CodedOutputStream buffers its output, so without flush the array can miss its last bytes.
      out.flush();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  protected static <T extends WireMessage> T parse(T message, byte[] data)
      throws WireParseException {
    try {
      merge(message, CodedInputStream.newInstance(data));
    } catch (IOException | RuntimeException e) {
      throw new WireParseException(e);
    }
    return message;
  }

  private static void merge(WireMessage message, CodedInputStream in) throws IOException {
    int tag;
    // readTag returns 0 at the end of input. A tag packs the field number and the wire type: tag
    // 10 gives field 1 (10 >>> 3) with wire type 2. skipField needs the whole tag to know how much
    // to skip.
    while ((tag = in.readTag()) != 0) {
      if (!message.readField(tag >>> 3, in)) {
        in.skipField(tag);
      }
    }
  }

  protected static void writeMessage(CodedOutputStream out, int field, WireMessage message)
      throws IOException {
    out.writeByteArray(field, message.toByteArray());
  }

  protected static void writeStrings(CodedOutputStream out, int field, java.util.List<String> values)
      throws IOException {
    for (String value : values) {
      out.writeString(field, value);
    }
  }

  protected static <T extends WireMessage> T readMessage(CodedInputStream in, T message)
      throws IOException {
    // A stream over only the nested bytes ends the inner loop at the message's own end, not at the
    // end of the outer input.
    merge(message, CodedInputStream.newInstance(in.readByteArray()));
    return message;
  }
}
