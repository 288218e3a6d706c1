/*
 * A Realm transaction that writes a list of ModelTimer entries. For each entry it finds or creates
 * a RealmLocalWithSomeoneData keyed by userId and copies three timing values onto it. It then
 * links that object to the RealmRelationshipInfo with the same user id. A failure on one entry is
 * logged and that entry is skipped. The transaction returns null when the list is empty or at
 * least one entry was written, and throws otherwise.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;
import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncLocalWithSomeoneDataListTransaction extends RealmTransaction {
    public final List<ModelTimer> localSomeoneDataList;

    public SyncLocalWithSomeoneDataListTransaction(List<ModelTimer> list) {
        this.localSomeoneDataList = list;
    }

    @Override
    public Object execute(Realm realm) {
        // Set once any entry's fields are written; it decides between returning and throwing at
        // the end.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ArrayList arrayList = new ArrayList<>(this.localSomeoneDataList.size());
        for (ModelTimer modelTimer : this.localSomeoneDataList) {
            RealmLocalWithSomeoneData realmLocalWithSomeoneData;
            try {
                RealmKeyDescription<RealmLocalWithSomeoneData> keyDescription = RealmLocalWithSomeoneData.keyDescription;
                String userId = modelTimer.userId;
                RealmObject realmObject;
                // With an empty or null userId the lookup is skipped and the row goes straight to
                // realm.C.
                if (!TextUtils.isEmpty(userId)) {
                    RealmQuery query = realm.T(keyDescription.getModelClass());
                    query.l(keyDescription.getKeyField(), userId);
                    realmObject = (RealmObject) query.findFirst();
                } else {
                    realmObject = null;
                }
                if (realmObject == null) {
                    realmObject = realm.C(keyDescription.getModelClass(), userId);
                }
                realmLocalWithSomeoneData = (RealmLocalWithSomeoneData) realmObject;
                // delayMillis, elapsedMillis and lastUpdated are copied as they are, with no unit
                // conversion.
                realmLocalWithSomeoneData.setRemoteActiveWithSomeoneMinutes(modelTimer.delayMillis);
                realmLocalWithSomeoneData.setLocalMinutes(modelTimer.elapsedMillis);
                realmLocalWithSomeoneData.setLastWithSomeoneAt(modelTimer.lastUpdated);
                atomicBoolean.set(true);
            } catch (Exception e) {
                Logger3.log(6, "Failed to sync localWithSomeoneDataList in SyncLocalWithSomeoneDataListTransaction", e);
                realmLocalWithSomeoneData = null;
            }
            if (realmLocalWithSomeoneData != null) {
                if (realm == null) {
                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                }
                String relationshipUserId = realmLocalWithSomeoneData.getUserId();
                Realm wrappedRealm = realm;
                // The relationship is looked up by the stored object's own userId.
                RealmQuery query = GeneralUtils.newRealmQuery(wrappedRealm, wrappedRealm, RealmRelationshipInfo.class);
                RelationshipQueries.INSTANCE.whereUserId(query, relationshipUserId);
                RealmRelationshipInfo relationshipInfo = (RealmRelationshipInfo) query.findFirst();
                // When no relationship exists the data row is still kept and still counts as
                // written.
                if (relationshipInfo != null) {
                    // For a blocked entry the remote with-someone data is cleared before the local
                    // data is attached.
                    if (modelTimer.blocked) {
                        relationshipInfo.setWithSomeoneData(null);
                    }
                    relationshipInfo.setLocalWithSomeoneData(realmLocalWithSomeoneData);
                }
                arrayList.add(modelTimer.userId);
            }
        }
        TextUtils.join(",", arrayList);
        // With three entries that all fail this throws; if one succeeds, or the list is empty, it
        // returns null.
        if (this.localSomeoneDataList.size() == 0 || atomicBoolean.get()) {
            return null;
        }
        throw new IllegalStateException("Failed to sync localWithSomeoneDataList in SyncLocalWithSomeoneDataListTransaction");
    }
}
