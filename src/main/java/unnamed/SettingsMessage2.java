/*
 * Message type on GeneratedMessage2 whose invokeMethod maps an operation number through
 * MethodTable.order onto seven cases: a new instance, a new builder, layout info, the default
 * instance, a lazily created parser, and two fixed results. The default instance is created and
 * registered in the static initializer and is the starting point for every builder.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage2<SettingsMessage2, SettingsMessage2.SettingsBuilder> implements MessageOrBuilder2 {
    private static final SettingsMessage2 defaultInstance;
    private int flags;
    private int volumeLevel;
    private float ratio;
    private SettingsMessage preferences;
    /**
     * Volatile so that the parser published by the locked block in case 5 is seen fully
     * constructed by threads reading it without the lock.
     */
    private static volatile MessageMarker2<SettingsMessage2> cachedParser;

    public static SettingsMessage2 getDefaultInstance() {
        return SettingsMessage2.defaultInstance;
    }

    @Override
    public final Object invokeMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
        // One-based operation numbers are shifted to index MethodTable.order. An entry outside 1
        // to 7 falls to default and throws UnsupportedOperationException.
        switch (MethodTable.order[methodToInvoke - 1]) {
            case 1: {
                return new SettingsMessage2();
            }
            case 2: {
                return new SettingsBuilder((MethodTable)null);
            }
            case 3: {
                final Object[] array = {"", "", "", ""};
                final SettingsMessage2 defaultInstance = SettingsMessage2.defaultInstance;
                // Hands the default instance, the info string and the four-element array to
                // MessageInfo2 unchanged.
                return new MessageInfo2(defaultInstance, "", array);
            }
            case 4: {
                return SettingsMessage2.defaultInstance;
            }
            case 5: {
                Object cachedParser = SettingsMessage2.cachedParser;
                if (cachedParser == null) {
                    // Checked again under the class lock, so concurrent first calls create only
                    // one DefaultParser.
                    synchronized (SettingsMessage2.class) {
                        cachedParser = SettingsMessage2.cachedParser;
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessage2.DefaultParser<SettingsMessage2>(SettingsMessage2.defaultInstance);
                            SettingsMessage2.cachedParser = (MessageMarker2<SettingsMessage2>)cachedParser;
                        }
                    }
                }
                return cachedParser;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Assigns defaultInstance during class initialization, before any static or instance
        // method can read it.
        registerDefaultInstance(SettingsMessage2.class, defaultInstance = new SettingsMessage2());
    }

    public static final class SettingsBuilder extends GeneratedMessage2.MessageBuilder<SettingsMessage2, SettingsBuilder> implements MessageOrBuilder2
    {
        public SettingsBuilder(MethodTable methodToInvoke) {
            // Each builder starts from the default instance, and the MethodTable argument is
            // ignored.
            super(getDefaultInstance());
        }
    }
}
