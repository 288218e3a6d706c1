/*
 * Keeps a live list of other users whose presence is a room, a locked room or around, most
 * recently updated first. onRealmReady builds a query on the users' presence type, attaches
 * usersListener to the results and fills the list immediately. rebuildList turns each result into
 * a model through the host's model factory and drops the current user. onStop detaches the
 * listener, so onRealmReady must have run first.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectedUsersListener;
import unnamed.FeatureHost;
import unnamed.CollectionExtensions;
import unnamed.GeneralUtils;
import unnamed.QueryField;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RealmRelationship;
import io.realm.RealmChangeListener;
import unnamed.RoomType;
import unnamed.SortOrder;
import unnamed.UserPresenceFields;

public class HPConnectedUsers extends ObservableList<PublicUserModel> {
    public HPConnectedUsers(final FeatureDispatcher dispatcher, final FeatureHost host) {
        super(dispatcher, host);

        initialize();
    }

    /**
     * Assigned in onRealmReady; read by rebuildList and onStop.
     */
    public RealmResults<RealmPublicUser> connectedUsers;

    public final RealmChangeListener<RealmResults<RealmPublicUser>> usersListener = new ConnectedUsersListener(this);

    public final void rebuildList() {
        final List<PublicUserModel> list = new ArrayList<>();

        // Unloaded results publish an empty list.
        if (connectedUsers.isLoaded()) {
            final OsResults.Iterator<RealmPublicUser> iterator = connectedUsers.new a();
            while (iterator.hasNext()) {
                final RealmPublicUser realmUser = iterator.next();
                final PublicUserModel user = getHost().modelFactory.buildUserModel(realmUser);
                // The self check is made on the built model, because the query itself does not
                // filter by user id.
                if (!user.isSelf) {
                    list.add(user);
                }
            }
        }

        setItems(list, true);
    }

    @Override
    public void onStop() {
        release();

        connectedUsers.removeChangeListener(usersListener);
    }

    @Override
    public void onRealmReady(final Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final Realm scopedRealm = realm;
        final RealmQuery<RealmPublicUser> query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmPublicUser.class);

        // Users whose presence is a room, a locked room or around
        final RealmRelationship<RealmPublicUser, RealmUserPresence> presence = PublicUserFields.userPresenceField;
        // Concatenates the presence link and its type field into one path evaluated on each user.
        final QueryField<RealmPublicUser> presenceType = new QueryField<>(RealmPublicUser.class, CollectionExtensions.concat(presence, UserPresenceFields.typeField));
        presenceType.equalTo(query, (short) RoomType.ROOM.getValue());
        // Each or() joins the conditions on either side of it, so the three equalTo calls mean
        // presence type ROOM or LOCKED_ROOM or AROUND.
        query.realm.checkIfValid();
        query.or();
        presenceType.equalTo(query, (short) RoomType.LOCKED_ROOM.getValue());
        query.realm.checkIfValid();
        query.or();
        presenceType.equalTo(query, (short) RoomType.AROUND.getValue());

        // Most recently updated users first.
        PublicUserFields.updatedAtField.sort(query, SortOrder.DESCENDING);

        // Kept in a field so onStop can detach usersListener from these same results.
        connectedUsers = query.findAll();
        connectedUsers.addChangeListener(usersListener);

        // Fill the list right away from the current results
        rebuildList();
    }
}
