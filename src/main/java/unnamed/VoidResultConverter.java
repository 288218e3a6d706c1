/*
 * Passes a Void result through unchanged.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public final class VoidResultConverter implements DataStore.ResultConverter {
    public static final VoidResultConverter INSTANCE = new VoidResultConverter();

    @Override
    public final Object convert(Object obj) {
        // Only null can be a Void here; any other object throws ClassCastException.
        Void result = (Void) obj;
        return result;
    }
}
