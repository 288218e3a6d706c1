/*
 * Converts a stored note to the date it was sent, shared through one INSTANCE.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmNote;

import java.util.Date;

public final class NoteDateConverter implements DataStore.ResultConverter {
    public static final NoteDateConverter INSTANCE = new NoteDateConverter();

    @Override
    public final Object convert(Object obj) {
        RealmNote realmNote = (RealmNote) obj;
        Date date = DataStore.cutoffDate;
        // A null row yields null instead of failing on getSentAt.
        if (realmNote == null) {
            return null;
        }
        return realmNote.getSentAt();
    }
}
