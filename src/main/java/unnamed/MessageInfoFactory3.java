/*
 * Singleton source of protobuf message info that accepts only LiteMessage subclasses.
 */
package unnamed;

public final class MessageInfoFactory3 implements MessageInfoSource {
    public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3();

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return LiteMessage.class.isAssignableFrom(messageType);
    }

    @Override
    public final ProtoDescriptor messageInfoFor(Class<?> messageType) {
        // Any other type throws IllegalArgumentException naming the class; an empty name gives the
        // bare message.
        if (!LiteMessage.class.isAssignableFrom(messageType)) {
            final String name = messageType.getName();
            throw new IllegalArgumentException(0 != name.length() ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // The type's default instance is asked for its info through dynamicMethod with
            // argument 3; any failure is wrapped in a RuntimeException naming the type.
            return (ProtoDescriptor) LiteMessage.defaultInstanceFor(messageType.asSubclass(LiteMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            final String name2 = messageType.getName();
            throw new RuntimeException(0 != name2.length() ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
