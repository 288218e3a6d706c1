/*
 * Inside a Realm transaction, clears the unread-content flag on the stored conversation whose id
 * matches the given conversation. It returns null whether or not a match exists.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;

import io.realm.RealmQuery;

public class MarkConversationReadTask extends RealmTransaction {
    public final Conversation source;

    public MarkConversationReadTask(Conversation conversation) {
        this.source = conversation;
    }

    @Override
    public Object execute(Realm realm) {
        // A null realm raises IllegalStateException instead of running the query.
        if (realm != null) {
            String conversationId = this.source.id;
            Realm targetRealm = new RealmQueries(realm).realm;
            RealmQuery newRealmQuery = GeneralUtils.newRealmQuery(targetRealm, targetRealm, RealmConversation.class);
            ConversationQueries.INSTANCE.whereId(newRealmQuery, conversationId);
            // findFirst gives the first match or null. A missing conversation is not an error and
            // leaves the data unchanged.
            RealmConversation realmConversation = (RealmConversation) ((RealmObject) newRealmQuery.findFirst());
            if (realmConversation == null) {
                return null;
            }
            realmConversation.setHasUnreadContent(false);
            return null;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
}
