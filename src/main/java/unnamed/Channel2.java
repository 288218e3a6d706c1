/*
 * Joins ParticleSimulator and ReceiveChannel into one channel type and publishes the default
 * buffer capacity.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.SystemPropsKt;

public interface Channel2<E> extends ParticleSimulator<E>, ReceiveChannel<E> {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        /**
         * Read from the named system property, with a default of 64 and bounds of 1 through
         * Integer.MAX_VALUE - 1.
         */
        public static final int DEFAULT_BUFFER = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
    }
}
