/*
 * Encodes the next part of the message in an EncoderContext into codewords, one step per onResult
 * call. A run of at least two digits is packed two digits per codeword. Otherwise
 * ParcelUtils.lookAheadTest chooses between two paths. One stays in this encoding and emits
 * codewords for one character. The other appends a switch codeword and records a new encoding for
 * the caller.
 */
package unnamed;

public final class AsciiEncoder implements Callback2 {
    @Override
    public void onResult(EncoderContext context) {
        String str = context.msg;
        int i = context.pos;
        int length = str.length();
        int numDigits = 0;
        // Counts consecutive digits from pos; only whether the count reaches two is used.
        for (char currentChar = i < length ? str.charAt(i) : (char) 0; ParcelUtils.isDigit(currentChar) && i < length; currentChar = (i >= length || !ParcelUtils.isDigit(currentChar)) ? (char) 0 : str.charAt(i)) {
            numDigits++;
            i++;
        }
        if (numDigits >= 2) {
            char codeword = context.msg.charAt(context.pos);
            char codeword2 = context.msg.charAt(context.pos + 1);
            if (!ParcelUtils.isDigit(codeword) || !ParcelUtils.isDigit(codeword2)) {
                throw new IllegalArgumentException("not digits: " + codeword + codeword2);
            }
            // Two digits are packed into one codeword
            context.codewords.append((char) ((codeword - '0') * 10 + (codeword2 - '0') + 130));
            context.pos += 2;
            return;
        }
        int currentChar2 = context.getCurrentChar();
        int mode = ParcelUtils.lookAheadTest(context.msg, context.pos, 0);
        if (mode == 0) {
            // Characters below 128 become their value plus one, so 'A' (65) becomes 66.
            if (!ParcelUtils.isExtendedAscii((char) currentChar2)) {
                context.codewords.append((char) (currentChar2 + 1));
                context.pos++;
                return;
            }
            // Characters from 128 up take two codewords, 235 and then the value minus 127; 200
            // gives 235, 73.
            context.codewords.append((char) 235);
            context.codewords.append((char) ((currentChar2 - 128) + 1));
            context.pos++;
        } else if (mode == 1) {
            // The switch branches append one codeword and set newEncoding but leave pos unchanged,
            // so the same character is encoded next in the new encoding.
            context.codewords.append((char) 230);
            context.newEncoding = 1;
        } else if (mode == 2) {
            context.codewords.append((char) 239);
            context.newEncoding = 2;
        } else if (mode == 3) {
            context.codewords.append((char) 238);
            context.newEncoding = 3;
        } else if (mode == 4) {
            context.codewords.append((char) 240);
            context.newEncoding = 4;
        } else if (mode == 5) {
            context.codewords.append((char) 231);
            context.newEncoding = 5;
        } else {
            throw new IllegalStateException("Illegal mode: " + mode);
        }
    }
}
