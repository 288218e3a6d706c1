/*
 * Builds or updates the conversation summary for one incoming item inside a Realm transaction. An
 * instance holds either a note (a direct message) or a house item, and execute picks its branch by
 * which one is set. Both branches first find the signed-in user, look up the sending public user,
 * fetch the conversation through findOrCreate, and then write its type, last message content,
 * sender, time, facemail flags and archived state. The changed conversation is returned, except
 * when a house item is older than what the conversation already shows.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;
import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ConversationTransaction extends RealmTransaction {
    public static final String TAG = "";
    public final RealmHouseItem houseItem;
    public final RealmNote note;

    /**
     * Sets only the note, so execute takes the note branch.
     */
    public ConversationTransaction(RealmNote realmNote) {
        this.note = realmNote;
        this.houseItem = null;
    }

    /**
     * Sets only the house item, so execute takes the house branch.
     */
    public ConversationTransaction(RealmHouseItem realmHouseItem) {
        this.note = null;
        this.houseItem = realmHouseItem;
    }

    @Override
    public Object execute(Realm realmInstance) {
        RealmKeyDescription keyDescription = RealmConversation.KEY_DESCRIPTION;
        // Checked before any query, so no lookup runs on a missing Realm.
        if (realmInstance == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Loads the RealmAuthenticationInfo results to find the signed-in user
        Realm realm = new RealmQueries(realmInstance).realm;
        RealmResults<RealmAuthenticationInfo> authResults = realm.where(RealmAuthenticationInfo.class).findAll();

        final RealmConversation realmConversation;
        String currentUserId = null;
        RealmAuthenticationInfo authInfo;
        RealmUser currentUser;
        // The first auth record supplies the user; with no valid, non-empty result, or with no
        // user on that record, the user id stays null.
        if (authResults.isValid() && !authResults.isEmpty()
                && (authInfo = authResults.get(0)) != null && authInfo.getUser() != null) {
            currentUser = authInfo.getUser();
        } else {
            currentUser = null;
        }
        if (currentUser != null) {
            currentUserId = currentUser.getId();
        }
        if (this.note != null) {
            // The key is the other party: if the current user is "u1" and the note goes from "u1"
            // to "u2", the key is "u2"; a note from "u2" also gives "u2". With a null current id,
            // equals is false and the sender id is used.
            RealmConversation noteConversation = (RealmConversation) findOrCreate(keyDescription, this.note.getSenderId().equals(currentUserId) ? this.note.getRecipientId() : this.note.getSenderId());
            // 0 is RealmConversation.Type.USER
            noteConversation.setType(0);
            noteConversation.setLastMessageContent(this.note.getContent());
            String senderId = this.note.getSenderId();
            Realm queryRealm = new RealmQueries(realmInstance).realm;
            RealmQuery where = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
            // The conversation's sender comes from a stored public user matched by sender id, not
            // from the note.
            PublicUserFields.idField.equalTo(where, senderId);
            RealmPublicUser realmPublicUser = (RealmPublicUser) where.findFirst();
            if (realmPublicUser != null) {
                noteConversation.setLastMessageSender(realmPublicUser);
            } else {
                Logger3.warn(TAG, "SyncConversationTransaction sendingUser is null in note.");
            }
            noteConversation.setSentAt(this.note.getSentAt());
            noteConversation.setLatestMessageFacemail(false);
            // Unread content is flagged only when the note carries a facemail.
            noteConversation.setHasUnreadContent(this.note.getFacemail() != null);
            // Passes true only for an unread note that someone else sent.
            noteConversation.updateArchived(this.note.isUnread() && !this.note.getSenderId().equals(currentUserId));
            realmConversation = noteConversation;
        } else {
            RealmHouseMessage message = this.houseItem.message();
            RealmPublicUser sendingUser = message.getSendingUser();
            // The message's own sender link may be empty, so the public user is looked up by
            // sender id as a fallback; that lookup can still find nothing.
            if (sendingUser == null) {
                Logger3.warn(TAG, "SyncConversationTransaction sendingUser is null in house message.");
                String senderId = message.getSenderId();
                Realm queryRealm = new RealmQueries(realmInstance).realm;
                RealmQuery where = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                PublicUserFields.idField.equalTo(where, senderId);
                sendingUser = (RealmPublicUser) where.findFirst();
            }
            RealmConversation houseConversation = (RealmConversation) findOrCreate(keyDescription, this.houseItem.getHouseId());
            // If the conversation already shows a later message time, the older item changes
            // nothing and the conversation is returned as it is.
            if (houseConversation.getSentAt() != null && houseConversation.getSentAt().after(this.houseItem.getCreatedAt())) {
                return houseConversation;
            }
            String houseId = this.houseItem.getHouseId();
            Realm queryRealm = new RealmQueries(realmInstance).realm;
            RealmQuery houseQuery = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
            HouseFields.idField.equalTo(houseQuery, houseId);
            final RealmHouse realmHouse = (RealmHouse) houseQuery.findFirst();
            // 1 is RealmConversation.Type.HOUSE
            houseConversation.setType(1);
            houseConversation.setLastMessageContent(this.houseItem.message().getContent());
            houseConversation.setLastMessageSender(sendingUser);
            houseConversation.setSentAt(this.houseItem.getCreatedAt());
            houseConversation.setLatestMessageFacemail(false);
            houseConversation.setHasUnreadContent(this.houseItem.message().getRealmFacemail() != null);
            // The archived flag follows the house's badge count: true when the count is above
            // zero.
            houseConversation.updateArchived(realmHouse.getBadgeCount() > 0);
            realmConversation = houseConversation;
        }
        return realmConversation;
    }
}
