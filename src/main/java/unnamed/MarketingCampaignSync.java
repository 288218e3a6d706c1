package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaign;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignRemoteModel;


import java.util.List;

/**
 * Replaces every stored marketing campaign with the list given to the constructor. The list is
 * kept by reference, not copied.
 */
public final class MarketingCampaignSync extends RealmTransaction<Object> {

    public static final Companion Companion = new Companion(null);
    public final List<MarketingCampaignRemoteModel> campaigns;

    public MarketingCampaignSync(List<MarketingCampaignRemoteModel> list) {
        Intrinsics.checkNotNullParameter(list, "campaigns");
        this.campaigns = list;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Clears the stored campaigns, activities, interstitials and localized fields before writing the new ones.
        // Deleting the campaigns does not remove their activities, interstitials or localized
        // fields here, so each of those tables is cleared on its own.
        clear(realm.where(RealmMarketingCampaign.class).findAll());
        clear(realm.where(RealmMarketingCampaignActivity.class).findAll());
        clear(realm.where(RealmMarketingCampaignInterstitial.class).findAll());
        // The localized fields are cleared last, just before the loop below rewrites them for the
        // new campaigns.
        clear(realm.where(RealmLocalizedField.class).findAll());
        // Campaigns are written in list order, each with its own transaction and callback built
        // from the same remote model.
        for (MarketingCampaignRemoteModel marketingCampaignRemoteModel : this.campaigns) {
            runNested(realm, new MarketingCampaignTransaction(marketingCampaignRemoteModel), new SyncMarketingCampaignsCallback<>(marketingCampaignRemoteModel));
        }
        // The return value carries no data; callers get Unit.
        return Unit.INSTANCE;
    }

    /** Loads the results once (the query has no conditions) and deletes every object of that model. */
    private static void clear(RealmResults<?> results) {
        results.load();
        results.deleteAllFromRealm();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
