/*
 * Provider whose get returns isEnabled of the FrameSource obtained from CachedSupplier.instance,
 * boxed as the Object result.
 */
package unnamed;

import java.util.List;

public final class SecondaryListProvider implements Provider4 {
    public static final Provider4 INSTANCE = new SecondaryListProvider();

    @Override
    public final Object get() {
        // the list itself is not used here
        List list = ConfigHolder.entries;
        return ((FrameSource) CachedSupplier.instance.get()).isEnabled();
    }
}
