/*
 * Builds a message factory that asks two providers in order: the built-in message info factory
 * and, second, a descriptor-based factory loaded by reflection. When that class or its getInstance
 * method can't be loaded or called, a null-type provider takes its place, so the composite always
 * has two members.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class FallbackMessageInfoFactory implements MessageFactory {
    public static final MessageFactoryProvider fallbackFactory = new NullTypeProvider();
    public final MessageFactoryProvider factory;

    public FallbackMessageInfoFactory() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException {
        MessageFactoryProvider[] factories = new MessageFactoryProvider[2];
        factories[0] = MessageInfoFactory.INSTANCE;

        MessageFactoryProvider descriptorFactory;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            descriptorFactory = (MessageFactoryProvider) clazz.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = fallbackFactory;
        }
        factories[1] = descriptorFactory;

        CompositeMessageFactory compositeFactory = new CompositeMessageFactory(factories);

        Charset charset = ProtoInternal.UTF_8;
        this.factory = compositeFactory;
    }
}
