package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;

/**
 * Query fields of RealmConversation; each name must match the model's field name.
 */
public class ConversationFields {
    public static final QueryField<RealmConversation> ID_COLUMN = new QueryField<>(RealmConversation.class, "id");
    /** A user conversation's id is the other user's id. */
    public static final QueryField<RealmConversation> USER_ID = ID_COLUMN;
    public static final BooleanFieldProperty<RealmConversation> HAS_UNREAD_NOTES = new BooleanFieldProperty<>(RealmConversation.class, "hasUnreadContent");
    public static final FieldProperty<RealmConversation> UPDATED_AT = new FieldProperty<>(RealmConversation.class, "sentAt");
    public static final FieldProperty<RealmConversation> sentAtField = UPDATED_AT;
    public static final QueryField<RealmConversation> archivedField = new QueryField<>(RealmConversation.class, "isArchived");
}
