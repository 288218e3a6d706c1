/*
 * Builds one composite proto factory when constructed. The reflective factory comes first. The
 * protobuf descriptor factory comes second, loaded by class name, or the default factory when that
 * class or its getInstance call is unavailable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactoryProvider implements ProtoProvider {

    public static final ProtoFactory DEFAULT_FACTORY =
            new DefaultProtoFactory();

    public final ProtoFactory factory;

    public ProtoFactoryProvider() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ProtoFactory[] factories = new ProtoFactory[2];
        factories[0] = ReflectiveProtoFactory.INSTANCE;
        ProtoFactory descriptorFactory;
        try {
            descriptorFactory = (ProtoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
            // Any failure during the reflective lookup falls back to the default, so the composite
            // always holds two factories.
            descriptorFactory = DEFAULT_FACTORY;
        }
        factories[1] = descriptorFactory;
        CompositeProtoFactory compositeFactory = new CompositeProtoFactory(factories);
        // Reading the charset makes sure ProtoInternal is initialized.
        Charset charset = ProtoInternal.CHARSET;
        this.factory = compositeFactory;
    }
}
