/*
 * Maintains a sorted list of house models, one for each membership whose house exists in Realm,
 * each holding that house's full member list. onRealmReady keeps the realm and subscribes
 * housesListener to a query of all houses and to the membership query. A change to either one then
 * rebuilds the whole list through buildHouses. Each build also refreshes houseIds and swaps in a
 * new map from member id sets to houses. housesById caches models for a stable order:
 * captureStableOrder fills it from the current items, and resetStableOrder empties it and
 * rebuilds.
 */
package com.ralviza.houseparty.core.sync.features;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.RealmChangeListener;
import unnamed.ObservableList;
import unnamed.GeneralUtils;
import unnamed.HouseModel;
import unnamed.HouseOrderComparator;
import unnamed.FeatureHost;
import io.realm.Realm;
import unnamed.HouseFields;
import unnamed.HouseMembershipFields;
import io.realm.RealmResults;
import unnamed.SortOrder;

/**
 * Keeps the houses of the user's house memberships from Realm, sorted and indexed by their member ids.
 */

public class HPHouses extends ObservableList<HouseModel> {
    public static final String TAG = HPHouses.class.getSimpleName();
    /**
     * Ids of every membership seen in the last build, including those whose house row was missing.
     */
    public Set<String> houseIds = new HashSet<>();
    /**
     * Cache filled by captureStableOrder. While orderFrozen is set, buildHouses adds newly seen
     * houses to it.
     */
    public HashMap<String, HouseModel> housesById = new HashMap<>();
    /**
     * Replaced as a whole at the end of each build of valid memberships rather than changed in
     * place, and volatile so another thread reading it sees a complete map. Two houses with the
     * same member set share a key, so the later one wins.
     */
    public volatile HashMap<Set<String>, HouseModel> housesByMembers = new HashMap<>();
    /**
     * Only serves to trigger rebuilds, since buildHouses reads each house through its own query.
     */
    public RealmResults<RealmHouse> houseResults;
    public RealmResults<RealmHouseMembership> membershipResults;
    public final RealmChangeListener housesListener = new RealmChangeListener() {

        @Override
        public void onChange(Object data) {
            // Fires on changes to either houseResults or membershipResults, and always rebuilds
            // from membershipResults.
            setItems(buildHouses(membershipResults), true);
        }
    };
    public Comparator<HouseModel> houseOrder = new HouseOrderComparator(this);
    /**
     * Set by onRealmReady and loadFromRealm. buildHouses queries through it and throws
     * IllegalStateException while it is null.
     */
    public Realm realm;

    public HPHouses(FeatureDispatcher dispatcher, FeatureHost FeatureHost, String HPId) {
        super(dispatcher, FeatureHost);
        initialize();
    }

    /**
     * Builds the house models for the given house memberships.
     *
     * @param houseMemberships Realm houseMemberships.
     * @return the list of house models.
     */
    public final List<HouseModel> buildHouses(RealmResults<RealmHouseMembership> houseMemberships) {
        List<HouseModel> output = new ArrayList<>();
        // houseIds is cleared before the validity check. Invalid memberships therefore leave it
        // empty, while the previous housesByMembers stays in place.
        houseIds.clear();

        HashMap<Set<String>, HouseModel> housesByMembers = new HashMap<>();
        if (!houseMemberships.isValid()) {
            return output;
        }
        for (RealmHouseMembership houseMembership : houseMemberships) {
            String houseId = houseMembership.getHouseId();
            houseIds.add(houseId);

            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm houseRealm = realm;
            RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseRealm, houseRealm, RealmHouse.class);
            HouseFields.ID.equalTo(houseQuery, houseId);
            RealmHouse realmHouse = (RealmHouse) houseQuery.findFirst();
            // A membership whose house row is not in Realm is skipped, but its id stays in
            // houseIds.
            if (realmHouse == null) {
                continue;
            }

            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm membersRealm = realm;
            RealmQuery membersQuery = GeneralUtils.newRealmQuery(membersRealm, membersRealm, RealmHouseMembership.class);
            // With an empty house id, no filter is added and the query returns every membership.
            if (!TextUtils.isEmpty(houseId)) {
                HouseMembershipFields.HOUSE_ID.equalTo(membersQuery, houseId);
            }
            RealmResults<RealmHouseMembership> members = membersQuery.findAll();

            HouseModel model = new HouseModel(getHost().modelFactory, realmHouse, members);
            Set<String> memberIds = new HashSet<>();
            for (RealmHouseMembership member : members) {
                memberIds.add(member.getUserId());
            }

            output.add(model);
            // The key is the set of member user ids. Example: a house of users a and b is found
            // under the set {a, b}, whatever order the members came in.
            housesByMembers.put(memberIds, model);
        }
        // Only new ids are added. An existing cached model is kept, not replaced, until
        // resetStableOrder or captureStableOrder clears the map.
        if (orderFrozen) {
            // New houses are checked against a copy of the cache taken before the loop.
            HashMap<String, HouseModel> oldHousesById = new HashMap<>(housesById);
            for (HouseModel house : output) {
                HouseModel cachedModel = oldHousesById.get(house.id);
                if (cachedModel == null) {
                    housesById.put(house.id, house);
                }
            }
        }
        Collections.sort(output, houseOrder);
        this.housesByMembers = housesByMembers;

        return output;
    }

    public HouseModel getHouseById(String houseId) {
        // A null id returns null without reaching getById.
        return houseId != null ? getById(houseId) : null;
    }

    @Override
    public void onStop() {
        release();

        // Removes every listener on both results, not only housesListener. Both results are
        // assigned only in onRealmReady.
        houseResults.removeAllChangeListeners();
        membershipResults.removeAllChangeListeners();
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.realm = realm;
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        Realm scopedRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmHouse.class);
        HouseFields.SORT_KEY.sort(query, SortOrder.DESCENDING);
        houseResults = query.findAll();
        // The memberships come from the same RealmQueries helper that loadFromRealm uses.
        membershipResults = new RealmQueries(realm).queryHouseMemberships();

        // No build happens here. The list fills when a listener fires or through loadFromRealm.
        houseResults.addChangeListener(housesListener);
        membershipResults.addChangeListener(housesListener);
    }

    @Override
    public List<HouseModel> loadFromRealm(Realm realm) {
        // realm is stored first because buildHouses queries houses and members through it.
        this.realm = realm;
        return buildHouses(new RealmQueries(realm).queryHouseMemberships());
    }

    @Override
    public void resetStableOrder() {
        // Emptying the cache lets the next frozen build cache every current house again, and the
        // rebuilt list is published at once.
        housesById.clear();
        setItems(buildHouses(membershipResults), true);
    }

    @Override
    public void captureStableOrder() {
        // Takes a snapshot of the current items keyed by id. Later frozen builds add only the
        // houses that are not in it.
        housesById.clear();
        for (HouseModel house : this) {
            housesById.put(house.id, house);
        }
    }
}
