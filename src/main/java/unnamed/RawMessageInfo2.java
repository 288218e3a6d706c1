/*
 * Holds a message layout: the default instance, the info string with its object table, and flags
 * decoded from the start of that string. isMessageSetWireFormat reads bit 1 of the flags, and
 * getSyntax maps bit 0 to 1 or 2.
 */
package unnamed;

public final class RawMessageInfo2 implements MessageLayout {
    public final ProtoWriter defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo2(ProtoWriter protoWriter, String str, Object[] objArr) {
        this.defaultInstance = protoWriter;
        this.info = str;
        this.objects = objArr;
        char charAt = str.charAt(0);
        // A first char below 0xd800 is the whole flag value; a first char of 3 gives flags 3, so
        // message-set is true and syntax is 1.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Flags continue over following chars, 13 bits each, until a char below 0xd800
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= 55296) {
                // Each continuation char adds its low 13 bits at the next shift, at 13 and then at
                // 26.
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                // The closing char is shifted in whole, without the 13-bit mask.
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    @Override
    public ProtoWriter getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public int getSyntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
