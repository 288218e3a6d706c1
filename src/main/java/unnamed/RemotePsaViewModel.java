package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import kotlin.collections.EmptyList;
import io.realm.Realm;

import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPSAMessageModel;
import com.ralviza.houseparty.core.sync.realm.RealmRemotePSAModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.PSAMessageModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;

public final class RemotePsaViewModel extends Observable {
    public RealmResults<RealmRemotePSAModel> realmResults;
    public final ChangeListener<RealmResults<RealmRemotePSAModel>> resultsChangedCallback =
        new ChangeListener<RealmResults<RealmRemotePSAModel>>() {
            @Override public void onChange(RealmResults<RealmRemotePSAModel> livePsaResults) {
                RealmResults<RealmRemotePSAModel> realmResults =
                    RemotePsaViewModel.this.realmResults;
                if (realmResults == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realmResults");
                    throw null;
                }
                RemotePSAModel adaptedResults =
                    RemotePsaViewModel.this.toRemotePSAModel(realmResults);
                if (adaptedResults == null) {
                    adaptedResults = new RemotePSAModel(EmptyList.INSTANCE, null, 2);
                }
                RemotePsaViewModel.this.setValue(adaptedResults);
            }
        };

    public RemotePsaViewModel(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher);
        Intrinsics.checkParameterIsNotNull(featureDispatcher, "featureDispatcher");
        initialize();
    }

    @Override public void onStart() {
        RealmResults<RealmRemotePSAModel> realmResults = this.realmResults;
        if (realmResults != null) {
            realmResults.removeChangeListener(resultsChangedCallback);
            this.cleanup();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    @Override public void onRealmReady(Realm featureUiThreadRealm) {
        if (featureUiThreadRealm != null) {
            Realm featureThreadRealm = new RealmQueries(featureUiThreadRealm).realm;
            featureThreadRealm.verifyThread();
            RealmResults results = new RealmQuery<>(featureThreadRealm, RealmRemotePSAModel.class).u();
            Intrinsics.checkExpressionValueIsNotNull(results, "RealmQueries.with(featureThreadRealm).remotePSAs");
            this.realmResults = results;
            results.addChangeListener(this.resultsChangedCallback);
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    @Override public Object queryRemotePsas(Realm uiThreadRealm) {
        if (uiThreadRealm != null) {
            Realm uiThreadRealm2 = new RealmQueries(uiThreadRealm).realm;
            DescriptorOrdering sortDescriptor = GeneralUtils.newDescriptorOrdering(uiThreadRealm2);
            TableQuery query;
            if (!RealmQuery.x(RealmRemotePSAModel.class)) {
                query = null;
            } else {
                Table table = uiThreadRealm2.schema.getSchemaForClass(RealmRemotePSAModel.class).table;
                long nativeWhere = table.nativeWhere(table.e);
                query = new TableQuery(table.f, table, nativeWhere);
            }
            uiThreadRealm2.verifyThread();
            uiThreadRealm2.checkIfValid();
            OsResults result = OsResults.a(uiThreadRealm2.sharedRealm, query, sortDescriptor);
            RealmResults results = new RealmResults<>(uiThreadRealm2, result, RealmRemotePSAModel.class);
            results.realm.verifyThread();
            OsResults realmResults = results.osResults;
            if (!realmResults.i) {
                EmptyCollectionChangeSet collectionChanges = GeneralUtils.evaluateQueryAndCreate(realmResults.e, false);
                if (!realmResults.i) {
                    realmResults.i = true;
                    GeneralUtils.registerObservableCollection(collectionChanges, realmResults.k);
                }
            }
            Intrinsics.checkExpressionValueIsNotNull(results, "RealmQueries.with(uiThreadRealm).remotePSAs");
            return toRemotePSAModel(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    public final RemotePSAModel toRemotePSAModel(RealmResults<RealmRemotePSAModel> realmResults) {
        if (!realmResults.isLoaded()) {
            return null;
        }
        ArrayList models = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(realmResults, 10));
        for (RealmRemotePSAModel realmModel : realmResults) {
            Intrinsics.checkExpressionValueIsNotNull(realmModel, "");
            Intrinsics.checkParameterIsNotNull(realmModel, "realmModel");
            Iterable messages = ListUtils.asIterable(realmModel.getMessages());
            ArrayList messageModels = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(messages, 10));
            for (RealmPSAMessageModel realmMessage : (Iterable<RealmPSAMessageModel>) messages) {
                String id = realmMessage.getName();
                String imageUrl = realmMessage.getAvatarUrl();
                String headline = realmMessage.getDisplayName();
                messageModels.add(new PSAMessageModel(id, imageUrl, headline, id));
            }
            models.add(new RemotePSAModel(messageModels, null, 2));
        }
        return (RemotePSAModel) ListUtils.first(models);
    }
}
