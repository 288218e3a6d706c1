/*
 * Maintains the invite-friends roster: a Realm query of the owner's friends, split into ONLINE and
 * OFFLINE sections with headers and sorted, leaving out anyone already in the current room.
 * onRealmReady runs the query and registers three listeners: on the results, on the room source
 * with this class as observer, and on the search filter. onStop removes them. Room changes refill
 * excludedUserIds and post a rebuild to the feature thread. modelCache keeps one roster entry per
 * user id, which decides the section once loading is done.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CaseSensitivity;
import unnamed.ContactSearchListener;
import unnamed.SearchQuery;
import unnamed.StringFieldFilter;
import unnamed.ContactSearchViewModel;
import unnamed.FeatureHost;
import unnamed.FeatureRunnable;
import unnamed.GeneralUtils;
import unnamed.InviteFriendsCallback;
import unnamed.InviteFriendsComparator;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.ModelBinder;
import unnamed.PublicUserFields;
import io.realm.Realm;
import unnamed.RealmFilterCriteria;
import unnamed.RealmRelationshipFields;
import io.realm.RealmResults;
import unnamed.RelationshipStatus2;
import unnamed.CurrentRoomFeature;
import unnamed.RoomState;
import io.realm.RealmChangeListener;
import unnamed.RosterEntry;
import unnamed.RosterEntry.RosterType;
import unnamed.SortOrder;
import unnamed.ValueHolder;

public class HPInviteFriends extends ObservableList<RosterEntry> implements Observable.Observer2 {
    public static final int NO_VALUE = 0;

    public ContactSearchViewModel searchFilter;
    /**
     * Participant ids of the current room. The set is cleared and refilled on each room change, so
     * people who leave the room show up again.
     */
    public Set<String> excludedUserIds = new HashSet<>();
    public final String ownerId;
    /**
     * Roster entry per user id. Once isLoaded is set, a cached entry fixes that user's ONLINE or
     * OFFLINE section.
     */
    public Map<String, RosterEntry> modelCache = new HashMap<>();
    public final CurrentRoomFeature roomSource;
    public RealmResults<RealmPublicUser> friendsResults;
    public final Comparator<RosterEntry> sortComparator = InviteFriendsComparator.INSTANCE;
    /**
     * Registered on searchFilter, not on the room source, whatever its name suggests.
     */
    public final Observable.Observer2<SearchQuery> roomListener = new ContactSearchListener(this);
    public RealmChangeListener resultsListener = new InviteFriendsCallback(this);

    public HPInviteFriends(FeatureDispatcher dispatcher, FeatureHost host, CurrentRoomFeature roomSource, String ownerId) {
        super(dispatcher, host);
        this.ownerId = ownerId;
        this.roomSource = roomSource;
        this.searchFilter = new ContactSearchViewModel(dispatcher);
        // initialize() runs after ownerId, roomSource and searchFilter are set.
        initialize();
    }

    @Override
    public void onStop() {
        release();
        if (this.friendsResults != null) {
            this.friendsResults.removeChangeListener(this.resultsListener);
        }
        // roomSource may be null; without it no participants are ever excluded.
        if (this.roomSource != null) {
            this.roomSource.removeObserver(this);
        }
        this.searchFilter.removeObserver(this.roomListener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        String ownerid = this.ownerId;
        Realm realm2 = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmPublicUser> query = GeneralUtils.newRealmQuery(realm2, realm2, RealmPublicUser.class);
        // Keeps only users whose linked relationship status is IS_FRIENDS, then drops the owner
        // and any user whose full name is "[deleted user]".
        RealmFilterCriteria<RealmPublicUser> friendsFilter = PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField);
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, friendsFilter, query);
        PublicUserFields.idField.notEqualTo(query, ownerid);
        StringFieldFilter<RealmPublicUser> fullNameField = PublicUserFields.fullNameField;
        fullNameField.notEqualTo(query, "[deleted user]");
        // The group keeps a user when fullName or userName is non-empty. A user with both empty is
        // left out, while one with only a userName stays.
        query.beginGroup();
        fullNameField.notEqualTo(query, "");
        query.realm.checkIfValid();
        query.or();

        PublicUserFields.userNameField.notEqualTo(query, "");

        query.endGroup();
        // Sorted by fullName here, though buildFriendList re-sorts the combined list with
        // sortComparator.
        fullNameField.sort(query, SortOrder.ASCENDING);
        this.friendsResults = query.findAll();
        this.friendsResults.addChangeListener(this.resultsListener);
        if (this.roomSource != null) {
            this.roomSource.addObserver(this, true);
        }
        this.searchFilter.addObserver(this.roomListener, true);
        // One direct build fills the roster without waiting for the first change notification.
        buildFriendList();
    }

    @Override
    public void onChanged(Object obj) {
        // The cast relies on roomSource being the only source that delivers to this observer.
        RoomState realmRoomState = ((RoomState) obj);
        this.excludedUserIds.clear();
        this.excludedUserIds.addAll(realmRoomState.getParticipantIds());
        // The rebuild is posted through the dispatcher as a FeatureRunnable instead of running
        // inline in the notification.
        this.dispatcher.postToFeatureThread(new FeatureRunnable(this, this::buildFriendList));
    }

    public final void buildFriendList() {
        List<RosterEntry> arrayList = new ArrayList<>();
        // Invalid results leave arrayList empty, so the roster is cleared.
        if (this.friendsResults.isValid()) {
            List<RosterEntry> arrayList2 = new ArrayList<>();
            List<RosterEntry> arrayList3 = new ArrayList<>();
            OsResults.a realmPublicUserA = this.friendsResults.new a();
            while (realmPublicUserA.hasNext()) {
                RealmPublicUser realmPublicUser = (RealmPublicUser) realmPublicUserA.next();
                if (this.excludedUserIds == null || !this.excludedUserIds.contains(realmPublicUser.getId())) {
                    PublicUserModel publicUserModel = this.getHost().modelFactory.buildUserModel(realmPublicUser);
                    RosterEntry rosterEntry;
                    // Before isLoaded, the type is recomputed from isRoomStateActive and the cache
                    // is overwritten. After that, a cached id keeps the type it was first given,
                    // and only the user model is fresh.
                    if (isLoaded && this.modelCache.containsKey(publicUserModel.id)) {
                        rosterEntry = this.modelCache.get(publicUserModel.id);
                    } else {
                        if (publicUserModel.isRoomStateActive()) {
                            RosterEntry.Builder builder = new RosterEntry.Builder();
                            builder.user = publicUserModel;
                            builder.type = RosterType.ONLINE;
                            rosterEntry = builder.build();
                        } else {
                            RosterEntry.Builder builder = new RosterEntry.Builder();
                            builder.user = publicUserModel;
                            builder.type = RosterType.OFFLINE;
                            rosterEntry = builder.build();
                        }
                        this.modelCache.put(publicUserModel.id, rosterEntry);
                    }
                    // A new entry is built from the fresh user model and the type chosen above, so
                    // the cached entry itself never goes into the list.
                    if (rosterEntry.type == RosterType.ONLINE) {
                        RosterEntry.Builder builder = new RosterEntry.Builder();
                        builder.user = publicUserModel;
                        builder.type = RosterType.ONLINE;
                        arrayList2.add(builder.build());
                    } else {
                        RosterEntry.Builder builder = new RosterEntry.Builder();
                        builder.user = publicUserModel;
                        builder.type = RosterType.OFFLINE;
                        arrayList3.add(builder.build());
                    }
                }
            }
            // A header is added only for a non-empty section. For example, two active friends and
            // one inactive give an ONLINE header, 2 entries, an OFFLINE header and 1 entry: 5
            // items before sorting.
            if (arrayList2.size() != 0) {
                arrayList.add(RosterEntry.ofHeader(new ValueHolder(RosterType.ONLINE)));
                arrayList.addAll(arrayList2);
            }
            if (arrayList3.size() != 0) {
                arrayList.add(RosterEntry.ofHeader(new ValueHolder(RosterType.OFFLINE)));
                arrayList.addAll(arrayList3);
            }
            // The final order, headers included, is whatever sortComparator imposes on the
            // combined list.
            Collections.sort(arrayList, this.sortComparator);
        }
        setItems(arrayList, true);
    }
}
