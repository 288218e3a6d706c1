/*
 * Publishes the public users matched by the ADD_NEARBY filter, sorted nearest first. onRealmReady
 * runs the query, attaches changeListener, converts each user while recording its distance by id,
 * then sorts and publishes the list. Any change to the results makes the listener detach and call
 * onRealmReady again. onStop resets the list and detaches the listener, so onRealmReady must have
 * run first.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.QueryFilters;
import unnamed.ObservableList;
import unnamed.fio;
import unnamed.fiq;
import unnamed.fja;

public class HPAddNearby extends ObservableList<PublicUserModel> {

    private Map<String, Double> distances = new HashMap<>();

    // Orders users by distance, nearest first
    private Comparator<PublicUserModel> comparator = (publicUserModel, other) -> {
        // Unboxing needs a distance entry for each compared id, and onRealmReady stores these
        // before sorting. With distances 2.5 and 0.8, Double.compare gives a positive result, so
        // the 0.8 user comes first.
        double dist0 = distances.get(publicUserModel.getId());
        double dist1 = distances.get(other.getId());
        return Double.compare(dist0, dist1);
    };

    private fja<RealmPublicUser> results;

    @Override
    public final void onRealmReady(Realm realm) {

        results = RealmQueries.from(realm)
                .where(RealmPublicUser.class)
                .filter(QueryFilters.ADD_NEARBY)
                .query.e();
        results.addChangeListener(this.changeListener);

        List<PublicUserModel> users = new ArrayList<>();
        for (RealmPublicUser model : results) {
            users.add((PublicUserModel) getConverters().publicUser.convert(model));
            // The distance is stored under the same id that the comparator reads back.
            distances.put(model.getId(), model.getNearbyInfo().getDistance());
        }

        Collections.sort(users, comparator);

        setItems(users);
    }

    @Override
    public final void onStop() {
        reset();
        results.removeChangeListener(this.changeListener);
    }

    final fiq changeListener = new fiq() {
        @Override
        public void onChange(Object changed) {
            // Queries again; the listener moves from the old results to the new ones.
            results.removeChangeListener(this);
            onRealmReady(realm);
        }
    };
}
