/*
 * Turns text, digit strings and raw bytes into numeric codewords held as chars. encodeText maps
 * each character to a value below 30 according to a submode, inserting switch values when a
 * character needs another submode. It then packs the values in pairs as base-30 numbers and
 * returns its final submode, so the next call can continue from there. The numeric and byte
 * helpers produce base-900 values.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCompaction {
    /**
     * Filled by the static block: entry c is the position of character c in the matching table, or
     * -1 if c is not listed. Each index has 128 entries, so characters passed to the helpers that
     * use them must be below 128.
     */
    public static final byte[] mixedIndex = new byte[128];
    public static final byte[] mixedTable = {};
    public static final byte[] punctIndex = new byte[128];
    public static final byte[] punctTable = {};
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    public static boolean isLowerOrSpace(char c) {
        return (c == ' ' || c >= 'a' && c <= 'z');
    }

    public static boolean isUpperOrSpace(char c) {
        return (c == ' ' || c >= 'A' && c <= 'Z');
    }

    public static boolean isDigit(char c) {
        return (c >= '0' && c <= '9');
    }

    public static boolean isMixedCharacter(char c) {
        return (mixedIndex[c] != -1);
    }

    public static int encodeText(CharSequence text, int start, int count, StringBuilder result, int initialSubmode) {
        int submode = initialSubmode;
        byte[] punctIndex = TextCompaction.punctIndex;

        StringBuilder tmp = new StringBuilder(count);
        int i = 0;
        // The first character is read before i is tested, so count must be at least 1.
        while (true) {
            char ch = text.charAt(start + i);
            switch (submode) {
                case 0:
                    if (isUpperOrSpace(ch)) {
                        if (ch == 32) {
                            tmp.append((char) 26);
                        } else {
                            // Letters become offsets from 'A', so 'H' gives 72 - 65 = 7, and a
                            // space gives 26.
                            tmp.append((char) (ch - 65));
                        }
                    } else if (isLowerOrSpace(ch)) {
                        submode = 1;
                        tmp.append((char)27);
                        // continue skips the i++ below, so the same character is processed again
                        // in the new submode.
                        continue;
                    } else if (isMixedCharacter(ch)) {
                        submode = 2;
                        tmp.append((char)28);
                        continue;
                    } else {
                        tmp.append((char)29);
                        tmp.append((char)punctIndex[ch]);
                    }
                    break;
                case 1:
                    if (isLowerOrSpace(ch)) {
                        if (ch == 32) {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (ch - 97));
                        }
                    } else if (isUpperOrSpace(ch)) {
                        // In the lowercase submode, an uppercase letter is emitted after a 27
                        // without changing the submode, so only that one letter is shifted.
                        tmp.append((char)27);
                        tmp.append((char) (ch - 65));
                    } else if (isMixedCharacter(ch)) {
                        submode = 2;
                        tmp.append((char)28);
                        continue;
                    } else {
                        tmp.append((char)29);
                        tmp.append((char)punctIndex[ch]);
                    }
                    break;
                case 2:
                    if (isMixedCharacter(ch)) {
                        tmp.append((char)mixedIndex[ch]);
                    } else if (isUpperOrSpace(ch)) {
                        submode = 0;
                        tmp.append((char)28);
                        continue;
                    } else if (isLowerOrSpace(ch)) {
                        submode = 1;
                        tmp.append((char)27);
                        continue;
                    } else {
                        // Enters the punctuation submode, marked by 25, only when the next
                        // character is also punctuation; a lone punctuation character is emitted
                        // after a 29 instead.
                        if (start + i + 1 < count && punctIndex[text.charAt(start + i + 1)] != -1) {
                            submode = 3;
                            tmp.append((char)25);
                            continue;
                        }
                        tmp.append((char)29);
                        tmp.append((char)punctIndex[ch]);
                    }
                    break;
                default:
                    if (punctIndex[ch] != -1) {
                        tmp.append((char)punctIndex[ch]);
                    } else {
                        tmp.append((char)29);
                        submode = 0;
                        continue;
                    }
                    break;
            }
            i++;
            if (i < count) {
                continue;
            }
            break;
        }

        int len = tmp.length();
        char h = 0;
        // Values are packed in pairs as first * 30 + second, so 7 then 4 becomes 214.
        for (int j = 0; j < len; j++) {
            boolean odd = (j % 2) != 0;
            if (odd) {
                h = (char)((h * 30) + tmp.charAt(j));
                result.append(h);
            } else {
                h = tmp.charAt(j);
            }
        }
        // An odd count pads the last value with 29, so a lone 3 becomes 3 * 30 + 29 = 119.
        if ((len % 2) != 0) {
            result.append((char)((h * 30) + 29));
        }
        return submode;
    }

    public static void appendNumericCompaction(String data, int start, int count, StringBuilder buf) {
        StringBuilder tmp = new StringBuilder((count / 3) + 1);
        BigInteger _900 = BigInteger.valueOf(900);
        BigInteger _0 = BigInteger.valueOf(0);
        int idx = 0;
        while (idx < count) {
            tmp.setLength(0);
            // Digits go in chunks of at most 44. A leading 1 is prepended so that leading zeros
            // survive the conversion to a number.
            int loopCount = Math.min(44, count - idx);
            StringBuilder value = new StringBuilder("1" + data.substring(start + idx, start + idx + loopCount));
            BigInteger bigString = new BigInteger(value.toString());
            // Base-900 digits come out least significant first and are reversed when appended, so
            // "123" becomes 1123 and is appended as 1, 223.
            do {
                tmp.append((char) bigString.mod(_900).intValue());
                bigString = bigString.divide(_900);
            } while (!bigString.equals(_0));

            for (int i = tmp.length() - 1; i >= 0; i--) {
                buf.append(tmp.charAt(i));
            }
            idx += loopCount;
        }
    }

    public static void appendByteCompaction(byte[] memory, int start, int length, int codword, StringBuilder Result) {
        // Chooses one of three header codewords: one for a single byte when codword is 0, one when
        // the length is a multiple of 6, and one otherwise.
        if (length == 1 && codword == 0) {
            Result.append((char)913);
        } else if (length % 6 == 0) {
            Result.append((char)924);
        } else {
            Result.append((char)901);
        }

        int i;
        if (length >= 6) {
            char[] chars = new char[5];
            // Each full group of 6 bytes forms a 48-bit number, which fits in 5 base-900 digits
            // because 900^5 exceeds 2^48; for example, 8 bytes give one group of 5 digits, then 2
            // bytes copied as they are.
            for (i = start; start + length - i >= 6; i += 6) {
                long t = 0L;
                for (int j = 0; j < 6; j++) {
                    t = (t << 8) + (long)(((int)memory[i + j]) & 0xff);
                }

                for (int j = 0; j < 5; j++) {
                    chars[j] = (char) (t % 900);
                    t = t / 900;
                }

                for (int j = 4; j >= 0; j--) {
                    Result.append(chars[j]);
                }
            }
        } else {
            i = start;
        }
        for (int j = i; j < start + length; j++) {
            Result.append((char)(((int)memory[j]) & 0xff));
        }
    }

    static {
        // Table entries of zero or below are never indexed, so lookups for them still give -1.
        Arrays.fill(mixedIndex, (byte) -1);
        for (int i = 0; i < mixedTable.length; i++) {
            byte mixedEntry = mixedTable[i];
            if (mixedEntry > 0) {
                mixedIndex[mixedEntry] = (byte) i;
            }
        }

        Arrays.fill(punctIndex, (byte) -1);
        for (int i = 0; i < punctTable.length; i++) {
            byte punctEntry = punctTable[i];
            if (punctEntry > 0) {
                punctIndex[punctEntry] = (byte) i;
            }
        }
    }
}
