/*
 * Gives MD5 digests and a 64-bit hash built from the leading bytes of a text's MD5.
 */
package app.cache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private HashUtil() {
    }

    /**
     * MD5 of the data.
     */
    static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so a failure to find it is
            // rethrown as unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first eight bytes of the MD5 of the UTF-8 text, as a big-endian long.
     */
    public static long hash(String text) {
        byte[] md5 = digest(text.getBytes(StandardCharsets.UTF_8));
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Big-endian fold: bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708, and the &
            // 0xff stops sign extension.
            value = (value << 8) | (md5[i] & 0xff);
        }
        return value;
    }
}
