/*
 * Mirrors the items of one of two sources: the search list while searchActive is set, and the
 * activity list otherwise. Both sources share itemListener, which is added in onRealmReady and
 * removed in onStop. loadFromRealm copies the chosen source through collectItems. syncSelection
 * keeps the sources' active flags in step with this list, so at most one of them is active.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityItemListener;
import unnamed.ActivityModel;
import unnamed.ObservableList;
import io.realm.Realm;

/**
 * Activity items, taken from the search results while a search is active and from the activity feed otherwise.
 */
public class HPActivitySearch extends ObservableList<ActivityModel> {
    // Dependencies.
    public final HPActivity activity;
    public final HPSearch search;

    // State.
    public volatile boolean searchActive = false;

    // Listeners.
    public final ObservableList.DiffResultListener itemListener = new ActivityItemListener(this);

    //------------------------------------------------------------------------------------------------------------------
    // Instantiation.
    //------------------------------------------------------------------------------------------------------------------

    public HPActivitySearch(final FeatureDispatcher dispatch, final HPActivity activity, final HPSearch search) {
        // No host is passed; this list reads no Realm data of its own.
        super(dispatch, null);

        // Save arguments.
        this.activity = activity;
        this.search = search;

        initialize();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Reading.
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void setActive(final boolean force) {
        super.setActive(force);

        // The sources are synced after the base call, so syncSelection sees the state that call
        // leaves.
        syncSelection();
    }

    public final List<ActivityModel> collectItems() {
        List<ActivityModel> items = new ArrayList<ActivityModel>();
        // The source is chosen from searchActive at call time, and its items are copied in their
        // own order.
        for (ActivityModel item : searchActive ? search : activity) {
            items.add(item);
        }

        return items;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Selection.
    //------------------------------------------------------------------------------------------------------------------

    public void syncSelection() {
        // Update selection of each feature.
        if (searchActive && active) {
            // When this list is active, exactly one source ends up active: search here if
            // searchActive is set, otherwise activity below. When this list is inactive, both
            // sources are switched off.
            if (!search.active) {
                search.setActive(true);
            }
        } else if (search.active) {
            search.setActive(false);
        }

        // Each setActive call is made only when a source's flag differs from the state it should
        // have.
        if (!searchActive && active) {
            if (!activity.active) {
                activity.setActive(true);
            }
        } else if (activity.active) {
            activity.setActive(false);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onStop() {
        release();
        activity.removeListener(itemListener);
        search.removeListener(itemListener);
    }

    @Override
    public void onRealmReady(final Realm realm) {
        // The realm is not used; only the two listeners are attached.
        activity.addListener(itemListener, false);
        search.addListener(itemListener, false);
    }

    @Override
    public List<ActivityModel> loadFromRealm(final Realm realm) {
        return collectItems();
    }
}
