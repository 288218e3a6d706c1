package com.ralviza.houseparty.core.sync.features;

import androidx.annotation.NonNull;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.List;

import unnamed.ObservableList;
import unnamed.IdentifiedBase;
import io.realm.Realm;
import unnamed.Utils;

/**
 * A list whose items are set by hand. It never queries Realm, and subscribe and unsubscribe do
 * nothing.
 */
public class MutableFeatureList<T extends IdentifiedBase> extends ObservableList<T> {
    public final String logTag = MutableFeatureList.class.getSimpleName();

    public MutableFeatureList(@NonNull final FeatureDispatcher featureDispatcher, @NonNull final List<? extends T> initialData) {
        // There is no model component, because this list does no Realm mapping.
        super(featureDispatcher, null);
        initialize();
        setItems(initialData);
    }

    public final void setItems(@NonNull final List<? extends T> value) {
        // The warning is logged on every call, whatever the calling thread.
        Utils.logWarning(logTag, "Mutable featureLists should only set their values from the UI thread.");
        // The cast only widens the element type. The list passed in is handed straight to
        // replaceItems.
        setItems((List<T>) (List) value, true);
    }

    /**
     * BEWARE: MutableFeatureLists will not process data emissions from the featureDispatcher.
     */

    @Override
    public final void onStop() {
        // Mutable feature lists don't subscribe to Realm, they should always be manually updated from the featureDispatcher
    }

    @Override
    public final void onRealmReady(final Realm realm) {
        // Mutable feature lists don't subscribe to Realm, they should always be manually updated from the featureDispatcher
    }
}
