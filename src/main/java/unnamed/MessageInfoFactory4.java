/*
 * Resolves message info for lite protobuf message classes by asking each class's registered
 * default instance for it.
 */
package unnamed;

public final class MessageInfoFactory4 implements MessageInfoFactory {
    public static final MessageInfoFactory4 INSTANCE = new MessageInfoFactory4();

    public MessageInfoFactory4() {
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        // Accepts GeneratedMessageLite and every subclass of it.
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            String strValueOf = String.valueOf(cls.getName());
            // Other classes are rejected with the class name in the message, for example
            // "Unsupported message type: java.lang.String".
            throw new IllegalArgumentException(strValueOf.length() != 0 ? "Unsupported message type: ".concat(strValueOf) : new String("Unsupported message type: "));
        }
        try {
            // Any failure while fetching the default instance or its info, including a failed cast
            // to MessageInfo, is rethrown as a RuntimeException that names the class.
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String strValueOf2 = String.valueOf(cls.getName());
            throw new RuntimeException(strValueOf2.length() != 0 ? "Unable to get message info for ".concat(strValueOf2) : new String("Unable to get message info for "), e);
        }
    }
}
