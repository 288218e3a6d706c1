/*
 * Realm query provider that finds the earliest note sent after DataStore's cutoff date whose
 * content is null, empty, or contains "Facemail" (case-sensitive).
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmQuery;

import java.util.Date;

public final class LatestNoteQuery implements DataStore.RealmQueryProvider {
    public static final LatestNoteQuery INSTANCE = new LatestNoteQuery();

    @Override
    public final Object query(RealmQueries realmQueries) {
        Date date = DataStore.cutoffDate;
        Realm realm = realmQueries.realm;
        RealmQuery newRealmQuery = GeneralUtils.newRealmQuery(realm, realm, RealmNote.class);
        RealmNoteFields.sentAtColumn.greaterThan(newRealmQuery, date);
        // The group ORs the three content conditions and ANDs them with the date condition, giving
        // sentAt > cutoff AND (null OR empty OR contains).
        newRealmQuery.beginGroup();
        RealmNoteFields.contentColumn.isNull(newRealmQuery);
        newRealmQuery.realm.checkIfValid();
        newRealmQuery.or();
        RealmNoteFields.contentColumn.equalTo(newRealmQuery, "");
        newRealmQuery.realm.checkIfValid();
        newRealmQuery.or();
        StringFieldFilter<RealmNote> stringFieldFilter = RealmNoteFields.contentColumn;
        Intrinsics.checkNotNullExpressionValue(newRealmQuery, "query");
        stringFieldFilter.containsValue(newRealmQuery, "Facemail", CaseSensitivity.SENSITIVE);
        newRealmQuery.endGroup();
        // Sorting sentAt in ascending order makes findFirst return the oldest match, or null when
        // nothing matches.
        RealmNoteFields.sentAtColumn.sort(newRealmQuery, SortOrder.ASCENDING);
        return (RealmNote) newRealmQuery.findFirst();
    }
}
