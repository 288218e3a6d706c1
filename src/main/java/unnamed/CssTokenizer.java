/*
 * Low-level helpers for tokenizing CSS held in a ParsableByteArray: skipping whitespace and block
 * comments, reading identifiers and reading one value token. Each helper reads the raw bytes from
 * the current position and moves the position past what it consumed, so callers chain them on the
 * same buffer. The StringBuilder is a reused scratch buffer that each identifier read clears
 * first.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.regex.Pattern;

public final class CssTokenizer {
    /**
     * Matches a [voice="name"] tag and captures the name between the quotes.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ParsableByteArray parsableBytes;
    public final StringBuilder scratchBuilder;

    /**
     * Collects letters, digits, '#', '-', '.' and '_' from the current position. For "abc{" it
     * returns "abc" and advances 3 bytes. If the first byte is none of these, it returns an empty
     * string and leaves the position unchanged.
     */
    public static String readIdentifier(ParsableByteArray byteArrayBuffer, StringBuilder stringBuilder) {
        boolean done = false;
        stringBuilder.setLength(0);
        int position = byteArrayBuffer.getPosition();
        int limit = byteArrayBuffer.limit();
        while (position < limit && !done) {
            char c = (char) byteArrayBuffer.getData()[position];
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                stringBuilder.append(c);
                continue;
            }
            done = true;
        }
        byteArrayBuffer.skipBytes(position - byteArrayBuffer.getPosition());
        return stringBuilder.toString();
    }

    /**
     * Returns null once only whitespace or comments remain. Otherwise it returns the next
     * identifier or, when none starts here, one unsigned byte read as a character, so punctuation
     * such as '{' or ':' comes back as its own token.
     */
    public static String readValue(ParsableByteArray byteArrayBuffer, StringBuilder stringBuilder) {
        CssTokenizer.skipWhitespaceAndComments(byteArrayBuffer);
        if (byteArrayBuffer.bytesLeft() == 0) {
            return null;
        }
        String identifier = CssTokenizer.readIdentifier(byteArrayBuffer, stringBuilder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return GeneralUtils.newStringBuilderWithString("").append((char) byteArrayBuffer.readUnsignedByte()).toString();
    }

    public static void skipWhitespaceAndComments(ParsableByteArray byteArrayBuffer) {
        while (byteArrayBuffer.bytesLeft() > 0) {
            char c = (char) byteArrayBuffer.getData()[byteArrayBuffer.getPosition()];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                byteArrayBuffer.skipBytes(1);
                continue;
            }
            int position = byteArrayBuffer.getPosition();
            int limit = byteArrayBuffer.limit();
            byte[] data = byteArrayBuffer.getData();
            if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
                // Skip to the end of the block comment, or to the end of the data if it is not closed.
                for (int i = position + 2; i + 1 < limit; i++) {
                    if ((char) data[i] == '*' && (char) data[i + 1] == '/') {
                        limit = i + 2;
                    }
                }
                byteArrayBuffer.skipBytes(limit - byteArrayBuffer.getPosition());
                continue;
            }
            // Stops at the first byte that is neither whitespace nor a comment opener, without
            // consuming it.
            return;
        }
    }

    public CssTokenizer() {
        this.parsableBytes = new ParsableByteArray();
        this.scratchBuilder = new StringBuilder();
    }
}
