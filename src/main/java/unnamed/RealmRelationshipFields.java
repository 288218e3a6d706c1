/*
 * Static field descriptors for RealmRelationshipInfo queries, each pairing the model class with a
 * property name: userId, statusValue or updatedAt.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

public class RealmRelationshipFields {
    public static final KeyPathModelFactory<RealmRelationshipInfo> userIdField = new KeyPathModelFactory<>(RealmRelationshipInfo.class, "userId");
    public static final RealmFilterCriteria<RealmRelationshipInfo> statusValueField = new RealmFilterCriteria<>(RealmRelationshipInfo.class, "statusValue");
    public static final SortField<RealmRelationshipInfo> updatedAtField = new SortField<>(RealmRelationshipInfo.class, "updatedAt");

    /**
     * These repeat the userId and statusValue names in QueryField form, so renaming either
     * property means changing two entries here.
     */
    public static final QueryField<RealmRelationshipInfo> USER_ID_COLUMN = new QueryField<>(RealmRelationshipInfo.class, "userId");
    public static final QueryField<RealmRelationshipInfo> STATUS_VALUE_COLUMN = new QueryField<>(RealmRelationshipInfo.class, "statusValue");
}
