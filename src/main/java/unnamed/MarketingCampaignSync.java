package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaign;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignRemoteModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

/**
 * Replaces every stored marketing campaign with the list given to the constructor. The list is
 * kept by reference, not copied.
 */
public final class MarketingCampaignSync extends RealmWriteOperation {

    public static final Companion Companion = new Companion(null);
    public final List<MarketingCampaignRemoteModel> campaigns;

    public MarketingCampaignSync(List<MarketingCampaignRemoteModel> list) {
        Intrinsics.checkNotNullParameter(list, "campaigns");
        this.campaigns = list;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Clears the stored campaigns, activities, interstitials and localized fields before writing the new ones
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean forValues = !RealmQuery.x(RealmMarketingCampaign.class);
        // This variable is also the query for the localized-field block further down. It stays
        // null there when RealmQuery.x returns false.
        TableQuery query = null;
        TableQuery query1;
        // When RealmQuery.x returns false, the query stays null and OsResults.a receives null
        // instead of a table query.
        if (forValues) {
            query1 = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmMarketingCampaign.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            query1 = new TableQuery(table.f, table, nativeWhere);
        }
        realm.checkIfValid();
        realm.checkQueriesAllowed();
        OsResults results = OsResults.a(realm.sharedRealm, query1, ordering);
        ResultsCollection campaignResults = new ObjectResults<>(realm, results, RealmMarketingCampaign.class);
        campaignResults.realm.checkIfValid();
        OsResults osResults = campaignResults.osResults;
        // Evaluates the query once if the results are not loaded yet
        if (!osResults.i) {
            CollectionChangeSet changeSet = RealmHelpers.evaluateQuery(osResults.e, false);
            if (!osResults.i) {
                osResults.i = true;
                RealmHelpers.notifyObservers(changeSet, osResults.k);
            }
        }
        // Deleting the campaigns does not remove their activities, interstitials or localized
        // fields here, so each of those tables is cleared on its own below.
        campaignResults.deleteAllFromRealm();
        realm.checkIfValid();
        DescriptorOrdering ordering1 = new DescriptorOrdering();
        TableQuery query2;
        if (!RealmQuery.x(RealmMarketingCampaignActivity.class)) {
            query2 = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmMarketingCampaignActivity.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            query2 = new TableQuery(table.f, table, nativeWhere);
        }
        realm.checkIfValid();
        realm.checkQueriesAllowed();
        OsResults results1 = OsResults.a(realm.sharedRealm, query2, ordering1);
        ResultsCollection activityResults = new ObjectResults<>(realm, results1, RealmMarketingCampaignActivity.class);
        activityResults.realm.checkIfValid();
        OsResults osResults1 = activityResults.osResults;
        if (!osResults1.i) {
            CollectionChangeSet changeSet1 = RealmHelpers.evaluateQuery(osResults1.e, false);
            if (!osResults1.i) {
                osResults1.i = true;
                RealmHelpers.notifyObservers(changeSet1, osResults1.k);
            }
        }
        activityResults.deleteAllFromRealm();
        realm.checkIfValid();
        DescriptorOrdering ordering2 = new DescriptorOrdering();
        TableQuery query3;
        if (!RealmQuery.x(RealmMarketingCampaignInterstitial.class)) {
            query3 = null;
        } else {
            Table table = realm.schema.getSchemaForClass(RealmMarketingCampaignInterstitial.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            query3 = new TableQuery(table.f, table, nativeWhere);
        }
        realm.checkIfValid();
        realm.checkQueriesAllowed();
        OsResults results2 = OsResults.a(realm.sharedRealm, query3, ordering2);
        ResultsCollection interstitialResults = new ObjectResults<>(realm, results2, RealmMarketingCampaignInterstitial.class);
        interstitialResults.realm.checkIfValid();
        OsResults osResults2 = interstitialResults.osResults;
        if (!osResults2.i) {
            CollectionChangeSet changeSet2 = RealmHelpers.evaluateQuery(osResults2.e, false);
            if (!osResults2.i) {
                osResults2.i = true;
                RealmHelpers.notifyObservers(changeSet2, osResults2.k);
            }
        }
        interstitialResults.deleteAllFromRealm();
        realm.checkIfValid();
        DescriptorOrdering ordering3 = new DescriptorOrdering();
        if (RealmQuery.x(RealmLocalizedField.class)) {
            Table table = realm.schema.getSchemaForClass(RealmLocalizedField.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            query = new TableQuery(table.f, table, nativeWhere);
        }
        realm.checkIfValid();
        realm.checkQueriesAllowed();
        OsResults results3 = OsResults.a(realm.sharedRealm, query, ordering3);
        ResultsCollection localizedFieldResults = new ObjectResults<>(realm, results3, RealmLocalizedField.class);
        localizedFieldResults.realm.checkIfValid();
        OsResults osResults3 = localizedFieldResults.osResults;
        if (!osResults3.i) {
            CollectionChangeSet changeSet3 = RealmHelpers.evaluateQuery(osResults3.e, false);
            if (!osResults3.i) {
                osResults3.i = true;
                RealmHelpers.notifyObservers(changeSet3, osResults3.k);
            }
        }
        // The localized fields are cleared last, just before the loop below rewrites them for the
        // new campaigns.
        localizedFieldResults.deleteAllFromRealm();
        // Campaigns are written in list order, each with its own transaction and callback built
        // from the same remote model.
        for (MarketingCampaignRemoteModel marketingCampaignRemoteModel : this.campaigns) {
            createOrUpdate(realm, new MarketingCampaignTransaction(marketingCampaignRemoteModel), new SyncMarketingCampaignsCallback<>(marketingCampaignRemoteModel));
        }
        // The return value carries no data; callers get Unit.
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
