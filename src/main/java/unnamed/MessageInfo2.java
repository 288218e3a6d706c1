/*
 * Holds a message's default instance, an info string and an object array, and decodes a flag word
 * from the string's leading chars. Bit 1 of the flags picks a size of 1 or 2, and bit 2 gives the
 * cancelled state.
 */
package unnamed;

public final class MessageInfo2 implements Measurable {
    public final MessageLite2 messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo2(MessageLite2 messageInfo, String info2, Object[] objects2) {
        this.messageInfo = messageInfo;
        this.info = info2;
        this.objects = objects2;
        // Flags are packed 13 bits per char; chars below 0xD800 end the value
        char first = info2.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Each char keeps its low 13 bits: info starting 0xE005, 0x0003 yields 5 and then 3 << 13
        // | 5 = 24581.
        int result = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int index2 = index + 1;
            char charAt = info2.charAt(index);
            char c = charAt;
            if (charAt < 55296) {
                this.flags = (c << shift) | result;
                return;
            }
            result |= (c & 8191) << shift;
            shift += 13;
            index = index2;
        }
    }

    @Override
    public final boolean isCancelled() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getSize() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final MessageLite2 getMetadata() {
        return this.messageInfo;
    }
}
