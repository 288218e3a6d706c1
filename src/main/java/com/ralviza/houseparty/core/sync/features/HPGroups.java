/*
 * Builds one group entry for each distinct set of other members across the houses the memberships
 * query returns, and republishes the whole list whenever houses or memberships change.
 * onRealmReady stores the realm and attaches a single listener to both result sets. That listener
 * reads every membership and gathers each house's member ids. It drops the current user and keys
 * each house by the sorted, concatenated remaining ids; when several houses share a key, the one
 * with the newest house item wins. The result is copied into cachedGroups, which findHouseForUsers
 * reads to map a set of users back to a house.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.GeneralUtils;
import unnamed.GroupItem;
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.HouseFields;
import unnamed.HouseItemFields;
import unnamed.HouseMembershipFields;
import io.realm.RealmChangeListener;
import unnamed.RoomGroup;
import unnamed.SortOrder;

/**
 * Groups the user's houses by the other members in them.
 */
public class HPGroups extends ObservableList<GroupItem> {
    /**
     * Snapshot of the last published groups, replaced wholesale by the listener, so
     * findHouseForUsers can look up groups without querying Realm.
     */
    public List<GroupItem> cachedGroups = new ArrayList<>();
    /**
     * Removed from each house's member list before keys are built, so a house whose only member is
     * this user produces no group.
     */
    public String currentUserId;

    /**
     * Registered on both houses and memberships, so a change to either runs the same full rebuild;
     * the callback argument is ignored and the memberships field is always read.
     */
    public final RealmChangeListener membershipsListener = new RealmChangeListener() {
        @Override
        public void onChange(Object results) {
            RealmResults models = memberships;

            ArrayList<GroupItem> groups = new ArrayList<>();

            // If memberships have not loaded yet, groups stays empty, and the code after this
            // block still clears cachedGroups and publishes an empty list.
            if (models.isLoaded()) {
                HashMap<String, List<String>> houseMap = new HashMap<>();
                // Runs once per membership, so a house with several memberships in the results is
                // queried again and its houseMap entry is overwritten with the same member list.
                OsResults.a membershipIterator = models.new CollectionIterator();
                while (membershipIterator.hasNext()) {
                    RealmHouseMembership mem = (RealmHouseMembership) membershipIterator.next();
                    Realm membershipRealm = realm;
                    if (membershipRealm == null) {
                        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                    }
                    String houseId = mem.getHouseId();
                    Realm queryRealm = membershipRealm;
                    // Fetches every membership of this house, not just the current user's, to get
                    // the full member list.
                    RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseMembership.class);
                    HouseMembershipFields.HOUSE_ID.equalTo(query, houseId);
                    RealmResults houseMemberships = query.findAll();
                    List<String> memberIds = new ArrayList<>();
                    OsResults.a memberIterator = houseMemberships.new CollectionIterator();
                    while (memberIterator.hasNext()) {
                        memberIds.add(((RealmHouseMembership) memberIterator.next()).getUserId());
                    }
                    houseMap.put(mem.getHouseId(), memberIds);
                }

                // TreeMap keeps keys sorted, so the published groups come out in ascending key
                // order, not in the houses' SORT_KEY order.
                TreeMap<String, RealmHouse> groupMap = new TreeMap<>();
                for (Map.Entry<String, List<String>> entry : houseMap.entrySet()) {
                    String key = null;
                    List<String> houseUserIds = entry.getValue();

                    // Remove current User
                    for (Iterator<String> iter = houseUserIds.listIterator(); iter.hasNext(); ) {
                        // Only the first matching id is removed; the loop stops there.
                        String userId = iter.next();
                        if (userId.equals(currentUserId)) {
                            iter.remove();
                            break;
                        }
                    }

                    // Construct sorted key from other users' ids
                    if (houseUserIds.size() >= 1) {
                        // Example: members [u3, u1, u2] with current user u1 leave [u3, u2], which
                        // sorts to [u2, u3] and joins with no separator into the key u2u3.
                        Collections.sort(houseUserIds);
                        key = TextUtils.join("", houseUserIds);
                    }

                    // A null key, from a house with no other members, skips the house entirely.
                    if (!TextUtils.isEmpty(key)) {
                        boolean found = false;
                        if (groupMap.containsKey(key)) {
                            // Room with these usersIds already added. We have multiple rooms with same members. Continue...
                            RealmHouse existingHouse = groupMap.get(key);
                            if (existingHouse != null) {
                                List<String> sameMemberRooms = new ArrayList<>();
                                sameMemberRooms.add(entry.getKey());
                                sameMemberRooms.add(existingHouse.getId());

                                Realm houseRealm = realm;
                                if (houseRealm == null) {
                                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                                }

                                RealmHouse recentHouse = null;
                                if (sameMemberRooms.size() == 0) {
                                    // Should never happen...
                                    recentHouse = null;
                                } else if (sameMemberRooms.size() == 1) {
                                    // Single house for this set of users
                                    Realm queryRealm = houseRealm;
                                    RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
                                    HouseFields.ID.equalTo(query, sameMemberRooms.get(0));
                                    recentHouse = (RealmHouse) query.findFirst();
                                } else {
                                    // Multiple houses for this set of users. Get most recent house.
                                    String recentHouseId = null;
                                    Realm itemRealm = houseRealm;
                                    RealmQuery itemQuery = GeneralUtils.newRealmQuery(itemRealm, itemRealm, RealmHouseItem.class);
                                    HouseItemFields.HOUSE_ID.inValues(itemQuery, sameMemberRooms);
                                    HouseItemFields.CREATED_AT.sort(itemQuery, SortOrder.DESCENDING);
                                    // The newest item across both houses, by CREATED_AT
                                    // descending, decides which house stands for the group; if
                                    // neither has items, the lexicographically smaller id is used.
                                    // Example: h2 with an item at 12:00 beats h1 whose newest item
                                    // is at 11:00.
                                    RealmHouseItem recentHouseItem = (RealmHouseItem) itemQuery.findFirst();
                                    if (recentHouseItem != null) {
                                        recentHouseId = recentHouseItem.getHouseId();
                                    } else {
                                        Collections.sort(sameMemberRooms);
                                        recentHouseId = sameMemberRooms.get(0);
                                    }

                                    Realm houseQueryRealm = houseRealm;
                                    RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseQueryRealm, houseQueryRealm, RealmHouse.class);
                                    HouseFields.ID.equalTo(houseQuery, recentHouseId);
                                    recentHouse = (RealmHouse) houseQuery.findFirst();
                                }

                                // If the chosen house row is missing, found stays false and the
                                // current house is looked up below and stored under the key
                                // instead.
                                if (recentHouse != null) {
                                    groupMap.put(key, recentHouse);
                                    found = true;
                                }
                            }
                        }

                        // Reached for the first house with a given key and as the fallback above;
                        // a house id with no RealmHouse row adds nothing.
                        if (!found) {
                            Realm houseRealm = realm;
                            if (houseRealm == null) {
                                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                            }
                            Realm queryRealm = houseRealm;
                            RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
                            HouseFields.ID.equalTo(query, entry.getKey());
                            RealmHouse house = (RealmHouse) query.findFirst();
                            if (house != null) {
                                groupMap.put(key, house);
                            }
                        }
                    }
                }

                if (!groupMap.isEmpty()) {
                    for (Map.Entry<String, RealmHouse> item : groupMap.entrySet()) {
                        // Each group carries its key, the chosen house's id and that house's badge
                        // count.
                        GroupItem group = new GroupItem(item.getKey(), item.getValue().getId(), item.getValue().getBadgeCount());
                        groups.add(group);
                    }
                }
            }

