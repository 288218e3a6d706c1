/*
 * Keeps an observable list of friend view models built from a Realm query over users with friend
 * status. The query leaves out users named "[deleted user]" and the user whose id equals
 * searchQuery. onRealmReady runs the query, attaches resultsListener to the live results and
 * searchCallback to searchHelper, then builds the list once. updateFriends turns the results into
 * models, keeps those that searchHelper matches, records their ids in selectedIds and recomputes
 * the two mixed-state flags. onStop detaches both listeners.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.CaseSensitivity;
import unnamed.ContactSearchViewModel;
import unnamed.FeatureHost;
import unnamed.FriendsRefreshCallback2;
import unnamed.FriendsResultsCallback;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RealmRelationshipFields;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;
import unnamed.SearchQuery;

/**
 * Users whose relationship status is IS_FRIENDS, sorted by full name, with flags telling whether
 * two per-friend states are mixed across the list. The search text narrows it to the friends whose
 * name or username contains it; the query's name group keeps every friend.
 */
public class HPMyFriends extends ObservableList<PublicUserModel> {
    public final String searchQuery;
    public RealmResults<RealmPublicUser> friendResults;
    /**
     * Computed from each listed model's isGhosting value in updateFriends.
     */
    public boolean someOnline;
    /**
     * Computed from each listed model's notificationsEnabled value in updateFriends.
     */
    public boolean someMuted;
    public ContactSearchViewModel searchHelper;
    /**
     * Ids of the friends that passed the search filter in the last updateFriends call; each call
     * assigns a new set rather than clearing this one.
     */
    public Set<String> selectedIds;

    public final RealmChangeListener<RealmResults<RealmPublicUser>>
            resultsListener = new FriendsResultsCallback(this);

    public final Observable.Observer2<SearchQuery> searchCallback =
            new FriendsRefreshCallback2(this);

    public HPMyFriends(final FeatureDispatcher dispatcher,
                       final FeatureHost featureHost,
                       final String searchQuery) {
        super(dispatcher, featureHost);
        this.searchQuery = searchQuery;
        searchHelper = new ContactSearchViewModel(dispatcher);
        searchHelper.setDelimiters('@');
        selectedIds = new HashSet<>();

        // Called last, after searchQuery, searchHelper and selectedIds are all assigned.
        initialize();
    }

    public void clearSearch() {
        searchHelper.setQuery("");
    }

    public final void updateFriends() {
        List<PublicUserModel> friends = new ArrayList<>();
        selectedIds = new HashSet<>();

        // When the results are no longer valid, nothing is read, so the list is emptied and both
        // flags end up false.
        if (friendResults.isValid()) {
            RealmResults<RealmPublicUser> results = this.friendResults;
            OsResults.a iterator = results.new a();
            while (iterator.hasNext()) {
                RealmPublicUser user = (RealmPublicUser) iterator.next();
                PublicUserModel model = getHost().modelFactory.buildUserModel(user);
                // Search filtering happens here, on each built model, not in the Realm query.
                if (!searchHelper.matchesUser(model)) { continue; }
                friends.add(model);
                selectedIds.add(model.id);
            }
        }

        // Example: with 4 listed friends and isGhosting set on 1, someOnline is true; with it set
        // on 0 or on all 4 it is false. An empty list gives false for both flags.
        int onlineCount = 0;
        int mutedCount = 0;
        for (PublicUserModel user : friends) {
            if (user.isGhosting) { onlineCount++; }
            if (user.notificationsEnabled) { mutedCount++; }
        }

        // Only true when the flag is set on some, but not all, friends
        someOnline = (onlineCount != 0) && (onlineCount != friends.size());
        someMuted = (mutedCount != 0) && (mutedCount != friends.size());

        setItems(friends, true);
    }

    @Override
    public void onStop() {
        release();
        searchHelper.removeObserver(searchCallback);
        // Null if onRealmReady has not assigned the results yet, in which case there is no
        // listener to remove.
        if (friendResults != null) { this.friendResults.removeChangeListener(resultsListener); }
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            // Fails at once, because every later step builds its queries on this realm.
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        final String query = searchQuery;
        final ModelBinder.Builder modelBinder = ModelBinder.builderFor(realm);

        final RealmQuery<RealmPublicUser> userQuery =
                GeneralUtils.newRealmQuery(modelBinder.realm, modelBinder.realm, RealmPublicUser.class);
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField), userQuery);
        // Leaves out the user whose id equals searchQuery.
        PublicUserFields.idField.notEqualTo(userQuery, query);
        PublicUserFields.fullNameField.notEqualTo(userQuery, "[deleted user]");
        userQuery.beginGroup(); PublicUserFields.fullNameField.containsValue(userQuery, "", CaseSensitivity.INSENSITIVE);
        userQuery.realm.checkIfValid(); userQuery.or(); PublicUserFields.userNameField.containsValue(userQuery, "", CaseSensitivity.INSENSITIVE);
        userQuery.endGroup(); PublicUserFields.fullNameField.applySort(userQuery, SortOrder.ASCENDING);

        friendResults = userQuery.findAll();
        // Registers resultsListener on the live results; onStop removes it.
        friendResults.addChangeListener(resultsListener);

        searchHelper.addObserver(searchCallback, true);
        // Builds the list now instead of waiting for the first change notification.
        updateFriends();
    }
}
