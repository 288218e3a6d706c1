package unnamed;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.DataStore;

/**
 * Represents a conversion from the {@link RealmResults} into the row count ({@link Integer}).
 */
public final class RowCountConverter<T, R> implements DataStore.ResultConverter {
    /**
     * One shared stateless instance; the converter keeps no state, so reuse across callers is
     * fine.
     */
    public static final RowCountConverter INSTANCE = new RowCountConverter();

    @Override
    public Object convert(Object o) {
        // The cast throws ClassCastException for anything but RealmResults, before the null check
        // runs.
        RealmResults results = (RealmResults) o;
        Checks.checkNotNull(results, "obj");

        return results.size();
    }
}
