package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.Realm;

/**
 * Builds one user conversation per person the current user has notes with, from the notes
 * stored before conversations existed: the latest note gives its last message, and an unread
 * received note marks it unread.
 */
public final class MigrateNotesToConversations extends RealmTransaction<Object> {
    public final String currentUserId;
    public final SchemaStore schemaStore;

    public MigrateNotesToConversations(String currentUserId, SchemaStore schemaStore) {
        this.currentUserId = currentUserId;
        this.schemaStore = schemaStore;
    }

    @Override
    public Object execute(Realm realm) {
        for (RealmNote note : realm.where(RealmNote.class).sort("sentAt").findAll()) {
            boolean sent = currentUserId.equals(note.getSenderId());
            String otherUserId = sent ? note.getRecipientId() : note.getSenderId();
            RealmConversation conversation = findOrCreate(RealmConversation.KEY_DESCRIPTION, otherUserId);
            conversation.setType(RealmConversation.Type.USER.ordinal());
            conversation.setLastMessageContent(note.getContent());
            conversation.setLastMessageSender(realm.where(RealmPublicUser.class).equalTo("id", note.getSenderId()).findFirst());
            conversation.setSentAt(note.getSentAt());
            conversation.setLatestMessageFacemail(note.getFacemail() != null);
            if (!sent && note.isUnread()) {
                conversation.setHasUnreadContent(true);
            }
        }
        schemaStore.markNotesMigrated();
        return null;
    }
}
