/*
 * A Realm transaction that clears all rows of the three contact tables and reports success as a
 * Boolean. Any exception from a delete is logged and turned into false.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedContact;

public final class DeleteAllContactsTransaction extends RealmTransaction {
    public static final Companion Companion = new Companion(null);

    @Override
    public Object execute(Realm realm) {
        boolean deleted;
        try {
            // A null realm skips every delete yet still returns true.
            if (realm != null) {
                realm.delete(RealmContact.class);
            }
            if (realm != null) {
                realm.delete(RealmLocalContact.class);
            }
            if (realm != null) {
                realm.delete(RealmSuggestedContact.class);
            }
            // Reached only when no delete threw; a failure partway can leave earlier tables
            // already cleared.
            deleted = true;
        } catch (Exception e) {
            Logger3.log(6, "DeleteAllContactsTransaction", e);
            deleted = false;
        }
        return Boolean.valueOf(deleted);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
