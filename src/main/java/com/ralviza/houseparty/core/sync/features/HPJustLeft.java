/*
 * Lists friends in the just-left presence state whose just-left expiration is still in the future,
 * and schedules its own next rebuild for just after the earliest such expiration. onRealmReady
 * queries interactions whose user is a friend with JUST_LEFT presence, sorted by expiration, and
 * attaches a change listener. Both that listener and the timed refresh lead to rebuildList.
 * rebuildList stores the computed delay in nextRefreshMillis, which getRefreshDelay returns.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Date;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.JustLeftListener;
import unnamed.CollectionExtensions;
import unnamed.QueryField;
import unnamed.RealmRelationship;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.PresenceType;
import unnamed.PublicUserFields;
import io.realm.Realm;
import unnamed.RealmFilterCriteria;
import unnamed.RealmInteractionProperties;
import unnamed.RealmRelationshipFields;
import io.realm.RealmResults;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;
import unnamed.UserPresenceFields;

public class HPJustLeft extends ObservableList<PublicUserModel> {

    public RealmResults<RealmInteraction> interactionResults;
    /**
     * Milliseconds until the next rebuild, or -1 when no listed user has an expiration still
     * ahead.
     */
    public long nextRefreshMillis = -1;

    public RealmChangeListener<RealmResults<RealmInteraction>> resultsListener = new JustLeftListener(this);

    public HPJustLeft(FeatureDispatcher dispatcher, FeatureHost host) {
        super(dispatcher, host);
        initialize();
    }

    @Override
    public void onStop() {
        release();

        // interactionResults is only assigned in onRealmReady, so onStop expects that to have run.
        interactionResults.removeChangeListener(resultsListener);
    }

    public final void rebuildList() {
        ArrayList items = new ArrayList<>();
        // One now is used for the whole pass, so every filter and delay is measured from the same
        // instant.
        Date now = new Date();

        Long minExpiration = null;
        OsResults.a realmInteractionA = interactionResults.new a();
        while (realmInteractionA.hasNext()) {
            RealmInteraction interaction = (RealmInteraction) realmInteractionA.next();
            // A null presence is reported through throwIllegalArgument with TAG, and if that call
            // returns, the interaction is skipped.
            if (interaction.getUser().getUserPresence() == null) {
                GeneralUtils.throwIllegalArgument("User presence was null for a realm query that should ensure it's never null.", TAG);
                continue;
            }
            Date userPresenceJustLeftExpiration = interaction.getUser().getUserPresence().getJustLeftExpiration();
            // Expired entries are left out of the list and do not affect scheduling. When every
            // expiration has passed, the list is empty and the delay is -1.
            if (userPresenceJustLeftExpiration.after(now)) {
                // Schedule the next refresh just after the earliest expiration
                if (minExpiration == null) {
                    // For example, with now at 1000 ms and expirations at 1500 and 3000, the
                    // delays are 510 and 2010. nextRefreshMillis becomes 510 and both users are
                    // listed.
                    minExpiration = userPresenceJustLeftExpiration.getTime() - now.getTime() + 10L;
                } else {
                    minExpiration = Math.min(minExpiration, userPresenceJustLeftExpiration.getTime() - now.getTime() + 10L);
                }

                items.add(getHost().modelFactory.buildUserModel(interaction.getUser()));
            }
        }

        if (minExpiration != null) {
            nextRefreshMillis = minExpiration;
        } else {
            nextRefreshMillis = -1;
        }

        setItems(items, true);
    }

    @Override
    public long getRefreshDelay() {
        // Returns the delay computed by the last rebuildList.
        return nextRefreshMillis;
    }

    @Override
    public Runnable createRefreshRunnable() {
        // The timed refresh just reruns rebuildList, which also computes the next delay.
        return this::rebuildList;
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm realm2 = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmInteraction> justLeftInteractions = GeneralUtils.newRealmQuery(realm2, realm2, RealmInteraction.class);
        RealmRelationship<RealmInteraction, RealmPublicUser> interactionUserField = RealmInteractionProperties.realmPublicUser;
        RealmFilterCriteria<RealmInteraction> realmInteractionsStatusFilter = new RealmFilterCriteria<>(RealmInteraction.class, CollectionExtensions.concat(interactionUserField, PublicUserFields.relationshipInfoField, RealmRelationshipFields.statusValueField));
        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, realmInteractionsStatusFilter, justLeftInteractions);
        RealmRelationship<RealmPublicUser, RealmUserPresence> presenceField = PublicUserFields.userPresenceField;
        // Presence type is compared as a short built from the value of JUST_LEFT.
        new QueryField<>(RealmInteraction.class, CollectionExtensions.concat(interactionUserField, presenceField, UserPresenceFields.typeField)).equalTo(justLeftInteractions, (short) PresenceType.JUST_LEFT.getValue());

        // Descending expiration puts the user whose just-left state lasts longest first, and
        // rebuildList keeps that order.
        new QueryField<>(RealmInteraction.class, CollectionExtensions.concat(interactionUserField, presenceField, UserPresenceFields.justLeftExpirationField)).sort(justLeftInteractions, SortOrder.DESCENDING);

        interactionResults = justLeftInteractions.findAll();
        interactionResults.addChangeListener(resultsListener);
        rebuildList();
    }

    public static final String TAG = HPJustLeft.class.getSimpleName();
}
