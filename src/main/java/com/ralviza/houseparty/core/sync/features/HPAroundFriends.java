/*
 * Keeps one user model per interaction whose user is a friend with an AROUND presence type,
 * ordered by newest last seen first. onRealmReady builds the live interaction query, attaches
 * interactionsListener and builds the first list; rebuildList maps each interaction to its user's
 * model. The class is also a DiffResultListener, and any diff it receives triggers the same full
 * rebuild. onStop removes the listener, so it needs onRealmReady to have assigned interactions
 * first.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeatureHost;
import unnamed.FriendsAroundListener;
import unnamed.GeneralUtils;
import unnamed.QueryField;
import unnamed.CollectionExtensions;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import io.realm.Realm;
import unnamed.RealmFilterCriteria;
import unnamed.RealmInteractionProperties;
import unnamed.RealmRelationship;
import unnamed.RealmRelationshipFields;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.RoomType;
import unnamed.SortOrder;
import unnamed.UserPresenceFields;

/**
 * Friends of the current user taken from the interactions whose user presence has the room type AROUND.
 */
public class HPAroundFriends extends ObservableList<PublicUserModel> implements ObservableList.DiffResultListener {
    // Live results
    public RealmResults<RealmInteraction> interactions;
    /**
     * Listener attached to interactions in onRealmReady and detached by reference in onStop.
     */
    public RealmChangeListener<RealmResults<RealmInteraction>> interactionsListener;

    //------------------------------------------------------------------------------------------------------------------
    // Instantiation.
    //------------------------------------------------------------------------------------------------------------------

    public HPAroundFriends(final FeatureDispatcher dispatch, final FeatureHost host) {
        super(dispatch, host);

        // Created before initialize() so that it exists when onRealmReady registers it.
        interactionsListener = new FriendsAroundListener(this);

        initialize();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Changes from Realm listeners.
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Rebuilds the list from the users of the interactions.
     */
    public final void rebuildList() {
        List<PublicUserModel> users = new ArrayList<>();

        OsResults.a interactionsIterator = interactions.new a();
        // Models follow the result order, newest last seen first. No current-user check or
        // de-duplication is done, so two interactions with the same user give two models.
        while (interactionsIterator.hasNext()) {
            RealmInteraction interaction = (RealmInteraction) interactionsIterator.next();
            users.add(getHost().modelFactory.buildUserModel(interaction.getUser()));
        }

        setItems(users, true);
    }


    @Override
    public void onDiffResult(DiffUtil.DiffResult result) {
        // The diff content is ignored; any diff rebuilds the whole list from the stored
        // interactions, which onRealmReady must already have assigned.
        rebuildList();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Convenient operations in postInitialize/deinit.
    //------------------------------------------------------------------------------------------------------------------

    @Override
    @SuppressWarnings("rawtypes")
    public void onStop() {
        release();
        interactions.removeChangeListener(interactionsListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRealmReady(final Realm realm) {
        // A null Realm fails with IllegalStateException before any query is built.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Fetch interactions with friends whose presence has the room type AROUND, sorted descending.
        Realm around = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmInteraction> interactionsQuery = GeneralUtils.newRealmQuery(around, around, RealmInteraction.class);
        RealmRelationship<RealmInteraction, RealmPublicUser> interactionUserRelationship =
                RealmInteractionProperties.realmPublicUser;
        // The friend filter follows the interaction to its user, the user's relationshipInfo and
        // its status value; applyQueryValue then matches that value against IS_FRIENDS.
        RealmFilterCriteria<RealmInteraction> friendsCriteria = new RealmFilterCriteria<>(RealmInteraction.class,
                CollectionExtensions.concat(interactionUserRelationship, PublicUserFields.relationshipInfoField, RealmRelationshipFields.statusValueField));
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, friendsCriteria, interactionsQuery);

        RealmRelationship<RealmPublicUser, RealmUserPresence> userPresenceRelationship =
                PublicUserFields.userPresenceField;
        // Keeps only interactions whose user's presence type equals the AROUND value, cast to
        // short for the comparison.
        new QueryField<>(RealmInteraction.class, CollectionExtensions.concat(interactionUserRelationship, userPresenceRelationship, UserPresenceFields.typeField))
                .equalTo(interactionsQuery, (short) RoomType.AROUND.getValue());

        // Sorted by the last seen date of the user's presence, newest first.
        new QueryField<>(RealmInteraction.class, CollectionExtensions.concat(interactionUserRelationship, userPresenceRelationship, UserPresenceFields.lastSeenField))
                .sort(interactionsQuery, SortOrder.DESCENDING);
        interactions = interactionsQuery.findAll();
        interactions.addChangeListener(interactionsListener);

        // The first list is built right away instead of waiting for a change notification.
        rebuildList();
    }
}
