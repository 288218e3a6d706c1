/*
 * Protocol-buffer-style message type holding a repeated list of contact entries plus three
 * sub-messages, with a shared default instance registered at class load. A single dispatch method
 * answers generic requests: creating instances and builders, describing the schema, and supplying
 * the default instance and a lazily built parser.
 */
package unnamed;

public final class ContactSyncMessage extends GeneratedMessage2<
        ContactSyncMessage, ContactSyncMessage.Builder> implements ContactSyncMessageOrBuilder {
    private int bitField;
    /**
     * Starts as the shared empty list, so a fresh message has zero entries without allocating one.
     */
    private ProtoList<ContactEntry> items = (ProtoList<ContactEntry>) (ProtoList) ProtoArrayList.EMPTY;
    private ProtoMessage7 contacts;
    private ProtoFooter suggestions;
    private SyncSettings settings;
    private static final ContactSyncMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker2<ContactSyncMessage> defaultParser;

    public static final class Builder extends
            GeneratedMessage2.MessageBuilder<
                    ContactSyncMessage, ContactSyncMessage.Builder> implements
            ContactSyncMessageOrBuilder {

        /**
         * Every builder starts from the default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(
            int method,
            Object arg0, Object arg1) {
        // Each case returns one kind of object; unmatched cases throw
        // UnsupportedOperationException.
        switch(xG.a[method - 1]) {
            case 1:
                return new ContactSyncMessage();
            case 2:
                return new ContactSyncMessage.Builder();
            case 3:
                // Schema description built around the default instance; ContactEntry.class is
                // given as the element type of the items list.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "",
                                "",
                                "",
                                "",
                                ContactEntry.class
                        });
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile field is read without the lock, then again
                // inside it, so concurrent first callers create only one parser.
                MessageMarker2<ContactSyncMessage> parser = defaultParser;
                if (parser == null) {
                    synchronized (ContactSyncMessage.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessage2.DefaultParser<ContactSyncMessage>(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    static {
        // Runs at class load, before any dispatch call can return DEFAULT_INSTANCE, and registers
        // that instance with the base class under this class.
        ContactSyncMessage defaultInstance = new ContactSyncMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefault(ContactSyncMessage.class, defaultInstance);
    }

    /** Returns the default instance. */
    public static ContactSyncMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
