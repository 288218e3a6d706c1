/*
 * Runs inside a realm transaction: finds the conversation whose id column equals the stored id and
 * clears its archived flag, returning no result.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;

import io.realm.RealmQuery;

/**
 * Marks a conversation as not archived.
 */
public class ConversationQuery extends RealmTransaction {
    public final String conversationId;

    public ConversationQuery(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public Object execute(Realm realm) {
        // The scoped realm must be open before the query is built; a null realm fails fast with a
        // clear message.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        String conversationId = this.conversationId;
        Realm scopedRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmConversation.class);
        ConversationFields.ID_COLUMN.equalTo(query, conversationId);
        ((RealmConversation) query.findFirst()).updateArchived(false);
        return null;
    }
}
