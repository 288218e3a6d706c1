package unnamed;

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
    public Object execute(RealmDatabase realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        String conversationId = this.conversationId;
        RealmDatabase scopedRealm = RealmScope.of(realm).realm;
        RealmQuery query = Utils.where(scopedRealm, scopedRealm, RealmConversation.class);
        ConversationQueries.INSTANCE.whereId(query, conversationId);
        ((RealmConversation) query.v()).updateArchived(false);
        return null;
    }
}
