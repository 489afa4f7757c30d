/*
 * Writes through a DataOutputStream, so the byte layout matches what BinaryReader expects; flush
 * passes straight through to the wrapped stream.
 */
package codec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes strings (a 4-byte length and the UTF-8 bytes) and 8-byte longs, big-endian, as
 * BinaryReader reads them.
 */
public final class BinaryWriter {
    private final DataOutputStream out;

    private BinaryWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public static BinaryWriter wrap(OutputStream out) {
        return new BinaryWriter(out);
    }

    public void writeString(String value) throws IOException {
        // The prefix is the byte count: "é" takes 2 bytes, so "héllo" is written with length 6. A
        // null value throws NullPointerException.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    public void writeLong(long value) throws IOException {
        out.writeLong(value);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
