/*
 * Keeps an observable list of live events that have not ended, sorted by start time and built from
 * every RealmLiveEvent row. onRealmReady queries all rows, keeps the live results, attaches
 * changeListener and calls refresh, which converts the rows with toModels and publishes them; each
 * change to the results runs refresh again. getActiveEvent and findNextEvent read the published
 * values, and loadFromRealm converts the same query once without storing the results or listening
 * to them.
 */
package com.ralviza.houseparty.core.sync.features.games;

import unnamed.DateUtilsKt;
import io.realm.RealmChangeListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ObservableList;
import unnamed.FeatureHost;
import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.GeneralUtils;

public final class HPLiveEvents extends ObservableList<LiveEvent> {
    /**
     * Null until onRealmReady runs; refresh and onStop throw UninitializedPropertyAccessException
     * while it is still null.
     */
    public RealmResults<RealmLiveEvent> results;

    public final RealmChangeListener<RealmResults<RealmLiveEvent>> changeListener = new RealmChangeListener<RealmResults<RealmLiveEvent>>() {
        @Override
        public void onChange(RealmResults<RealmLiveEvent> o) {
            refresh();
        }
    };

    public HPLiveEvents(@NonNull final FeatureDispatcher featureDispatcher, final FeatureHost component) {
        super(featureDispatcher, component);
        initialize();
    }

    public final List<LiveEvent> toModels(RealmResults<RealmLiveEvent> realmResults) {
        ArrayList<LiveEvent> models = new ArrayList<>();

        // Unloaded results give an empty list, which refresh publishes as the list's items.
        if (!realmResults.isLoaded()) {
            return models;
        }

        OsResults.a it = realmResults.new CollectionIterator();

        while (it.hasNext()) {
            RealmLiveEvent realmLiveEvent = (RealmLiveEvent) it.next();
            // Every row is wrapped before filtering, so events that have already ended are
            // converted too and dropped afterwards.
            LiveEvent model = new LiveEvent(realmLiveEvent);
            models.add(model);
        }

        // Keep only events that have not ended yet, ordered by start
        Date now = DateUtilsKt.toServerTime(new Date());
        Collection upcoming = new ArrayList();
        Iterator<LiveEvent> eventIterator = models.iterator();

        while (eventIterator.hasNext()) {
            LiveEvent event = eventIterator.next();
            // The comparison keeps only end times strictly after now: with now at 12:00, events
            // ending at 11:00 or exactly at 12:00 are dropped, and one ending at 12:30 is kept.
            if (event.getEndAt().compareTo(now) > 0) {
                upcoming.add(event);
            }
        }

        return CollectionUtils.sortedWith(upcoming, new LiveEventStartComparator<>());
    }

    public final LiveEvent getActiveEvent() {
        // Returns the first value, in published order, whose isLive is true, or null when none is;
        // the choice rests on isLive and not on the end-time check used elsewhere.
        for (LiveEvent event : this.getValues()) {
            if (event.isLive()) {
                return event;
            }
        }
        return null;
    }

    public final LiveEvent findNextEvent() {
        // The values were filtered against the time of the last refresh, so events that have ended
        // since then are filtered out again here against the current time.
        Date now = DateUtilsKt.toServerTime(new Date());
        List<LiveEvent> values = this.getValues();
        Collection upcoming = GeneralUtils.newArrayListChecked(values, "values");
        Iterator<LiveEvent> eventIterator = values.iterator();

        while (eventIterator.hasNext()) {
            LiveEvent event = eventIterator.next();
            if (event.getEndAt().compareTo(now) > 0) {
                upcoming.add(event);
            }
        }

        // None when no event is still to end (LiveEventScheduler2, its caller, checks for null).
        return (LiveEvent) CollectionUtils.firstOrNull(CollectionUtils.sortedWith(upcoming, new LiveEventStartMinComparator<>()));
    }

    public final void refresh() {
        if (this.results == null) {
            throw new UninitializedPropertyAccessException("realmResults");
        }

        setItems(toModels(this.results), true);
    }

    @Override
    public void onStop() {
        // release runs before the null check, so it still happens when onStop then throws because
        // onRealmReady never ran.
        release();

        if (this.results == null) {
            throw new UninitializedPropertyAccessException("realmResults");
        }

        this.results.removeChangeListener(this.changeListener);
    }

    @Override
    public void onRealmReady(@Nullable Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        Realm featureRealm = realm;
        // Realm's checkIfValid throws IllegalStateException if this Realm is closed or is used on
        // a thread other than the one that opened it.
        featureRealm.checkIfValid();

        RealmResults<RealmLiveEvent> queryResults = new RealmQuery<>(featureRealm, RealmLiveEvent.class)
                .findAll();

        this.results = queryResults;
        // The listener is attached before the first refresh so that later changes reach refresh;
        // the direct call fills the list immediately.
        this.results.addChangeListener(this.changeListener);
        refresh();
    }

    @Override
    public List<LiveEvent> loadFromRealm(@Nullable Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // The results here stay local and get no listener, so the returned list is a one-off
        // snapshot that does not follow later changes.
        Realm uiThreadRealm = realm;
        uiThreadRealm.checkIfValid();

        RealmResults<RealmLiveEvent> uiResults = new RealmQuery<>(uiThreadRealm, RealmLiveEvent.class)
                .findAll();
        return toModels(uiResults);
    }
}
