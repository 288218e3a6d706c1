/*
 * Defines a small generated-style message with two string fields, label and hint. Its dispatcher
 * creates instances, builders, a lazily shared parser and field metadata, all from one default
 * instance registered when the class loads.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage2<ProtoMessage5, ProtoMessage5.Builder> implements MessageOrBuilder2 {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private static volatile MessageMarker2<ProtoMessage5> PARSER;
    private int bitField;
    private String label;
    private String hint;

    public ProtoMessage5() {
        // Both strings start as empty strings, not null, in every new instance including the
        // default one.
        this.label = "";
        this.hint = "";
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n is 1-based into MessageSwitchMap.ordinals; a mapped value outside 1 to 7 throws
        // UnsupportedOperationException, and the o and o2 arguments are never read.
        switch (MessageSwitchMap.ordinals[n - 1]) {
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
                MessageMarker2<ProtoMessage5> messageMarker2;
                // The volatile PARSER plus a recheck under the class lock makes all callers share
                // one parser built from DEFAULT_INSTANCE.
                if ((messageMarker2 = ProtoMessage5.PARSER) == null) {
                    synchronized (ProtoMessage5.class) {
                        if ((messageMarker2 = ProtoMessage5.PARSER) == null) {
                            messageMarker2 = new DefaultParser<>(ProtoMessage5.DEFAULT_INSTANCE);
                            ProtoMessage5.PARSER = messageMarker2;
                        }
                    }
                }
                return messageMarker2;
            }
            case 4: {
                return ProtoMessage5.DEFAULT_INSTANCE;
            }
            case 3: {
                final Object[] values = new Object[3];
                values[0] = "";
                values[1] = "";
                values[2] = "";
                return new MessageInfo2(ProtoMessage5.DEFAULT_INSTANCE, "", values);
            }
            case 2: {
                return new Builder(null);
            }
            case 1: {
                return new ProtoMessage5();
            }
        }
    }

    static {
        // Runs once when the class is first initialized, so getDefaultInstance and the dispatch
        // cases see a registered default instance.
        final ProtoMessage5 defaultInstance;
        DEFAULT_INSTANCE = (defaultInstance = new ProtoMessage5());
        GeneratedMessage2.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessage2.MessageBuilder<ProtoMessage5, Builder> implements MessageOrBuilder2 {
        public Builder(final MessageSwitchMap switchMap) {
            // The switchMap argument is ignored; new builders start from the default instance.
            super(ProtoMessage5.getDefaultInstance());
        }
    }
}
