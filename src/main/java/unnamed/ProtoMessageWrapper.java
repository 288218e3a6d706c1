/*
 * Pairs a message's default instance with a ProtoInfo built from its class, a string and an object
 * array, and answers two questions from bits of that info's flags.
 */
package unnamed;

public final class ProtoMessageWrapper implements ProtoDescriptor {
    public final Operator defaultInstance;
    public final ProtoInfo info;

    public ProtoMessageWrapper(Operator operator, String str, Object[] objArr) {
        this.defaultInstance = operator;
        this.info = new ProtoInfo(operator.getClass(), str, objArr);
    }

    @Override
    public final Operator getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final int getSyntax() {
        // Bit 1 set gives 1, otherwise 2; for example, flags 3 gives 1 and flags 2 gives 2.
        return (this.info.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean hasFieldPresence() {
        return (this.info.flags & 2) == 2;
    }
}
