/*
 * Publishes the users holding a membership in one house and keeps a lock-protected set of their
 * ids. onRealmReady queries the house's memberships, attaches the GuestUpdateCallback listener and
 * runs refreshGuests, which turns each membership's user into a PublicUserModel. loadFromRealm
 * only refreshes the id set from a given realm, and onStop detaches the listener.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import androidx.annotation.GuardedBy;
import androidx.collection.ArraySet;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.GuestUpdateCallback;
import unnamed.Logger3;
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.HouseMembershipFields;
import io.realm.RealmChangeListener;

/**
 * Keeps track of users currently present in the given (current) house.
 */
public class HPHouseGuests extends ObservableList<PublicUserModel> {

    public static final String TAG = HPHouseGuests.class.getSimpleName();

    public final String houseId;

    /**
     * Written only under this object's lock in this class; both writers clear and refill it in
     * place instead of replacing the reference.
     */
    @GuardedBy("this")
    public Set<String> guestUserIds = new HashSet<>();

    public final RealmChangeListener<RealmResults<RealmHouseMembership>> membershipsListener;

    public RealmResults<RealmHouseMembership> memberships;

    public HPHouseGuests(FeatureDispatcher featureDispatcher, FeatureHost featureHost, String houseId) {
        super(featureDispatcher, featureHost);
        this.membershipsListener = new GuestUpdateCallback(this);
        this.houseId = houseId;
        initialize();

    }

    @Override
    public void onStop() {
        release();

        memberships.removeChangeListener(membershipsListener);
    }

    @Override
    public void onRealmReady(Realm newRealm) {
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseMembership.class);
        HouseMembershipFields.HOUSE_ID.equalTo(query, houseId);
        this.memberships = query.findAll();
        memberships.addChangeListener(membershipsListener);
        refreshGuests();
    }

    @Override
    public List<PublicUserModel> loadFromRealm(Realm realm) {
        // Filled from each membership's userId directly, so memberships whose user object is
        // missing are still counted here, unlike in refreshGuests.
        Set<String> guestUserIds = new ArraySet<>();

        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseMembership.class);
        HouseMembershipFields.HOUSE_ID.equalTo(query, houseId);
        RealmResults memberships = query.findAll();

        OsResults.a iterator = memberships.new CollectionIterator();
        while (iterator.hasNext()) {
            guestUserIds.add(((RealmHouseMembership) iterator.next()).getUserId());
        }

        // The set is built outside the lock and copied in under it, so readers holding the lock
        // never see it partly filled.
        synchronized (this) {
            this.guestUserIds.clear();
            this.guestUserIds.addAll(guestUserIds);
        }

        // Only the guest ids are refreshed here; no items are returned.
        return new ArrayList<>();
    }

    public final void refreshGuests() {
        List<PublicUserModel> users = new ArrayList<>();
        Set<String> guestUserIds = new ArraySet<>();

        // When memberships are empty or not loaded, guestUserIds and the published list are both emptied.
        if (memberships.isLoaded() && !memberships.isEmpty()) {
            OsResults.a iterator = memberships.new a();
            while (iterator.hasNext()) {
                RealmHouseMembership membership = (RealmHouseMembership) iterator.next();
                // Memberships without a linked user are logged with the house id, membership id
                // and user id, and left out of both the published list and the id set.
                if (membership.getUser() != null) {
                    PublicUserModel model = getHost().modelFactory.buildUserModel(membership.getUser());

                    users.add(model);
                    // Records the built model's id, not the membership's userId.
                    guestUserIds.add(model.id);
                } else {
                    Map params = new LinkedHashMap<>();
                    String membershipHouseId = membership.getHouseId();
                    if (!params.containsKey("houseId")) {
                        params.put("houseId", membershipHouseId);
                    }
                    String membershipId = membership.getId();
                    if (!params.containsKey("houseMembershipId")) {
                        params.put("houseMembershipId", membershipId);
                    }
                    String userId = membership.getUserId();
                    if (!params.containsKey("userId")) {
                        params.put("userId", userId);
                    }
                    Logger3.warnWithParams(TAG, "User for HouseMembership was null, skipping.", params);
                }
            }
        }

        synchronized (this) {
            this.guestUserIds.clear();
            this.guestUserIds.addAll(guestUserIds);
        }

        // Published after the id set is updated.
        setItems(users, true);
    }

}
