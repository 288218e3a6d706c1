/*
 * Mutable state used while turning a message into codewords: the Latin-1 message, a read position
 * pos, a count of trailing characters to ignore (skipAtEnd), the codeword buffer and the current
 * symbolInfo. pos, skipAtEnd and codewords are public and are changed outside this class. The
 * query methods here read them to report position, remaining input and the codeword count, and
 * that count drives the symbolInfo lookup.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Encoder context that is used when generating Encodation segments.
 */
public final class EncoderContext {
    
    public final String msg;
    public la0 shape;
    public I90 minSize;
    public I90 maxSize;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding;
    public ka0 symbolInfo;
    public int skipAtEnd;

    public EncoderContext(String msg) {
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            char ch = (char)(msgBinary[i] & 0xff);
            // getBytes replaces unmappable characters with '?', so a '?' byte where the source
            // char is not '?' shows a character outside ISO-8859-1.
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString(); //Not possible to encode other than Latin1
        this.shape = la0.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }
    
    public int getCodewordCount() {
        return this.codewords.length();
    }
    
    public char getCurrentChar() {
        return this.msg.charAt(this.pos);
    }
    
    /**
     * Example: a 10-character message with skipAtEnd 2 and pos 3 leaves 10 - 2 - 3 = 5 characters.
     */
    public int getRemainingCharacters() {
        return this.msg.length() - this.skipAtEnd - this.pos;
    }
    
    public boolean hasMoreCharacters() {
        return this.pos < this.msg.length() - this.skipAtEnd;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int len) {
        // A new symbolInfo is looked up only when none exists yet or len exceeds its b field. A
        // later change to shape, minSize or maxSize therefore takes effect only at the next
        // lookup.
        if (this.symbolInfo == null || len > this.symbolInfo.b) {
            this.symbolInfo = ka0.i(len, this.shape, this.minSize,
                    this.maxSize, true);
        }
    }
}
