package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

public class RelationshipInfoTransaction extends RealmTransaction {

    public String userId;

    public boolean flag;

    public RelationshipInfoTransaction(String userId, boolean flag) {
        this.userId = userId;
        this.flag = flag;
    }

    @Override
    public Object execute(final Realm realm) {
        final RealmRelationshipInfo realmRelationshipInfo =
                findOrCreate(RealmRelationshipInfo.KEY_DESCRIPTION, userId);
        realmRelationshipInfo.setGhosting(flag);
        return realmRelationshipInfo.toModel();
    }
}
