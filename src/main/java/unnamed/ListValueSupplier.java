package unnamed;

import java.util.List;

public final class ListValueSupplier implements Provider4 {

    public static final Provider4 INSTANCE = new ListValueSupplier();

    @Override
    public final Object get() {
        // Touching the registry makes sure it is initialized
        List flags = FlagRegistry.flags;
        return ((ActivityFeedProto) ProtoProvider.instance.get()).getItems();
    }
}
