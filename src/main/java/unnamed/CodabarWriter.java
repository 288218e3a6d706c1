/*
 * Encodes a Codabar string into an array of module colours, true for bar and false for space. The
 * input is first given start and end guard characters: they are kept when both ends come from the
 * same guard set, and the default 'A' is added on both sides when neither end is a guard. Any
 * other mix is rejected. The array size is then computed from the inner characters, and each
 * character's 7-element pattern from CodabarReader is written out, with a narrow space between
 * characters.
 */
package unnamed;

public final class CodabarWriter extends BarcodeWriter {
    public static final char[] guardsA = {'A', 'B', 'C', 'D',};
    public static final char[] guardsB = {'T', 'N', '*', 'E',};
    public static final char[] extraSymbols = {'/', ':', '+', '.',};
    /**
     * 'A', used on both ends whenever guards have to be added.
     */
    public static final char defaultGuard = guardsA[0];

    @Override
    public boolean[] encodeContent(final String inputContent) {
        String content = inputContent;

        final char defaultStartEnd = defaultGuard;
        final int length = inputContent.length();
        // An empty or one-character input is wrapped without checking, so "" becomes "AA" and "7"
        // becomes "A7A".
        if (length < 2) {
            // Add start/end guards
            content = defaultStartEnd + inputContent + defaultStartEnd;
        }
        else {
            // Verify input and calculate decoded length.
            // Start/end guards.
            final char start = Character.toUpperCase(inputContent.charAt(0));
            // Both ends are upper-cased, so lower-case guards such as "a123a" are accepted.
            final char end = Character.toUpperCase(inputContent.charAt(length - 1));

            final boolean startsWithA = CodabarReader.contains(guardsA, start);
            final boolean endsWithA = CodabarReader.contains(guardsA, end);
            final boolean startsWithB = CodabarReader.contains(guardsB, start);
            final boolean endsWithB = CodabarReader.contains(guardsB, end);
            // Mixing sets is rejected, e.g. "A123T" throws even though both letters are guards.
            if (startsWithA) {
                if (!endsWithA) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + inputContent);
                }
                // else already has valid guards
            }
            else if (startsWithB) {
                if (!endsWithB) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + inputContent);
                }
                // else already has valid guards
            }
            else {
                // Doesn't start with a guard
                if (endsWithA || endsWithB) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + inputContent);
                }
                // else doesn't end with guard either, so add a default
                content = defaultStartEnd + inputContent + defaultStartEnd;
            }
        }

        // Count the number of charactes to be encoded in order to conclude the required buffer size (less start/end guard)
        int lengthCommon = 20;
        for (int i = 1; i < content.length() - 1; i++) {
            if (Character.isDigit(content.charAt(i)) || content.charAt(i) == '-' || content.charAt(i) == '$') {
                lengthCommon += 9;
            }
            else if (CodabarReader.contains(extraSymbols, content.charAt(i))) {
                lengthCommon += 10;
            }
            else {
                throw new IllegalArgumentException("Cannot encode : '" + content.charAt(i) + '\'');
            }
        }
        // One extra module is added for each gap between adjacent characters. Example: "A1A" gives
        // 20 + 9 + 2 = 31.
        final int resultLength = lengthCommon + (content.length() - 1);

        final
        boolean[] result = new boolean[resultLength];

        // write result in boolean array
        int pos = 0;

        for (int index = 0; index < content.length(); index++) {
            char c = Character.toUpperCase(content.charAt(index));
            if (index == 0 || index == content.length() - 1) {
                // map alternate start/end guards
                switch (c) {
                    case '*': { c = 'C'; break; }
                    case 'N': { c = 'B'; break; }
                    case 'T': { c = 'A'; break; }
                    case 'E': { c = 'D'; break; }
                    default:
                        break; // keep same
                }
            }
            // The code stays 0 when the character is not found in CodabarReader.symbols.
            int code = 0;
            for (int i = 0; i < CodabarReader.symbols.length; i++) {
                if (c == CodabarReader.symbols[i]) {
                    code = CodabarReader.encodings[i];
                    break;
                }
            }
            // Each character starts with a bar, and then bars and spaces alternate.
            boolean color = true;
            int counter = 0;
            int bit = 0;
            while (bit < 7) { // A character consists of 7 digit.
                result[pos] = color;
                pos++;
                // Bits are read from the most significant of the 7 down. A 0 bit writes one module
                // and flips the colour. A 1 bit writes the same colour twice, since counter allows
                // one repeat, before flipping, so it makes a wide element.
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip
                    bit++;
                    counter = 0;
                }
                else {
                    counter++;
                }
            }
            // The last character gets no trailing space, which matches the content.length() - 1
            // gaps counted above.
            if (index < content.length() - 1) {
                result[pos] = false;
                pos++;
            }
        }
        return result;
    }
}
