/*
 * Static catalog of typed descriptors over RealmPublicUser, each holding only the model class and
 * a property name. It covers filterable string fields, date fields, relationships to related realm
 * objects, and query columns and field links. Several properties, such as fullName,
 * relationshipInfo and userPresence, appear in more than one descriptor family. Renaming a model
 * property therefore means updating every matching string here.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

public class PublicUserFields {
    public static final DateField<RealmPublicUser> createdAtField;
    public static final StringFieldFilter<RealmPublicUser> fullNameField;
    public static final RealmRelationship<RealmPublicUser, RealmRelationshipInfo> relationshipInfoField;
    public static final DateField<RealmPublicUser> updatedAtField;
    public static final RealmRelationship<RealmPublicUser, RealmUserRelevance> userRelevanceField;
    public static final StringFieldFilter<RealmPublicUser> userNameField;
    public static final KeyPathModelFactory<RealmPublicUser> idField = new KeyPathModelFactory(RealmPublicUser.class, "id");
    public static final RealmRelationship<RealmPublicUser, RealmUserPresence> userPresenceField = new RealmRelationship(RealmPublicUser.class, "userPresence");

    static {
        // Each string must match the RealmPublicUser property exactly, since nothing here checks
        // it against the model.
        fullNameField = new StringFieldFilter<>(RealmPublicUser.class, "fullName");
        userNameField = new StringFieldFilter<>(RealmPublicUser.class, "userName");
        createdAtField = new DateField<>(RealmPublicUser.class, "createdAt");
        updatedAtField = new DateField<>(RealmPublicUser.class, "updatedAt");
        relationshipInfoField = new RealmRelationship<>(RealmPublicUser.class, "relationshipInfo");
        userRelevanceField = new RealmRelationship<>(RealmPublicUser.class, "userRelevance");
    }

    // The names that RealmQueries reads these fields by.
    public static final QueryField<RealmPublicUser> ID_COLUMN = new QueryField<>(RealmPublicUser.class, "id");
    public static final QueryField<RealmPublicUser> FULL_NAME_COLUMN = new QueryField<>(RealmPublicUser.class, "fullName");
    /**
     * sortKey has no counterpart among the descriptors above; it exists here only as a query
     * column.
     */
    public static final QueryField<RealmPublicUser> SORT_KEY_COLUMN = new QueryField<>(RealmPublicUser.class, "sortKey");
    /**
     * Same property as relationshipInfoField, but typed as a FieldLink rather than a
     * RealmRelationship.
     */
    public static final FieldLink<RealmPublicUser, RealmRelationshipInfo> RELATION_INFO = new FieldLink<>(RealmPublicUser.class, "relationshipInfo");
    public static final FieldLink<RealmPublicUser, RealmUserPresence> PRESENCE = new FieldLink<>(RealmPublicUser.class, "userPresence");
}
