/*
 * Singleton value provider whose get() casts ConfigManager's current value to FeedItemConfig and
 * returns its feed item.
 */
package unnamed;

import java.util.List;

public final class FeedItemProvider implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new FeedItemProvider();

    @Override // unnamed.ValueProvider2
    public final Object get() {
        List entries = ConfigHolder.entries;
        return ((FeedItemConfig) ConfigManager.INSTANCE.get()).feedItem();
    }
}
