/*
 * Realm transaction that finds conversations with unread notes, most recently updated first. It
 * stores the ids of the USER-type ones in app preferences as the users to sync. It then runs a
 * UserStateUpdateTask for every unread conversation. The query result is walked twice: first
 * filtered by type to build the preference set, then unfiltered for the nested tasks.
 */
package unnamed;

import kotlin.Unit;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SaveUserConversationsCommand extends RealmTransaction {
    public final LegacyMarker userData;

    public SaveUserConversationsCommand(LegacyMarker legacyMarker) {
        super();
        Intrinsics.checkNotNullParameter(legacyMarker, "userData");
        this.userData = legacyMarker;
    }

    @Override // unnamed.RealmTransaction
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Realm scoped = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(scoped, scoped, RealmConversation.class);
        ConversationFields.HAS_UNREAD_NOTES.matches(query, Boolean.TRUE);
        // Sorting by update time, descending, fixes the order in which the nested tasks run below.
        ConversationFields.UPDATED_AT.sort(query, SortOrder.DESCENDING);
        RealmResults u = query.findAll();
        LegacyMarker legacyMarker = this.userData;
        Intrinsics.checkNotNullExpressionValue(u, "notes");
        // Only conversations with a single user are stored as users to sync.
        ArrayList userConversations = new ArrayList<>();
        Iterator iterator = u.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            RealmConversation conversation = (RealmConversation) next;
            Intrinsics.checkNotNullExpressionValue(conversation, "");
            if (conversation.getType() == RealmConversation.Type.USER) {
                userConversations.add(next);
            }
        }
        // Only a capacity hint for the id list, with 10 as the fallback argument. The ArrayList
        // still grows if more ids arrive.
        int capacity = ViewExtensions.sizeOrDefault(userConversations, 10);
        ArrayList conversationIds = new ArrayList<>(capacity);
        for (Object o : userConversations) {
            RealmConversation conversation = (RealmConversation) o;
            Intrinsics.checkNotNullExpressionValue(conversation, "");
            conversationIds.add(conversation.getId());
        }
        // Conversion to a set drops duplicate ids. userData is then cast to AppPreferences, so any
        // other LegacyMarker makes that cast throw ClassCastException.
        Set userIds = ListUtils2.toSet(conversationIds);
        ((AppPreferences) legacyMarker).setUsersWithUnreadNotesToSync(userIds);
        // This second pass uses the full result, not the USER-only list, so conversations of every
        // type get a UserStateUpdateTask keyed by conversation id.
        Iterator it = u.iterator();
        while (it.hasNext()) {
            RealmConversation realmConversation = (RealmConversation) it.next();
            Intrinsics.checkNotNullExpressionValue(realmConversation, "");
            String conversationId = realmConversation.getId();
            Intrinsics.checkNotNullExpressionValue(conversationId, "");
            runNested(realm, new UserStateUpdateTask(conversationId), null);
        }
        return Unit.INSTANCE;
    }
}
