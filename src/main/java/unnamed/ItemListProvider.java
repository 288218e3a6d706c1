package unnamed;

import java.util.List;

public final class ItemListProvider implements Provider4 {
    public static final Provider4 INSTANCE = new ItemListProvider();

    @Override
    public final Object get() {
        // the list itself is not used here
        List list = ConfigHolder.entries;
        // Returns the flag value from the config supplier; the entries list read above is
        // discarded.
        return ((ConfigHolder2) ConfigManager.supplier.get()).flagValue();
    }
}
