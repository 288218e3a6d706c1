/*
 * Writes one remote marketing campaign into Realm. It finds or creates the stored campaign by id,
 * copies the id and expiry, and sets the action URL to an empty string. It derives a version range
 * from the android entries of the min and max version maps. It then runs two nested transactions,
 * syncing the activity and the interstitial, and links each one to the campaign only when the
 * result is not null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaign;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignRemoteModel;

import java.util.Objects;

public final class MarketingCampaignTransaction extends RealmTransaction {
    public final MarketingCampaignRemoteModel campaign;

    @Override
    public Object execute(Realm realm) {
        Objects.requireNonNull(RealmMarketingCampaign.Companion);
        RealmObject realmObject = this.findOrCreate(RealmMarketingCampaign.keyDescription, campaign.getCampaignId());
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate(RealmMarket\u2026KEY, campaign.campaignId)");
        RealmMarketingCampaign realmCampaign = (RealmMarketingCampaign) realmObject;

        MarketingCampaignRemoteModel remoteModel = this.campaign;
        Intrinsics.checkNotNullParameter(realmCampaign, "realmObject");
        Intrinsics.checkNotNullParameter(remoteModel, "remoteModel");
        String campaignId = remoteModel.getCampaignId();
        Intrinsics.checkNotNullParameter(campaignId, "<set-?>");
        realmCampaign.setCampaignId(campaignId);
        realmCampaign.setExpiresAt(remoteModel.getExpiresAt());

        final String s = "";
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        // The action URL is always cleared here rather than taken from the remote model.
        realmCampaign.setActionUrl("");
        // A missing map or a missing android key gives a lower bound of 0. For example,
        // {"android": 120} gives 120. The value must be a Number, or the cast throws.
        if (remoteModel.getMinVersions() == null) {
            realmCampaign.setMinVersion(0L);
        } else {
            Object minVersion = remoteModel.getMinVersions().get("android");
            if (minVersion == null) { minVersion = 0L; }
            realmCampaign.setMinVersion(((Number) minVersion).longValue());
        }
        // A missing map or key leaves the upper bound at Long.MAX_VALUE, so the range is open
        // above.
        if (remoteModel.getMaxVersions() == null) {
            realmCampaign.setMaxVersion(Long.MAX_VALUE);
        } else {
            Object maxVersion = remoteModel.getMaxVersions().get("android");
            if (maxVersion == null) { maxVersion = Long.MAX_VALUE; }
            realmCampaign.setMaxVersion(((Number) maxVersion).longValue());
        }

        // The nested sync runs against the same realm. A null result skips setActivity, so any
        // link the stored campaign already had is kept.
        RealmMarketingCampaignActivity realmActivity = (RealmMarketingCampaignActivity) this.runNested(realm, new SyncMarketingCampaignTransaction(campaign.getCampaignId(), campaign.activity),
                new MarketingCampaignSyncCallback<>(this));
        if (realmActivity != null) { realmCampaign.setActivity(realmActivity); }

        RealmMarketingCampaignInterstitial realmInterstitial = (RealmMarketingCampaignInterstitial) this.runNested(realm, new SyncMarketingCampaignInterstitialTransaction(campaign.getCampaignId(), campaign.interstitial),
                new MarketingCampaignInterstitialSyncCallback(this));
        if (realmInterstitial != null) { realmCampaign.setInterstitial(realmInterstitial); }

        return Unit.INSTANCE;
    }

    /**
     * The campaign must be non-null; it is the only state that execute reads.
     */
    public MarketingCampaignTransaction(MarketingCampaignRemoteModel campaign) {
        super();
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.campaign = campaign;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    public static final Companion Companion = new Companion(null);
}
