/*
 * Combines several MessageInfoFactory instances and consults them in array order. A type is
 * supported if any one factory supports it, and messageInfoFor delegates to the first factory that
 * reports support.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ValueSource messageInfoFor(Class<?> messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }

        // Reached only when no factory matched, which is always the case with an empty factory
        // array; the exception names the message type.
        String name = messageType.getName();
        throw new UnsupportedOperationException(name.length() != 0
                ? "No factory is available for message type: ".concat(name)
                : new String("No factory is available for message type: "));
    }
}
