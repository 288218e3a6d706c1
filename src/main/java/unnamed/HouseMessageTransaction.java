/*
 * Writes one group message into Realm. It finds or creates the stored record keyed by the group
 * id, copies the house id, text and sender id from the message, links the matching stored user,
 * and stores any facemail through a nested task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.Map;

import party.stella.proto.api.Facemail;
import party.stella.proto.api.HouseMessage;

public class HouseMessageTransaction extends RealmTransaction<RealmHouseMessage> {
    public final String groupId;
    public final HouseMessage houseMessage;

    public static final String TAG;

    static {
        TAG = "";
    }

    public HouseMessageTransaction(HouseMessage houseMessageProto, String forumGroupId) {
        houseMessage = houseMessageProto;
        groupId = forumGroupId;
    }

    @Override
    public RealmHouseMessage execute(Realm realm) {
        // The key passed here is the group id given to the constructor, not an id taken from the
        // message itself.
        RealmHouseMessage realmHouseMessage = findOrCreate(
                RealmHouseMessage.keyDescription,
                groupId);

        realmHouseMessage.setHouseId(houseMessage.getHouseId());
        realmHouseMessage.setContent(houseMessage.getContent());
        realmHouseMessage.setSenderId(houseMessage.getSenderId());
        // A null realm ends the call with IllegalStateException before the user query runs.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        String senderId = houseMessage.getSenderId();
        Realm queryRealm = new RealmQueries(realm).realm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
        PublicUserFields.idField.equalTo(query, senderId);
        // Takes the first stored user whose id equals the sender id; when no such user exists, the
        // record gets no sending user and the message proto is logged with the warning.
        RealmPublicUser sendingUser = (RealmPublicUser) query.findFirst();
        if (sendingUser != null) {
            realmHouseMessage.setSendingUser(sendingUser);
        }
        else {
            Map map = new LinkedHashMap<>();
            if (!map.containsKey("houseMessageProto")) {
                map.put("houseMessageProto", houseMessage);
            }
            LogUtils.logWithData(TAG, "SyncHouseMessageTransaction sendingUser is null", map);
        }

        if (houseMessage.hasFacemail()) {
            Facemail facemail = houseMessage.getFacemail();
            // The nested task's key is the group id prefixed with GROUP_PREFIX; for example, group
            // g1 gives GROUP_PREFIXg1.
            realmHouseMessage.setRealmFacemail(runNested(realm, new FacemailSyncTask(facemail, "GROUP_PREFIX".concat(groupId))));
        }
        return realmHouseMessage;
    }
}
