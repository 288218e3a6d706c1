/*
 * Lists friends whose presence is LOCKED_ROOM, as user models with the current user removed.
 * onRealmReady builds the query, keeps its live results and attaches a listener. That listener and
 * the first direct call both go to rebuildList, which replaces the whole list each time. onStop
 * detaches the listener.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.CollectionExtensions;
import unnamed.QueryField;
import unnamed.RealmRelationship;
import unnamed.LockedUsersListener;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.PresenceType;
import unnamed.PublicUserFields;
import io.realm.Realm;
import unnamed.RealmFilterCriteria;
import unnamed.RealmRelationshipFields;
import io.realm.RealmResults;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;
import unnamed.UserPresenceFields;

public class HPLockedUsers extends ObservableList<PublicUserModel> {

    public RealmResults<RealmPublicUser> lockedResults;
    public RealmChangeListener<RealmResults<RealmPublicUser>> resultsListener = new LockedUsersListener(this);

    public HPLockedUsers(FeatureDispatcher dispatcher, FeatureHost host) {
        super(dispatcher, host);
        initialize();
    }

    @Override
    public void onStop() {
        release();

        // lockedResults is only assigned in onRealmReady, so onStop expects that to have run.
        lockedResults.removeChangeListener(resultsListener);
    }

    public final void rebuildList() {
        ArrayList<PublicUserModel> items = new ArrayList<>();
        // Invalid results yield an empty list rather than an error.
        if (lockedResults.isValid()) {
            OsResults.a realmLockedUserA = lockedResults.new a();
            while (realmLockedUserA.hasNext()) {
                RealmPublicUser realmLockedUser = (RealmPublicUser) realmLockedUserA.next();
                PublicUserModel model = getHost().modelFactory.buildUserModel(realmLockedUser);
                // The current user is skipped even when the query matches them.
                if (!model.isSelf) {
                    items.add(model);
                }
            }
        }

        setItems(items, true);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm realm2 = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmPublicUser> lockedUsers = GeneralUtils.newRealmQuery(realm2, realm2, RealmPublicUser.class);
        RealmRelationship<RealmPublicUser, RealmUserPresence> lockedUserFields = PublicUserFields.userPresenceField;
        // Matches presence type as a short built from the value of LOCKED_ROOM, then keeps only
        // IS_FRIENDS relationships.
        new QueryField<>(RealmPublicUser.class, CollectionExtensions.concat(lockedUserFields, UserPresenceFields.typeField)).equalTo(lockedUsers, (short) PresenceType.LOCKED_ROOM.getValue());
        RealmFilterCriteria<RealmPublicUser> realmFollowingStatusFilter = PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField);
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, realmFollowingStatusFilter, lockedUsers);

        // Ordered by user id descending, and rebuildList keeps that order.
        PublicUserFields.idField.sort(lockedUsers, SortOrder.DESCENDING);
        lockedResults = lockedUsers.findAll();
        lockedResults.addChangeListener(resultsListener);
        rebuildList();
    }
}
