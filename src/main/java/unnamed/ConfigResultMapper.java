package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

/** The stored configuration row is not handed on: ClientConfigTask completes with no value. */
public final class ConfigResultMapper implements DataStore.ResultConverter {
    public static final ConfigResultMapper INSTANCE = new ConfigResultMapper();

    @Override
    public final Object convert(Object obj) {
        return null;
    }
}
