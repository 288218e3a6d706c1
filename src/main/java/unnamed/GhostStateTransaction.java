package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

/**
 * Stores whether the current user ghosts one user (hides their presence from them), on that user's
 * relationship record; RelationshipMutationTask sets it before the request and puts it back on failure.
 */
public final class GhostStateTransaction extends RealmTransaction<Object> {
    public final String userId;
    public final boolean ghosting;

    public GhostStateTransaction(String userId, boolean ghosting) {
        this.userId = userId;
        this.ghosting = ghosting;
    }

    @Override
    public Object execute(Realm realm) {
        RealmRelationshipInfo relationship = findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, userId);
        relationship.setGhosting(ghosting);
        return null;
    }
}
