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

    public ConversationTransaction(RealmNote realmNote) {
        this.note = realmNote;
        this.houseItem = null;
    }

    public ConversationTransaction(RealmHouseItem realmHouseItem) {
        this.note = null;
        this.houseItem = realmHouseItem;
    }

    @Override
    public Object execute(Realm realmInstance) {
        RealmKeyDescription keyDescription = RealmConversation.KEY_DESCRIPTION;
        if (realmInstance == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Loads the RealmAuthenticationInfo results to find the signed-in user
        Realm realm = new RealmQueries(realmInstance).realm;
        RealmResults<RealmAuthenticationInfo> authResults = realm.where(RealmAuthenticationInfo.class).findAll();

        final RealmConversation realmConversation;
        String str = null;
        RealmAuthenticationInfo authInfo;
        RealmUser currentUser;
        if (authResults.isValid() && !authResults.isEmpty()
                && (authInfo = authResults.get(0)) != null && authInfo.getUser() != null) {
            currentUser = authInfo.getUser();
        } else {
            currentUser = null;
        }
        if (currentUser != null) {
            str = currentUser.getId();
        }
        if (this.note != null) {
            RealmConversation realmConversation2 = (RealmConversation) findOrCreate(keyDescription, this.note.getSenderId().equals(str) ? this.note.getRecipientId() : this.note.getSenderId());
            // 0 is RealmConversation.Type.USER
            realmConversation2.setType(0);
            realmConversation2.setLastMessageContent(this.note.getContent());
            String senderId = this.note.getSenderId();
            Realm queryRealm = new RealmQueries(realmInstance).realm;
            RealmQuery where = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
            PublicUserFields.idField.equalTo(where, senderId);
            RealmPublicUser realmPublicUser = (RealmPublicUser) where.v();
            if (realmPublicUser != null) {
                realmConversation2.setLastMessageSender(realmPublicUser);
            } else {
                Logger3.warn(TAG, "SyncConversationTransaction sendingUser is null in note.");
            }
            realmConversation2.setSentAt(this.note.getSentAt());
            realmConversation2.setLatestMessageFacemail(false);
            realmConversation2.setHasUnreadContent(this.note.getFacemail() != null);
            realmConversation2.updateArchived(this.note.isUnread() && !this.note.getSenderId().equals(str));
            realmConversation = realmConversation2;
        } else {
            RealmHouseMessage message = this.houseItem.message();
            RealmPublicUser sendingUser = message.getSendingUser();
            if (sendingUser == null) {
                Logger3.warn(TAG, "SyncConversationTransaction sendingUser is null in house message.");
                String senderId = message.getSenderId();
                Realm queryRealm = new RealmQueries(realmInstance).realm;
                RealmQuery where = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                PublicUserFields.idField.equalTo(where, senderId);
                sendingUser = (RealmPublicUser) where.v();
            }
            RealmConversation realmConversation3 = (RealmConversation) findOrCreate(keyDescription, this.houseItem.getHouseId());
            if (realmConversation3.getSentAt() != null && realmConversation3.getSentAt().after(this.houseItem.getCreatedAt())) {
                return realmConversation3;
            }
            String houseId = this.houseItem.getHouseId();
            Realm queryRealm = new RealmQueries(realmInstance).realm;
            RealmQuery houseQuery = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
            HouseFields.idField.equalTo(houseQuery, houseId);
            final RealmHouse realmHouse = (RealmHouse) houseQuery.v();
            // 1 is RealmConversation.Type.HOUSE
            realmConversation3.setType(1);
            realmConversation3.setLastMessageContent(this.houseItem.message().getContent());
            realmConversation3.setLastMessageSender(sendingUser);
            realmConversation3.setSentAt(this.houseItem.getCreatedAt());
            realmConversation3.setLatestMessageFacemail(false);
            realmConversation3.setHasUnreadContent(this.houseItem.message().getRealmFacemail() != null);
            realmConversation3.updateArchived(realmHouse.getBadgeCount() > 0);
            realmConversation = realmConversation3;
        }
        return realmConversation;
    }
}
