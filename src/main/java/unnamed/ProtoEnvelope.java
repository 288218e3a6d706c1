/*
 * Defines a lite protobuf-style message with a nested header message, each wired to its runtime
 * through a single dynamicMethod dispatcher. Each class builds one default instance when it loads
 * and registers it with LiteMessageBase. That instance seeds new builders, the lazily made parser
 * and the field-metadata object. The envelope holds a header, a body and flags. The header holds
 * priority, pinned and active values and a settings message. Both classes use the same case layout
 * from EnvelopeSwitchMap.
 */
package unnamed;

public final class ProtoEnvelope extends LiteMessageBase<ProtoEnvelope, ProtoEnvelope.Builder> implements PendingOperation
{
    private static final ProtoEnvelope DEFAULT_INSTANCE;
    private static volatile ParserProviderV2<ProtoEnvelope> PARSER;
    private int bitField;
    private ProtoList body;
    private int flags;
    private ProtoEnvelopeHeader header;
    
    static {
        // DEFAULT_INSTANCE is assigned inside the registration call, so it is set before any
        // dispatch case can return or copy it.
        LiteMessageBase.registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE = new ProtoEnvelope());
    }
    
    public static ProtoEnvelope getDefaultInstance() {
        return ProtoEnvelope.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The operation code n is 1-based and remapped through EnvelopeSwitchMap.ordinals. An n of
        // 0 or past the table throws ArrayIndexOutOfBoundsException, and a mapped value outside 1
        // to 7 throws UnsupportedOperationException. The o and o2 arguments are never read.
        switch (EnvelopeSwitchMap.ordinals[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                return null;
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                ParserProviderV2<ProtoEnvelope> parserProviderV2;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock keeps racing threads from building two
                // parsers.
                if ((parserProviderV2 = ProtoEnvelope.PARSER) == null) {
                    synchronized (ProtoEnvelope.class) {
                        if ((parserProviderV2 = ProtoEnvelope.PARSER) == null) {
                            parserProviderV2 = new DefaultParserV2<ProtoEnvelope>(ProtoEnvelope.DEFAULT_INSTANCE);
                            ProtoEnvelope.PARSER = parserProviderV2;
                        }
                    }
                }
                return parserProviderV2;
            }
            case 4: {
                return ProtoEnvelope.DEFAULT_INSTANCE;
            }
            case 3: {
                // Builds field metadata for the runtime from the default instance and a four-entry
                // object array; a fresh array and info object are made on every call.
                final Object[] values = new Object[4];
                values[0] = "";
                values[1] = "";
                values[2] = "";
                values[3] = "";
                return new RawMessageInfo2(ProtoEnvelope.DEFAULT_INSTANCE, "", values);
            }
            case 2: {
                return new Builder(null);
            }
            case 1: {
                return new ProtoEnvelope();
            }
        }
    }
    
    public static final class Builder extends MessageBuilderBaseV2<ProtoEnvelope, Builder> implements PendingOperation
    {
        /**
         * The switchMap argument is ignored; every builder starts from the shared default
         * instance, and callers here pass null.
         */
        public Builder(final EnvelopeSwitchMap switchMap) {
            super(ProtoEnvelope.getDefaultInstance());
        }
    }
    
    /**
     * Header message with the same lifecycle as the envelope: its own default instance, parser and
     * builder, dispatched through the same ordinals table.
     */
    public static final class ProtoEnvelopeHeader extends LiteMessageBase<ProtoEnvelopeHeader, ProtoEnvelopeHeader.Builder> implements PendingOperation
    {
        private static final ProtoEnvelopeHeader DEFAULT_INSTANCE;
        private static volatile ParserProviderV2<ProtoEnvelopeHeader> PARSER;
        private int bitField;
        private int priority;
        private boolean pinned;
        private boolean active;
        private ProtoSettings settings;
        
        static {
            LiteMessageBase.registerDefaultInstance(ProtoEnvelopeHeader.class, DEFAULT_INSTANCE = new ProtoEnvelopeHeader());
        }
        
        public static ProtoEnvelopeHeader getDefaultInstance() {
            return ProtoEnvelopeHeader.DEFAULT_INSTANCE;
        }
        
        @Override
        public final Object dynamicMethod(final int n, final Object o, final Object o2) {
            switch (EnvelopeSwitchMap.ordinals[n - 1]) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 7: {
                    return null;
                }
                case 6: {
                    return (byte)1;
                }
                case 5: {
                    ParserProviderV2<ProtoEnvelopeHeader> parserProviderV2;
                    // Same double-checked lazy parser as the envelope, guarded by the header's own
                    // class lock and its own PARSER field.
                    if ((parserProviderV2 = ProtoEnvelopeHeader.PARSER) == null) {
                        synchronized (ProtoEnvelopeHeader.class) {
                            if ((parserProviderV2 = ProtoEnvelopeHeader.PARSER) == null) {
                                parserProviderV2 = new DefaultParserV2<ProtoEnvelopeHeader>(ProtoEnvelopeHeader.DEFAULT_INSTANCE);
                                ProtoEnvelopeHeader.PARSER = parserProviderV2;
                            }
                        }
                    }
                    return parserProviderV2;
                }
                case 4: {
                    return ProtoEnvelopeHeader.DEFAULT_INSTANCE;
                }
                case 3: {
                    final Object[] values = new Object[6];
                    values[0] = "";
                    values[1] = "";
                    // The third metadata slot holds a verifier from EnumLiteSupport rather than a
                    // plain entry, so this array differs in shape from the envelope's.
                    values[2] = EnumLiteSupport.getVerifier();
                    values[3] = "";
                    values[4] = "";
                    values[5] = "";
                    return new RawMessageInfo2(ProtoEnvelopeHeader.DEFAULT_INSTANCE, "", values);
                }
                case 2: {
                    return new Builder(null);
                }
                case 1: {
                    return new ProtoEnvelopeHeader();
                }
            }
        }
        
        public static final class Builder extends MessageBuilderBaseV2<ProtoEnvelopeHeader, Builder> implements PendingOperation
        {
            public Builder(final EnvelopeSwitchMap switchMap) {
                // Ignores the switchMap argument and starts from the header's default instance.
                super(ProtoEnvelopeHeader.getDefaultInstance());
            }
        }
    }
}
