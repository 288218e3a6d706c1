/*
 * Realm transaction that writes one marketing campaign activity. With a null activity, execute
 * writes nothing and returns null. Otherwise it finds or creates the record by the activity id and
 * copies the scalar fields. It then makes three nested runs of LocalizedFieldsTask, for body,
 * title and action text, each with its own error handler. Each resulting RealmList is assigned
 * only when it is non-null. The campaign id goes only to the nested tasks and is not the record's
 * key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignActivityModel;

public final class SyncMarketingCampaignTransaction extends RealmTransaction {
    /**
     * Companion holds no members; it exists only as a static instance.
     */
    public static final Companion Companion = new Companion(null);
    public final String campaignId;
    /**
     * May be null, in which case execute is a no-op.
     */
    public final MarketingCampaignActivityModel campaignActivity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public SyncMarketingCampaignTransaction(String campaignId, MarketingCampaignActivityModel campaignActivity) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        this.campaignId = campaignId;
        this.campaignActivity = campaignActivity;
    }

    @Override
    public Object execute(Realm realm) {
        RealmMarketingCampaignActivity realmMarketingCampaignActivity;
        if (this.campaignActivity != null) {
            // Keyed by the activity's own id, not by campaignId.
            RealmObject entity = findOrCreate(RealmMarketingCampaignActivity.keyDescription, this.campaignActivity.id);
            Intrinsics.checkNotNullExpressionValue(entity, "findOrCreate(RealmMarket\u2026KEY, campaignActivity.id)");
            realmMarketingCampaignActivity = (RealmMarketingCampaignActivity) entity;
            MarketingCampaignActivityModel marketingCampaignActivityModel = this.campaignActivity;
            Intrinsics.checkNotNullParameter(realmMarketingCampaignActivity, "realmObject");
            Intrinsics.checkNotNullParameter(marketingCampaignActivityModel, "model");
            String actionUrl = marketingCampaignActivityModel.getActionUrl();
            // Each string field must be non-null. A null throws at its check, and the fields
            // copied before it have already been set on the record.
            Intrinsics.checkNotNullParameter(actionUrl, "<set-?>");
            realmMarketingCampaignActivity.setActionUrl(actionUrl);
            String iconUrl = marketingCampaignActivityModel.getIconUrl();
            Intrinsics.checkNotNullParameter(iconUrl, "<set-?>");
            realmMarketingCampaignActivity.setIconUrl(iconUrl);
            String backgroundColor = marketingCampaignActivityModel.getBackgroundColor();
            Intrinsics.checkNotNullParameter(backgroundColor, "<set-?>");
            realmMarketingCampaignActivity.setBackgroundColor(backgroundColor);
            String textColorScheme = marketingCampaignActivityModel.getTextColorScheme();
            Intrinsics.checkNotNullParameter(textColorScheme, "<set-?>");
            realmMarketingCampaignActivity.setTextColorScheme(textColorScheme);
            realmMarketingCampaignActivity.setDismissOnAction(marketingCampaignActivityModel.getDismissOnAction());
            MarketingCampaignActivityModel bodyCampaign = this.campaignActivity;
            // The nested task gets the campaign id, the field name and the model's localized body
            // list. A null result leaves the record's stored list as it was.
            RealmList localizedBodies = (RealmList) runNested(realm, new LocalizedFieldsTask(this.campaignId, "localizedBodyText", bodyCampaign.getLocalizedBodyText()), new MarketingCampaignSyncErrorHandler(bodyCampaign));
            if (localizedBodies != null) {
                Intrinsics.checkNotNullExpressionValue(localizedBodies, "realmLocalizedBodies");
                Intrinsics.checkNotNullParameter(localizedBodies, "<set-?>");
                realmMarketingCampaignActivity.setLocalizedBodyText(localizedBodies);
            }
            MarketingCampaignActivityModel titleCampaign = this.campaignActivity;
            // Same pattern for titles, with the title field name and its own handler.
            RealmList localizedTitles = (RealmList) runNested(realm, new LocalizedFieldsTask(this.campaignId, "localizedTitleText", titleCampaign.getLocalizedTitleText()), new MarketingCampaignTitleHandler(titleCampaign));
            if (localizedTitles != null) {
                Intrinsics.checkNotNullExpressionValue(localizedTitles, "realmLocalizedTitles");
                Intrinsics.checkNotNullParameter(localizedTitles, "<set-?>");
                realmMarketingCampaignActivity.setLocalizedTitleText(localizedTitles);
            }
            MarketingCampaignActivityModel actionCampaign = this.campaignActivity;
            // Same pattern for action labels.
            RealmList localizedActions = (RealmList) runNested(realm, new LocalizedFieldsTask(this.campaignId, "localizedActionText", actionCampaign.getLocalizedActionText()), new MarketingCampaignActionHandler(actionCampaign));
            if (localizedActions != null) {
                Intrinsics.checkNotNullExpressionValue(localizedActions, "realmLocalizedActions");
                Intrinsics.checkNotNullParameter(localizedActions, "<set-?>");
                realmMarketingCampaignActivity.setLocalizedActionText(localizedActions);
            }
        } else {
            // The null is returned to the caller as the transaction's result.
            realmMarketingCampaignActivity = null;
        }
        return realmMarketingCampaignActivity;
    }
}
