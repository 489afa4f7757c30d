/*
 * Wraps a stream in a DataInputStream and reads big-endian values in the order BinaryWriter wrote
 * them; a string is a 4-byte length followed by UTF-8 bytes. Running out of data inside a value
 * becomes BinaryFormatException, while other IOExceptions pass through unchanged.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads what BinaryWriter writes. Data that ends early or gives a negative length throws
 * BinaryFormatException.
 */
public final class BinaryReader {
    private final DataInputStream in;

    private BinaryReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public static BinaryReader wrap(InputStream in) {
        return new BinaryReader(in);
    }

    public String readString() throws IOException {
        // The length counts bytes, not characters.
        int length = readInt();
        // A length of zero is allowed and yields an empty string.
        if (length < 0) {
            throw new BinaryFormatException("negative string length " + length);
        }
        // Read in chunks, so a corrupt length does not allocate more than the data holds.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] buffer = new byte[8192];
        while (length > 0) {
            // read may return fewer bytes than asked for, so the loop continues until length
            // reaches 0. For example, a length of 10000 is read as 8192 bytes, then 1808.
            int n = in.read(buffer, 0, Math.min(length, buffer.length));
            // -1 means the stream ended before the declared length was reached.
            if (n < 0) {
                throw new BinaryFormatException("string cut short");
            }
            bytes.write(buffer, 0, n);
            length -= n;
        }
        // Decoding only after all bytes are in keeps intact any multi-byte character split across
        // two chunks.
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public long readLong() throws IOException {
        try {
            // readLong throws EOFException when fewer than 8 bytes remain.
            return in.readLong();
        } catch (EOFException e) {
            throw new BinaryFormatException("long cut short");
        }
    }

    /**
     * Reads the 4-byte length prefix of a string.
     */
    private int readInt() throws IOException {
        try {
            return in.readInt();
        } catch (EOFException e) {
            throw new BinaryFormatException("length cut short");
        }
    }
}
