package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmAuthenticationLoader extends Observable<SettingsState>
{
    public RealmResults<RealmAuthenticationInfo> currentResult;
    public final RealmChangeListener<RealmResults<RealmAuthenticationInfo>> resultListener = new AuthInfoChangeListener(this);

    public RealmAuthenticationLoader (FeatureDispatcher realm) {
        super(realm);
        initializeOnUiThread();
    }

    @Override
    public void loadConfiguration (final Realm driver) {
        if (driver == null)
            throw new IllegalStateException("Attempting realm query with uninitialized realm." );

        RealmResults<RealmAuthenticationInfo> authInfoResults;

        Realm realm = ModelBinder.builderFor(driver).realm;
        realm.checkIfValid();

        DescriptorOrdering descriptorordering = new DescriptorOrdering();

        TableQuery mouth;
        if (!RealmQuery.isClassForRealmModel(RealmAuthenticationInfo.class)) {
            mouth = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmAuthenticationInfo.class).table;
            long query = table.nativeWhere(table.nativeTableRefPtr);
            mouth = new TableQuery(table.context, table, query);
        }

        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        OsResults osResults = OsResults.createFromQuery(realm.sharedRealm, mouth, descriptorordering);
        authInfoResults = new RealmResults<>(realm, osResults, RealmAuthenticationInfo.class);

        authInfoResults.realm.checkIfValid();

        OsResults osresults = authInfoResults.osResults;

        if (!osresults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osresults.nativePtr, false);
            EmptyCollectionChangeSet changeSet = new EmptyCollectionChangeSet();
            if (!osresults.loaded) {
                osresults.loaded = true;
                osresults.observerPairs.foreach(new ObservableCollection.Callback(changeSet));
            }
        }

        this.currentResult = authInfoResults;

        authInfoResults.addChangeListener(this.resultListener);
        this.setData(this.toResult(this.currentResult));
    }

    @Override
    public SettingsState queryConfiguration (Realm driver) {
        if (driver == null)
            throw new IllegalStateException("Attempting realm query with uninitialized realm." );

        RealmResults<RealmAuthenticationInfo> authInfoResults;
        Realm realm = ModelBinder.builderFor(driver).realm;
        realm.checkIfValid();

        DescriptorOrdering descriptorordering = new DescriptorOrdering();

        TableQuery mouth;
        if (!RealmQuery.isClassForRealmModel(RealmAuthenticationInfo.class)) {
            mouth = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmAuthenticationInfo.class).table;
            long query = table.nativeWhere(table.nativeTableRefPtr);
            mouth = new TableQuery(table.context, table, query);
        }

        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        OsResults osResults = OsResults.createFromQuery(realm.sharedRealm, mouth, descriptorordering);
        authInfoResults = new RealmResults<>(realm, osResults, RealmAuthenticationInfo.class);

        authInfoResults.realm.checkIfValid();

        OsResults osresults = authInfoResults.osResults;

        if (!osresults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osresults.nativePtr, false);
            EmptyCollectionChangeSet changeSet = new EmptyCollectionChangeSet();
            if (!osresults.loaded) {
                osresults.loaded = true;
                osresults.observerPairs.foreach(new ObservableCollection.Callback(changeSet));
            }
        }

        return this.toResult(authInfoResults);
    }

    public final SettingsState toResult(final RealmResults<RealmAuthenticationInfo> liveResults) {
        if (liveResults.isValid() && !liveResults.isEmpty()) {
            return new SettingsState(liveResults.get(0));
        } else {
            return new SettingsState();
        }
    }

    public SettingsState getAuthInfo () {
        return getData();
    }

    public boolean hasAuthInfo () {
        return getData().isValid();
    }

    @Override
    public void stopListening() {
        this.currentResult.removeChangeListener(this.resultListener);
    }
}
