/*
 * Singleton lookup that supplies message info for GeneratedMessageLite2 subclasses by querying
 * each class's default instance.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoLookup {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite2.class.isAssignableFrom(cls);
    }

    @Override
    public final ValueSource getInfo(Class<?> cls) {
        // A class outside that hierarchy is rejected with an IllegalArgumentException that names
        // it; both message branches produce the same prefix.
        if (!GeneratedMessageLite2.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // Any failure while fetching the info is wrapped in a RuntimeException that names the
            // class and keeps the cause.
            return (ValueSource) GeneratedMessageLite2.defaultInstanceFor(cls.asSubclass(GeneratedMessageLite2.class)).invokeMethod(3, null, null);
        } catch (Exception e) {
            String name2 = cls.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
