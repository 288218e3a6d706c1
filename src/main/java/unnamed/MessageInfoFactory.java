/*
 * Supplies message metadata for generated message classes through a shared singleton. isSupported
 * accepts only types assignable to GeneratedMessage2. getMessageInfo rejects every other type with
 * IllegalArgumentException, then gets the info from the class's default instance through its
 * dynamic method.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return GeneratedMessage2.class.isAssignableFrom(clazz);
    }

    @Override
    public final Measurable getMessageInfo(Class<?> clazz) {
        if (!GeneratedMessage2.class.isAssignableFrom(clazz)) {
            String valueOf = String.valueOf(clazz.getName());
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
        }
        try {
            // Any failure to look up the default instance or to run its dynamic method is wrapped
            // in a RuntimeException that names the class.
            return (Measurable) GeneratedMessage2.getDefaultInstanceOf(clazz.asSubclass(GeneratedMessage2.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String valueOf2 = String.valueOf(clazz.getName());
            throw new RuntimeException(valueOf2.length() != 0 ? "Unable to get message info for ".concat(valueOf2) : new String("Unable to get message info for "), e);
        }
    }
}
