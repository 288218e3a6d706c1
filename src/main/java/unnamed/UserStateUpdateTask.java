/*
 * Recomputes a user's unread-note state from three lookups by user id: the public user, the newest
 * note that user sent, and the conversation with that user. The newest note counts as unread only
 * while the conversation has unread content. The user's flag and last unread note are then set
 * from that result.
 */
package unnamed;

import kotlin.Unit;
import io.realm.Realm;

import io.realm.BaseRealm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

/**
 * 更新用户未读消息状态的任务
 */
public final class UserStateUpdateTask extends RealmTransaction {

    public final String userId;

    public UserStateUpdateTask(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    @Override
    public Object execute(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final Realm userRealm = realm;
        final RealmQuery userQuery = GeneralUtils.newRealmQuery(userRealm, userRealm, RealmPublicUser.class);
        PublicUserFields.idField.equalTo(userQuery, this.userId);
        final RealmPublicUser user = (RealmPublicUser) userQuery.findFirst();

        final Realm noteRealm = realm;
        final RealmQuery noteQuery = GeneralUtils.newRealmQuery(noteRealm, noteRealm, RealmNote.class);
        RealmNoteFields.senderIdColumn.equalTo(noteQuery, this.userId);
        // Sorting by sentAt descending makes findFirst return the most recently sent note, or null
        // when the user sent none.
        RealmNoteFields.sentAtColumn.sort(noteQuery, SortOrder.DESCENDING);
        RealmNote activeUnreadNote = (RealmNote) noteQuery.findFirst();

        final Realm conversationRealm = realm;
        final RealmQuery conversationQuery = GeneralUtils.newRealmQuery(conversationRealm, conversationRealm, RealmConversation.class);
        ConversationFields.USER_ID.equalTo(conversationQuery, this.userId);
        RealmConversation conversation = (RealmConversation) conversationQuery.findFirst();

        final boolean isConversationUnread;
        if(conversation != null) {
            isConversationUnread = conversation.hasUnreadContent();
        } else {
            isConversationUnread = false;
        }
        // Example: an unread conversation with a newest note marks that note unread and keeps it;
        // a missing or read conversation discards the note, so the user ends with hasUnreadNotes
        // false and no last unread note.
        if (isConversationUnread) {
            if (activeUnreadNote != null) {
                activeUnreadNote.setUnread(isConversationUnread);
            }
        } else {
            activeUnreadNote = null;
        }

        // A missing user gets no update, although the note may already have been marked unread
        // above.
        if (user != null) {
            user.setHasUnreadNotesIfChanged(activeUnreadNote != null);
        }
        if (user != null) {
            user.setLastUnreadNoteIfChanged(activeUnreadNote);
        }
        return Unit.INSTANCE;
    }
}
