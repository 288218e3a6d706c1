/*
 * A shared ResultConverter that hands each input back as is, so results pass through with no
 * conversion step.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Date;

public final class PassThroughConverter implements DataStore.ResultConverter {
    public static final PassThroughConverter INSTANCE = new PassThroughConverter();

    // Returns the results unchanged.
    @Override // com.ralviza.houseparty.core.sync.realm.DataStore.ResultConverter
    public final Object convert(Object obj) {
        Date cutoffDate = DataStore.cutoffDate;
        return obj;
    }
}
