/*
 * View model that turns Realm remote PSA records into a RemotePSAModel. loadConfiguration queries
 * all records on the feature realm, stores the live results and subscribes a change listener. Each
 * change rebuilds the model from the stored results and publishes it through setData.
 * queryConfiguration loads and converts the records once on the UI realm, without subscribing.
 * stopListening needs loadConfiguration to have run first.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmChangeListener;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import io.realm.Realm;

import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPSAMessageModel;
import com.ralviza.houseparty.core.sync.realm.RealmRemotePSAModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.PSAMessageModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;

import io.realm.RealmQuery;

import java.util.ArrayList;

public final class RemotePsaViewModel extends Observable {
    /**
     * Set only by loadConfiguration; while it is still null, both the change listener and
     * stopListening throw UninitializedPropertyAccessException.
     */
    public RealmResults<RealmRemotePSAModel> realmResults;
    public final RealmChangeListener<RealmResults<RealmRemotePSAModel>> resultsChangedCallback =
        new RealmChangeListener<RealmResults<RealmRemotePSAModel>>() {
            // The callback's own argument is not read; the model is rebuilt from the stored field,
            // which holds the same query's results.
            @Override public void onChange(RealmResults<RealmRemotePSAModel> livePsaResults) {
                RealmResults<RealmRemotePSAModel> realmResults =
                    RemotePsaViewModel.this.realmResults;
                if (realmResults == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realmResults");
                    throw null;
                }
                RemotePSAModel adaptedResults =
                    RemotePsaViewModel.this.toRemotePSAModel(realmResults);
                // A null result, which means the results are not loaded yet, is replaced by a
                // model with an empty message list, so observers always get a non-null model.
                if (adaptedResults == null) {
                    adaptedResults = new RemotePSAModel(Collections.emptyList(), null, 2);
                }
                RemotePsaViewModel.this.setData(adaptedResults);
            }
        };

    public RemotePsaViewModel(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        Intrinsics.checkParameterIsNotNull(featureDispatcher, "featureDispatcher");
        initializeOnUiThread();
    }

    /**
     * Unsubscribes the change listener and then clears this observable's listeners.
     */
    @Override public void stopListening() {
        RealmResults<RealmRemotePSAModel> realmResults = this.realmResults;
        if (realmResults != null) {
            realmResults.removeChangeListener(resultsChangedCallback);
            this.clearListeners();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    @Override public void loadConfiguration(Realm featureUiThreadRealm) {
        if (featureUiThreadRealm != null) {
            // The realm used is taken from a RealmQueries wrapper around the one passed in, and
            // checked for validity before querying.
            Realm featureThreadRealm = new RealmQueries(featureUiThreadRealm).realm;
            featureThreadRealm.checkIfValid();
            // findAll over every remote PSA record; the listener is added after the field is set,
            // so the callback always finds the results stored.
            RealmResults results = new RealmQuery<>(featureThreadRealm, RealmRemotePSAModel.class).findAll();
            Intrinsics.checkExpressionValueIsNotNull(results, "new RealmQueries(featureThreadRealm).remotePSAs");
            this.realmResults = results;
            results.addChangeListener(this.resultsChangedCallback);
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    @Override public Object queryConfiguration(Realm uiThreadRealm) {
        if (uiThreadRealm != null) {
            Realm uiThreadRealm2 = new RealmQueries(uiThreadRealm).realm;
            RealmResults results = new RealmQuery<>(uiThreadRealm2, RealmRemotePSAModel.class).findAll();
            // Loads the results synchronously, so the isLoaded check in toRemotePSAModel passes
            // and a value is returned at once.
            results.load();
            Intrinsics.checkExpressionValueIsNotNull(results, "new RealmQueries(uiThreadRealm).remotePSAs");
            return toRemotePSAModel(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    /**
     * Returns null when the results are not loaded or contain no records. Otherwise every record
     * is converted, but only the first model is returned: with two stored records, the second
     * one's messages are dropped.
     */
    public final RemotePSAModel toRemotePSAModel(RealmResults<RealmRemotePSAModel> realmResults) {
        if (!realmResults.isLoaded()) {
            return null;
        }
        ArrayList models = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(realmResults, 10));
        for (RealmRemotePSAModel realmModel : realmResults) {
            Intrinsics.checkExpressionValueIsNotNull(realmModel, "");
            Intrinsics.checkParameterIsNotNull(realmModel, "realmModel");
            Iterable messages = realmModel.getMessages();
            ArrayList messageModels = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(messages, 10));
            for (RealmPSAMessageModel realmMessage : (Iterable<RealmPSAMessageModel>) messages) {
                // The name becomes both the first and the last constructor argument, the avatar
                // URL the image and the display name the headline.
                String id = realmMessage.getName();
                String imageUrl = realmMessage.getAvatarUrl();
                String headline = realmMessage.getDisplayName();
                messageModels.add(new PSAMessageModel(id, imageUrl, headline, id));
            }
            models.add(new RemotePSAModel(messageModels, null, 2));
        }
        return (RemotePSAModel) CollectionsKt.firstOrNull(models);
    }
}
