/*
 * Decodes an alert from protobuf bytes with four string fields, each written and read by its
 * number: 1 id, 2 title, 3 message and 4 URL. A field absent from the data stays "", so the
 * getters return empty text rather than null.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;
import wire.WireParseException;

/**
 * An alert for the app's users: its id (each is shown once), title, message and the URL its
 * button opens.
 */
public final class AlertData extends WireMessage {
  String id = "";
  String title = "";
  String message = "";
  String url = "";

  public static AlertData parseFrom(byte[] data) throws WireParseException {
    return parse(new AlertData(), data);
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public String getUrl() {
    return url;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeString(1, id);
    out.writeString(2, title);
    out.writeString(3, message);
    out.writeString(4, url);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        id = in.readString();
        return true;
      case 2:
        title = in.readString();
        return true;
      case 3:
        message = in.readString();
        return true;
      case 4:
        url = in.readString();
        return true;
      // Unknown field numbers are left unread and reported with false, while the four known fields
      // are still filled.
      default:
        return false;
    }
  }
}
