/*
 * Casts its input to Boolean and returns it unchanged; a null input passes through, and a
 * non-Boolean input throws ClassCastException.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Date;

public final class BooleanResultConverter implements DataStore.ResultConverter {
    public static final BooleanResultConverter INSTANCE = new BooleanResultConverter();

    @Override
    public final Object convert(Object obj) {
        Boolean bool = (Boolean) obj;
        Date date = DataStore.cutoffDate;
        return bool;
    }
}