            // cachedGroups is changed in place, which is why findHouseForUsers iterates a copy.
            cachedGroups.clear();
            cachedGroups.addAll(groups);
            setItems(groups, true);
        }
    };

    public RealmResults<RealmHouseMembership> memberships;
    public RealmResults<RealmHouse> houses;
    public Realm realm;

    public HPGroups(FeatureDispatcher featureDispatcher, String currentUserId) {
        super(featureDispatcher, null);

        this.currentUserId = currentUserId;
        initialize();
    }

    /**
     * Returns the room of the cached group whose key matches the given users, or null. The key is
     * built like the listener's: users flagged isSelf are dropped and the rest's ids are sorted
     * and joined with no separator. With no non-self users, the key stays null, no group key
     * equals it and null is returned.
     */
    public RoomGroup findHouseForUsers(List<PublicUserModel> users) {
        // Iterate over a copy; the cached list is replaced whenever new results arrive.
        ArrayList<GroupItem> groupItemsCopy = new ArrayList<>(cachedGroups);
        List<String> usersString = new ArrayList<>();
        String key = null;

        for (PublicUserModel user : users) {
            if (user.isSelf) {
                continue;
            } else {
                usersString.add(user.id);
            }
        }

        if (usersString.size() >= 1) {
            Collections.sort(usersString);
            key = TextUtils.join("", usersString);
        }

        // Search if room already exists
        for (GroupItem groupItem : groupItemsCopy) {
            if (groupItem.key.equals(key)) {
                return groupItem.room;
            }
        }

        return null;
    }

    @Override
    public void onStop() {
        release();

        // Both result sets carry the same listener, so it has to be removed from each.
        houses.removeChangeListener(membershipsListener);
        memberships.removeChangeListener(membershipsListener);
    }

    @Override
    public void onRealmReady(Realm newRealm) {
        // Stored before the null check; the listener's own queries read this field.
        this.realm = newRealm;
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
        // houses is only observed to trigger the listener; its rows are not read in this class.
        HouseFields.SORT_KEY.sort(query, SortOrder.DESCENDING);
        this.houses = query.findAll();

        this.memberships = new RealmQueries(newRealm).queryHouseMemberships();

        // No build is run directly here; the list is filled by the listener.
        houses.addChangeListener(membershipsListener);
        memberships.addChangeListener(membershipsListener);
    }
}
