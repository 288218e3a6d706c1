/*
 * Keeps a sorted list of user models for friends whose presence puts them in a room or in a locked
 * room. onRealmReady builds two live Realm queries, one per room type, registers the same
 * resultsListener on both and builds the first list with rebuildList. rebuildList merges both
 * result sets, drops the current user and sorts the merged list with userComparator. The result
 * fields are only assigned in onRealmReady, so rebuildList and onStop need it to have run first.
 * onStop detaches the listener from both result sets.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.DateField;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.QueryField;
import unnamed.CollectionExtensions;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import io.realm.Realm;
import unnamed.RealmFilterCriteria;
import unnamed.RealmRelationship;
import unnamed.RealmRelationshipFields;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.RoomType;
import unnamed.SortOrder;
import unnamed.UserModelComparator;
import unnamed.UserPresenceFields;
import unnamed.UsersChangeListener;

/**
 * Friends of the current user that are in a room or in a locked room, sorted with the user comparator.
 */
public class HPActiveFriends extends ObservableList<PublicUserModel> {
    // Live results
    public RealmResults<RealmPublicUser> roomUsers;
    /**
     * Live results of the locked-room query; assigned in onRealmReady and read by rebuildList
     * after roomUsers.
     */
    public RealmResults<RealmPublicUser> lockedRoomUsers;
    /**
     * A single listener instance serves both result sets, so onStop can detach it from each by
     * reference.
     */
    public RealmChangeListener<RealmResults<RealmPublicUser>> resultsListener;

    // Order of the resulting user models
    public final Comparator<PublicUserModel> userComparator;

    //------------------------------------------------------------------------------------------------------------------
    // Instantiation.
    //------------------------------------------------------------------------------------------------------------------

    public HPActiveFriends(final FeatureDispatcher dispatch, final FeatureHost host) {
        super(dispatch, host);
        new HashSet<String>();
        // The listener and the comparator are set before initialize() because onRealmReady
        // registers resultsListener and rebuildList sorts with userComparator.
        resultsListener = new UsersChangeListener(this);
        userComparator = UserModelComparator.INSTANCE;
        initialize();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Changes from Realm listeners.
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Rebuilds the list from the users in rooms and in locked rooms.
     */
    public final void rebuildList() {
        Set<String> userIds = new HashSet<String>();
        List<PublicUserModel> users = new ArrayList<PublicUserModel>();

        // Add all the users in rooms
        OsResults.a roomUsersIterator = roomUsers.new a();
        // Room users are appended before locked-room users. Each row becomes a model through the
        // host's model factory, and a model flagged isSelf is left out, so the current user never
        // appears even when a query matches them.
        while (roomUsersIterator.hasNext()) {
            RealmPublicUser roomUser = (RealmPublicUser) roomUsersIterator.next();
            PublicUserModel userModel = getHost().modelFactory.buildUserModel(roomUser);
            if (!userModel.isSelf) {
                userIds.add(userModel.id);
                users.add(userModel);
            }
        }

        // Add all the users in locked rooms
        OsResults.a lockedRoomUsersIterator = lockedRoomUsers.new a();
        // Same pass over the locked-room results; these models are appended after the room users.
        while (lockedRoomUsersIterator.hasNext()) {
            RealmPublicUser roomUser = (RealmPublicUser) lockedRoomUsersIterator.next();
            PublicUserModel userModel = getHost().modelFactory.buildUserModel(roomUser);
            if (!userModel.isSelf) {
                userIds.add(userModel.id);
                users.add(userModel);
            }
        }

        // Sort user models by user comparator
        Collections.sort(users, userComparator);
        setItems(users, true);
    }

    //------------------------------------------------------------------------------------------------------------------
    // Convenient operations in postInitialize/deinit.
    //------------------------------------------------------------------------------------------------------------------

    @Override
    @SuppressWarnings("rawtypes")
    public void onStop() {
        release();
        // Both result sets must already be assigned by onRealmReady, which added resultsListener
        // to each of them.
        roomUsers.removeChangeListener(resultsListener);
        lockedRoomUsers.removeChangeListener(resultsListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRealmReady(final Realm realm) {
        // A null Realm fails fast with IllegalStateException before any query is built or any
        // field is assigned.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Friends in a room, sorted by their presence dates
        Realm inRoomRealm = ModelBinder.builderFor(realm).realm;
        // Each query is built on the Realm taken from ModelBinder.builderFor(realm), not directly
        // on the argument.
        RealmQuery<RealmPublicUser> roomUsersQuery =
                GeneralUtils.newRealmQuery(inRoomRealm, inRoomRealm,
                        RealmPublicUser.class);
        RealmRelationship<RealmPublicUser, RealmUserPresence> userPresenceRelationship =
                PublicUserFields.userPresenceField;
        // Matches users whose linked presence type equals the ROOM value; that value is cast to
        // short for the comparison.
        new QueryField<>(RealmPublicUser.class, CollectionExtensions.concat(userPresenceRelationship, UserPresenceFields.typeField))
                .equalTo(roomUsersQuery, (short) RoomType.ROOM.getValue());

        // The status criterion follows relationshipInfo to its status value, and applyQueryValue
        // matches it against IS_FRIENDS, so only friends remain in the results.
        RealmFilterCriteria<RealmPublicUser> mutualRelationshipCriteria =
                PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField);
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, mutualRelationshipCriteria, roomUsersQuery);

        DateField userPresenceModifiedDate = new DateField(RealmPublicUser.class, CollectionExtensions.concat(userPresenceRelationship, UserPresenceFields.roomCreatedAtField));
        // Newest room first, with ties broken by the later last-seen date.
        userPresenceModifiedDate.sortByField(
                roomUsersQuery, SortOrder.DESCENDING,
                new QueryField<>(RealmPublicUser.class, CollectionExtensions.concat(userPresenceRelationship, UserPresenceFields.lastSeenField)), SortOrder.DESCENDING);
        // findAll returns live results that follow later Realm changes, and resultsListener is
        // notified whenever they change.
        roomUsers = roomUsersQuery.findAll();
        roomUsers.addChangeListener(resultsListener);

        // Friends in a locked room
        Realm lockedRoomRealm = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmPublicUser> locketRoomUsersQuery =
                GeneralUtils.newRealmQuery(lockedRoomRealm, lockedRoomRealm,
                        RealmPublicUser.class);
        // Same filters as the room query, but with the LOCKED_ROOM presence type.
        new QueryField<>(RealmPublicUser.class, CollectionExtensions.concat(PublicUserFields.userPresenceField, UserPresenceFields.typeField))
                .equalTo(locketRoomUsersQuery, (short) RoomType.LOCKED_ROOM.getValue());

        RealmFilterCriteria<RealmPublicUser> lockedMutualRelationshipCriteria =
                PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField);
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, lockedMutualRelationshipCriteria, locketRoomUsersQuery);
        // Locked-room users are ordered by descending id only; presence dates take no part in this
        // order.
        PublicUserFields.idField.sort(locketRoomUsersQuery, SortOrder.DESCENDING);
        lockedRoomUsers = locketRoomUsersQuery.findAll();
        lockedRoomUsers.addChangeListener(resultsListener);

        // Builds the first list right away instead of waiting for a change notification.
        rebuildList();
    }
}
