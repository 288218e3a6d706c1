package unnamed;

public class C40Encoder implements Callback2 {

    @Override
    public void onResult(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (encoderContext.hasMoreCharacters()) {
            char currentChar = encoderContext.getCurrentChar();
            encoderContext.pos++;
            int encodeChar = encodeChar(currentChar, sb);
            int unwritten = (sb.length() / 3) << 1;
            int codewordCount = encoderContext.getCodewordCount() + unwritten;
            encoderContext.updateSymbolInfo(codewordCount);
            int available = encoderContext.symbolInfo.dataCapacity - codewordCount;
            if (!encoderContext.hasMoreCharacters()) {
                // end of input: step back over trailing characters that would leave an incomplete triplet
                StringBuilder removed = new StringBuilder();
                if (sb.length() % 3 == 2 && (available < 2 || available > 2)) {
                    encodeChar = backtrackOneCharacter(encoderContext, sb, removed, encodeChar);
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && available != 1) || encodeChar > 3)) {
                    encodeChar = backtrackOneCharacter(encoderContext, sb, removed, encodeChar);
                }
                break;
            }
            if (sb.length() % 3 == 0 && ParcelUtils.findNextEncoding(encoderContext.msg, encoderContext.pos, getEncodingMode()) != getEncodingMode()) {
                encoderContext.newEncoding = 0;
                break;
            }
        }
        handleEndOfData(encoderContext, sb);
    }

    public final int backtrackOneCharacter(EncoderContext encoderContext, StringBuilder sb, StringBuilder removed, int lastCharSize) {
        int length = sb.length();
        sb.delete(length - lastCharSize, length);
        encoderContext.pos--;
        int charSize = encodeChar(encoderContext.getCurrentChar(), removed);
        encoderContext.symbolInfo = null;
        return charSize;
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c < '`' || c > 127) {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        } else {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
    }

    public void handleEndOfData(EncoderContext encoderContext, StringBuilder sb) {
        int codewordCount = ((sb.length() / 3) << 1) + encoderContext.getCodewordCount();
        encoderContext.updateSymbolInfo(codewordCount);
        int dataCapacity = encoderContext.symbolInfo.dataCapacity - codewordCount;
        int length = sb.length() % 3;
        if (length == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                writeNextTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.codewords.append((char) 254);
            }
        } else if (dataCapacity == 1 && length == 1) {
            while (sb.length() >= 3) {
                writeNextTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.codewords.append((char) 254);
            }
            encoderContext.pos--;
        } else if (length == 0) {
            while (sb.length() >= 3) {
                writeNextTriplet(encoderContext, sb);
            }
            if (dataCapacity > 0 || encoderContext.hasMoreCharacters()) {
                encoderContext.codewords.append((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        encoderContext.newEncoding = 0;
    }

    public static void writeNextTriplet(EncoderContext encoderContext, StringBuilder sb) {
        char charAt = sb.charAt(0);
        int value = sb.charAt(1) * 40 + charAt * 1600 + sb.charAt(2) + 1;
        char high = (char) (value / 256);
        char low = (char) (value % 256);
        String codewords = new String(new char[]{high, low});
        encoderContext.codewords.append(codewords);
        sb.delete(0, 3);
    }

    public int getEncodingMode() {
        return 1;
    }
}
