/*
 * Mirrors a live Realm query of pending house invites as a list of invite models. With no house
 * id, it lists the invites addressed to HPId. Otherwise it lists that house's invites to anyone
 * other than HPId. onRealmReady runs the query, attaches changeListener and builds the first list.
 * rebuildList turns the current results into models and refills inviteIds, and onStop detaches the
 * listener.
 */
package com.ralviza.houseparty.core.sync.features;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.RealmChangeListener;
import unnamed.ObservableList;
import unnamed.GeneralUtils;
import unnamed.HouseInviteModel;
import unnamed.HouseInvitesChangeListener;
import unnamed.FeatureHost;
import io.realm.Realm;
import unnamed.RealmHouseInviteFields;
import io.realm.RealmResults;
import unnamed.SortOrder;

/**
 * Keeps a list of house invites from Realm, filtered by house when a house id is given.
 */
public class HPHouseInvites extends ObservableList<HouseInviteModel> {
    /**
     * Live results assigned in onRealmReady. They are null until then, so rebuildList depends on
     * onRealmReady having run.
     */
    public RealmResults<RealmHouseInvite> invites;
    /**
     * Ids of the models from the last rebuildList, which clears and refills them on each rebuild.
     */
    public Set<String> inviteIds = new HashSet<>();
    public String houseId;
    public String HPId;

    /**
     * Attached to invites in onRealmReady and removed in onStop.
     */
    public final RealmChangeListener<RealmResults<RealmHouseInvite>> changeListener = new HouseInvitesChangeListener(this);

    public HPHouseInvites(FeatureDispatcher dispatcher, FeatureHost FeatureHost, String houseId, String HPId) {
        super(dispatcher, FeatureHost);

        this.houseId = houseId;
        this.HPId = HPId;

        initialize();
    }

    public final void rebuildList() {
        List<HouseInviteModel> newItems = new ArrayList<>();
        inviteIds.clear();
        // Results that are no longer valid yield an empty list instead of an error.
        if (invites.isValid()) {
            for (RealmHouseInvite invite : invites) {
                // Each model is built with the model factory of the host and with HPId, and the
                // last constructor argument is fixed to true.
                HouseInviteModel model = new HouseInviteModel(getHost().modelFactory, invite, HPId, true);
                newItems.add(model);
                inviteIds.add(model.id);
            }
        }
        setItems(newItems, true);
    }

    @Override
    public void onStop() {
        release();
        // onStop can run before onRealmReady has assigned invites, hence the null check.
        if (invites != null) {
            invites.removeChangeListener(changeListener);
        }
    }

    @Override
    public void onRealmReady(Realm realm) {
        // A null or empty houseId selects the invites received by HPId. A house id selects that
        // house's invites except the one to HPId. Both variants drop accepted, cleared and deleted
        // invites and order the rest newest first.
        if (TextUtils.isEmpty(houseId)) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm scopedRealm = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmHouseInvite.class);
            RealmHouseInviteFields.ACCEPTED_AT.isNull(query);
            RealmHouseInviteFields.CLEARED_AT.isNull(query);
            RealmHouseInviteFields.DELETED_AT.isNull(query);
            RealmHouseInviteFields.INVITEE_ID.equalTo(query, HPId);
            RealmHouseInviteFields.CREATED_AT.sort(query, SortOrder.DESCENDING);
            invites = query.findAll();
        } else {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm scopedRealm = realm;
            RealmQuery query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmHouseInvite.class);
            RealmHouseInviteFields.ACCEPTED_AT.isNull(query);
            RealmHouseInviteFields.CLEARED_AT.isNull(query);
            RealmHouseInviteFields.DELETED_AT.isNull(query);
            RealmHouseInviteFields.HOUSE_ID.equalTo(query, houseId);
            RealmHouseInviteFields.INVITEE_ID.notEqualTo(query, HPId);
            RealmHouseInviteFields.CREATED_AT.sort(query, SortOrder.DESCENDING);
            invites = query.findAll();
        }
        // The listener is attached before the first rebuild, so changes after the query runs are
        // not missed.
        invites.addChangeListener(changeListener);
        rebuildList();
    }
}
