/*
 * Lite protocol-buffer message whose runtime behaviour is driven through dynamicMethod. A method
 * number is mapped through a shared ordinal table to making a new instance, a builder, schema
 * info, the default instance or a lazily built parser. A single default instance is created and
 * registered when the class loads, and builders and the parser start from it. The fields hold four
 * booleans, a timestamp, two ints, a presence bit field and a repeated list of ModelBackendSpec.
 */
package unnamed;

public final class ProtoMessage7 extends
        GeneratedMessage2<ProtoMessage7, ProtoMessage7.Builder> implements
        MessageOrBuilder2 {
    private int bitField0;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private long timestamp;
    private int count;
    /**
     * Starts as the shared empty list, so a new message allocates no list until one is set.
     */
    @SuppressWarnings("unchecked")
    private ProtoList<ModelBackendSpec> items =
            (ProtoList<ModelBackendSpec>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private int intValue;

    public static final class Builder
            extends GeneratedMessage2.MessageBuilder<
            ProtoMessage7, Builder> implements
            MessageOrBuilder2 {
        /**
         * The marker argument is ignored; every builder starts from the default instance.
         */
        public Builder(MessageSwitchMap marker) {
            super(ProtoMessage7.getDefaultInstance());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Method numbers are 1-based, hence the minus one. An ordinal with no case here falls
        // through to the exception.
        switch (MessageSwitchMap.methodOrdinals[method - 1]) {
            // new mutable instance
            case 1: {
                return new ProtoMessage7();
            }
            // new builder
            case 2: {
                return new Builder(null);
            }
            // message info
            case 3: {
                // The objects and the info string are handed together to ProtoSchemaInfo, so
                // entries must keep their order. ModelBackendSpec.class matches the element type
                // of the items list.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        FieldEnum.verifier(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ModelBackendSpec.class,
                };
                String info =
                        "";
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            // default instance
            case 4: {
                return DEFAULT_INSTANCE;
            }
            // parser
            case 5: {
                MessageMarker2<ProtoMessage7> parser = PARSER;
                // Double-checked locking: an unlocked read first, then a second read under the
                // class lock, so only one parser is ever published.
                if (parser == null) {
                    synchronized (ProtoMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser<
                                            ProtoMessage7>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // memoized isInitialized
            case 6: {
                // Always reports the message as initialized.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ProtoMessage7 DEFAULT_INSTANCE;

    static {
        // Built in the static block and registered with the base class before any caller can reach
        // getDefaultInstance.
        DEFAULT_INSTANCE = new ProtoMessage7();
        GeneratedMessage2.registerDefaultInstance(
                ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published inside the lock is seen whole by threads doing the unlocked
     * first read.
     */
    private static volatile MessageMarker2<ProtoMessage7> PARSER;

}
