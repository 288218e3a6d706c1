/*
 * Builds the message-info factory as a ZK over two factories: yK.a first, then the
 * DescriptorMessageInfoFactory instance if reflection can load it, else the shared WK fallback.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactory2 implements yL {
    public static final hL FALLBACK_FACTORY = new WK();
    public final hL factory;

    public ProtoFactory2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        hL[] factories = new hL[2];
        factories[0] = yK.a;
        hL descriptorFactory = FALLBACK_FACTORY;
        try {
            // Any exception from the class lookup or invocation is swallowed, leaving
            // FALLBACK_FACTORY in the second slot.
            descriptorFactory = (hL) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Exception unused) {
        }
        factories[1] = descriptorFactory;
        ZK composite = new ZK(factories);
        Charset charset = DK.a;
        this.factory = composite;
    }
}
