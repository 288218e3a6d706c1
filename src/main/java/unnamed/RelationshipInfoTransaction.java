/*
 * Sets whether notifications are enabled on one user's stored relationship record, creating the
 * record keyed by that user id when it is absent, and returns null.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

public class RelationshipInfoTransaction extends RealmTransaction<Object> {

    public String userId;

    public boolean flag;

    public RelationshipInfoTransaction(String userId, boolean flag) {
        this.userId = userId;
        this.flag = flag;
    }

    @Override
    public Object execute(final Realm realm) {
        final RealmRelationshipInfo realmRelationshipInfo =
                findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, userId);
        realmRelationshipInfo.setNotificationsEnabled(flag);
        return null;
    }
}
