package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import java.util.Set;

/**
 * Stores whether the current user ghosts each of the given users, on their stored relationships: the account-wide
 * GHOST/UNGHOST of UpdateUserSettingsTask (written from its callers; in no file).
 */
public final class UpdateGhostTransaction extends RealmTransaction<Object> {
    public final Set<String> userIds;
    public final boolean ghosting;

    public UpdateGhostTransaction(Set<String> userIds, boolean ghosting) {
        this.userIds = userIds;
        this.ghosting = ghosting;
    }

    @Override
    public Object execute(Realm realm) {
        for (String userId : userIds) {
            findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, userId).setGhosting(ghosting);
        }
        return null;
    }
}
