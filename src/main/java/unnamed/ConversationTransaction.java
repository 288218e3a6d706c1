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
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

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
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            tableQuery = null;
        } else {
            Table table = realm.schema.getTableInfo(RealmAuthenticationInfo.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            tableQuery = new TableQuery(table.f, table, nativeWhere);
        }
        realm.checkIfValid();
        realm.checkAllowQueries();
        OsResults osResults = OsResults.a(realm.sharedRealm, tableQuery, ordering);
        RealmResultSet authResults = new RealmResultSet<>(realm, osResults, RealmAuthenticationInfo.class);
        authResults.realm.checkIfValid();
        OsResults loadedResults = authResults.osResults;
        if (!loadedResults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.e, false);
            ResultsLoadedListener loadedListener = new ResultsLoadedListener();
            if (!loadedResults.i) {
                loadedResults.i = true;
                loadedResults.k.c(new ObservableCollection.a(loadedListener));
            }
        }

        final RealmConversation realmConversation;
        String str = null;
        RealmAuthenticationInfo authInfo;
        RealmUser currentUser;
        if (authResults.isValid() && !authResults.isEmpty()
                && (authInfo = (RealmAuthenticationInfo) authResults.get(0)) != null && authInfo.getUser() != null) {
            currentUser = authInfo.getUser();
        } else {
            currentUser = null;
        }
        if (currentUser != null) {
            str = currentUser.getId();
        }
        if (this.note != null) {
            RealmConversation realmConversation2 = (RealmConversation) getOrCreateConversation(keyDescription, this.note.getSenderId().equals(str) ? this.note.getRecipientId() : this.note.getSenderId());
            // 0 is RealmConversation.Type.USER
            realmConversation2.setTypeValue(0);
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
            RealmHouseMessage message = this.houseItem.getMessage();
            RealmPublicUser sendingUser = message.getSendingUser();
            if (sendingUser == null) {
                Logger3.warn(TAG, "SyncConversationTransaction sendingUser is null in house message.");
                String senderId = message.getSenderId();
                Realm queryRealm = new RealmQueries(realmInstance).realm;
                RealmQuery where = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                PublicUserFields.idField.equalTo(where, senderId);
                sendingUser = (RealmPublicUser) where.v();
            }
            RealmConversation realmConversation3 = (RealmConversation) getOrCreateConversation(keyDescription, this.houseItem.getCollapseId());
            if (realmConversation3.getSentAt() != null && realmConversation3.getSentAt().after(this.houseItem.getCreatedAt())) {
                return realmConversation3;
            }
            String houseId = this.houseItem.getCollapseId();
            Realm queryRealm = new RealmQueries(realmInstance).realm;
            RealmQuery houseQuery = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
            HouseFields.idField.equalTo(houseQuery, houseId);
            final RealmHouse realmHouse = (RealmHouse) houseQuery.v();
            // 1 is RealmConversation.Type.HOUSE
            realmConversation3.setTypeValue(1);
            realmConversation3.setLastMessageContent(this.houseItem.getMessage().getContent());
            realmConversation3.setLastMessageSender(sendingUser);
            realmConversation3.setSentAt(this.houseItem.getCreatedAt());
            realmConversation3.setLatestMessageFacemail(false);
            realmConversation3.setHasUnreadContent(this.houseItem.getMessage().getRealmFacemail() != null);
            realmConversation3.updateArchived(realmHouse.getBadgeCount() > 0);
            realmConversation = realmConversation3;
        }
        return realmConversation;
    }
}
