/*
 * A protobuf-lite message with a header and a body field, registered with its shared default
 * instance when the class loads. The l method serves the runtime's requests, picked by the case
 * number looked up for i: a new message, a new builder, message info, the default instance, a
 * lazily made parser, a fixed byte, or null.
 */
package unnamed;

public final class SyncMessage2 extends GeneratedMessageLite<SyncMessage2, SyncMessage2.Builder> implements iL {
    private static volatile pL<SyncMessage2> PARSER;
    private static final SyncMessage2 DEFAULT_INSTANCE = new SyncMessage2();
    private int bitField0;
    private ProtoSettings3 header_;
    private ProtoSettings body_;

    static {
        GeneratedMessageLite.n(SyncMessage2.class, DEFAULT_INSTANCE);
    }

    public static SyncMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(int i, Object object, Object arg1) {
        // Any case number outside 1 to 7 ends in UnsupportedOperationException.
        switch (qI.a[i - 1]) {
            case 1:
                return new SyncMessage2();

            case 2:
                return new SyncMessage2.Builder(null);
            case 3:
                final Object[] objectarray = { "", "", "" };
                return new wL(DEFAULT_INSTANCE, "", objectarray);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                pL<SyncMessage2> object2 = SyncMessage2.PARSER;
                // The volatile PARSER is read again inside the class lock, so only one parser is
                // created even when several threads get here at the same time.
                if (object2 == null) {
                    synchronized (SyncMessage2.class) {
                        object2 = SyncMessage2.PARSER;
                        if (object2 == null) {
                            object2 = new GeneratedMessageLite.c<SyncMessage2>(SyncMessage2.DEFAULT_INSTANCE);
                            SyncMessage2.PARSER = object2;
                        }
                    }
                }
                return object2;
            case 6:
                // Case 6 always answers 1, and case 7 ignores its arguments and returns null.
                return (byte) 1;
            case 7:
                return null;
            default:

                throw new UnsupportedOperationException();

        }
    }

    public static final class Builder extends GeneratedMessageLite.a<SyncMessage2, Builder> implements iL {
        public Builder(qI marker) {
            super(SyncMessage2.getDefaultInstance());
        }
    }
}
