/*
 * Maintains the list of non-archived conversations, newest sent first, each paired with its last
 * sender and with either a friend or a house. Three inputs feed rebuildList. conversationsListener
 * watches the Realm results, and dependencyListener watches myFriends and houses, since a
 * conversation is shown only when its friend or house can be found in those lists. rebuildList
 * runs only on the feature thread and also counts unread conversations into unreadCount.
 * onRealmReady itself does not call rebuildList; items appear once a listener fires.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import io.realm.BaseRealm;

import android.os.Looper;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.Conversation;
import unnamed.ConversationsRefreshCallback;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HouseModel;
import unnamed.LegacyMarker;
import unnamed.Logger3;
import unnamed.ObservableList;
import unnamed.ConversationFields;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

public class HPConversations extends ObservableList<Conversation> {
    public static final String TAG = HPConversations.class.getSimpleName();

    /**
     * Written on the feature thread by rebuildList; volatile so reads from other threads see the
     * latest count.
     */
    public volatile int unreadCount;
    public RealmResults<RealmConversation> conversations;

    public final HPMyFriends myFriends;
    public final HPHouses houses;

    public HPConversations(final FeatureDispatcher dispatcher, final FeatureHost host,
                           final HPMyFriends myFriends,
                           final HPHouses houses,
                           @SuppressWarnings("unused") final String currentUserId,
                           @SuppressWarnings("unused") final LegacyMarker legacyMarker,
                           @SuppressWarnings("unused") final HPClientConfigurationRealmSync clientConfiguration) {

        super(dispatcher, host);

        this.myFriends = myFriends;
        this.houses = houses;

        initialize();
    }

    public final RealmChangeListener conversationsListener = new ConversationsRefreshCallback(this);

    /**
     * One listener instance serves both dependencies, so onStop can remove it from each.
     */
    public final ObservableList.DiffResultListener dependencyListener = diff -> rebuildList();

    public void rebuildList() {
        if (Looper.myLooper() != dispatcher.getFeatureLooper()) {
            // Reposted so the results iterator and the dependency lookups are used only on the
            // feature thread.
            dispatcher.postToFeatureThread(this::rebuildList);
            return;
        }

        int itemCount = 0;

        final List<Conversation> list = new ArrayList<>();
        final OsResults.Iterator<RealmConversation> iterator = conversations.new ResultsIterator();

        while (iterator.hasNext()) {
            final RealmConversation rc = iterator.next();

            final PublicUserModel sender;
            // Conversations without a last sender are left out of the list.
            if (rc.getLastMessageSender() == null) {
                Logger3.debug(TAG, "Skip due to sending user is null.");
                continue;
            }
            sender = getHost().modelFactory.buildUserModel(rc.getLastMessageSender());

            final Conversation model;
            if (rc.getType() == RealmConversation.Type.USER) {
                // USER conversations are keyed by the friend's id; one whose user is not in
                // myFriends is dropped until a change in the friends list triggers a rebuild that
                // can find them.
                final PublicUserModel user = myFriends.getById(rc.getId());

                if (user == null) {
                    continue;
                }

                model = new Conversation(rc, sender, user);
            } else {
                // Any other type is looked up as a house by the same id.
                final HouseModel house = houses.getById(rc.getId());

                if (house == null) {
                    continue;
                }

                // The house variant takes the house before the sender.
                model = new Conversation(rc, house, sender);
            }

            // Only conversations that made it into the list are counted. Example: five results,
            // one with no sender and one unresolved, and two unread among the remaining three,
            // give unreadCount 2.
            if (rc.hasUnreadContent()) {
                itemCount++;
            }

            list.add(model);
        }

        // Set before setItems, so anything notified by the new items reads a matching count.
        unreadCount = itemCount;

        setItems(list, true);
    }

    @Override
    public void onStop() {
        release();

        conversations.removeChangeListener(conversationsListener);

        houses.removeListener(dependencyListener);

        myFriends.removeListener(dependencyListener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        // Realm query
        final Realm scopedRealm = realm;
        final RealmQuery<RealmConversation> query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmConversation.class);
        // Archived conversations are excluded; the sentAt sort decides the list order, which
        // rebuildList keeps.
        ConversationFields.archivedField.equalTo(query, Boolean.FALSE);
        ConversationFields.sentAtField.sort(query, SortOrder.DESCENDING);
        conversations = query.findAll();
        conversations.addChangeListener(conversationsListener);

        // Listen for changes to friends list and rebuild
        myFriends.addListener(dependencyListener, false);

        // Attach houses dependency
        houses.addListener(dependencyListener, false);
    }
}
