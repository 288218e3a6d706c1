/*
 * Builds ids from the current time in milliseconds, written in base 64 with the alphabet below,
 * and adds a sequence suffix to repeats within one millisecond.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class IdGenerator {
    public static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static int radix = alphabet.length;
    public static Map<Character, Integer> digitIndex = new HashMap(radix);

    static {
        for (int i = 0; i < radix; i++) {
            digitIndex.put(alphabet[i], i);
        }
    }

    public static int sequence = 0;
    public static String lastTimestamp;

    public static String encode(long time) {
        StringBuilder buf = new StringBuilder();
        // The do-while emits at least one digit, so 0 encodes as "0", 64 as "10" and 65 as "11".
        do {
            buf.insert(0, alphabet[(int) (time % radix)]);
            time /= radix;
        } while (time > 0);
        return buf.toString();
    }

    // Ids created within the same millisecond get a "." and a running sequence number appended.
    public static String nextId() {
        String timestamp = encode(new Date().getTime());
        if (!timestamp.equals(lastTimestamp)) {
            sequence = 0;
            lastTimestamp = timestamp;
            return timestamp;
        }
        // sequence++ uses the value before incrementing, so the second id in a millisecond ends in
        // ".0" and the third in ".1".
        return Utils.buildAppendedStrings(timestamp, ".").append(encode(sequence++)).toString();
    }
}
