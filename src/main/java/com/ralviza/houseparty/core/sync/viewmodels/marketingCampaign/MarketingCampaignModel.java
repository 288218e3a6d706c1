/*
 * Read-side model of one marketing campaign, assembled from a stored campaign record and a
 * MarketingCampaignData helper. The constructor copies the record's id, expiry and version bounds.
 * It then looks up four stored timestamps (action and close, for both activity and interstitial)
 * in the helper's preferences, and converts any attached activity or interstitial record into its
 * Parcelable model. The campaign id doubles as the IdentifiedBase id, and equals, hashCode and
 * toString cover every field, including the two child models.
 */
package com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaign;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarketingCampaignData;
import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import unnamed.ViewExtensions;

public final class MarketingCampaignModel extends IdentifiedBase {
    public static final Companion Companion = new Companion(null);
    /**
     * Unlike the other fields, activity and interstitial are not final and can be replaced after
     * construction; null means the record had none.
     */
    public MarketingCampaignActivityModel activity;
    public final Date activityActionAt;
    public final Date activityCloseAt;
    public final String campaignId;
    /**
     * expiresAt and the two version bounds are copied from the record as raw longs, with no
     * conversion.
     */
    public final long expiresAt;
    public MarketingCampaignInterstitialModel interstitial;
    public final Date interstitialActionAt;
    public final Date interstitialCloseAt;
    public final long maxVersion;
    public final long minVersion;
    public final String id;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Both arguments must be non-null, or the checks throw before anything is read.
     */
    public MarketingCampaignModel(RealmMarketingCampaign realmMarketingCampaign, MarketingCampaignData marketingCampaignData) {
        Intrinsics.checkNotNullParameter(realmMarketingCampaign, "realmModel");
        Intrinsics.checkNotNullParameter(marketingCampaignData, "marketingCampaignData");
        // The record's getId is read here and again for each timestamp lookup, and each value is
        // null-checked before use.
        String campaignId = realmMarketingCampaign.getId();
        long expiresAt = realmMarketingCampaign.getExpiresAt();
        long minVersion = realmMarketingCampaign.getMinVersion();
        long maxVersion = realmMarketingCampaign.getMaxVersion();
        String activityActionId = realmMarketingCampaign.getId();
        Intrinsics.checkNotNullParameter(activityActionId, "id");
        // The preferences key comes from activityKey(id, "action"). When nothing is stored,
        // getLong yields 0, which goes to toDate like any stored value.
        Date activityActionAt = marketingCampaignData.toDate(marketingCampaignData.preferences.getLong(marketingCampaignData.activityKey(activityActionId, "action"), 0));
        String activityCloseId = realmMarketingCampaign.getId();
        Intrinsics.checkNotNullParameter(activityCloseId, "id");
        Date activityCloseAt = marketingCampaignData.toDate(marketingCampaignData.preferences.getLong(marketingCampaignData.activityKey(activityCloseId, "close"), 0));
        String interstitialActionId = realmMarketingCampaign.getId();
        Intrinsics.checkNotNullParameter(interstitialActionId, "id");
        // Interstitial timestamps use interstitialKey instead, so the same campaign id and event
        // name resolve to separate stored entries.
        Date interstitialActionAt = marketingCampaignData.toDate(marketingCampaignData.preferences.getLong(marketingCampaignData.interstitialKey(interstitialActionId, "action"), 0));
        String interstitialCloseId = realmMarketingCampaign.getId();
        Intrinsics.checkNotNullParameter(interstitialCloseId, "id");
        Date interstitialCloseAt = marketingCampaignData.toDate(marketingCampaignData.preferences.getLong(marketingCampaignData.interstitialKey(interstitialCloseId, "close"), 0));
        RealmMarketingCampaignActivity realmActivity = realmMarketingCampaign.getActivity();
        MarketingCampaignActivityModel marketingCampaignActivityModel = null;
        if (realmActivity != null) {
            Intrinsics.checkNotNullParameter(realmActivity, "realmModel");
            // Mask 256 keeps every value read from the activity record and only generates a random
            // UUID id, so a null URL, colour or scheme in the record throws inside that
            // constructor. The three text maps are converted with ViewExtensions.copyToMap.
            marketingCampaignActivityModel = new MarketingCampaignActivityModel(realmActivity.getIconUrl(), realmActivity.getActionUrl(), realmActivity.getBackgroundColor(), realmActivity.isDismissOnAction(), realmActivity.getTextColorScheme(), ViewExtensions.copyToMap(realmActivity.getLocalizedTitleText()), ViewExtensions.copyToMap(realmActivity.getLocalizedBodyText()), ViewExtensions.copyToMap(realmActivity.getLocalizedActionText()), (String) null, 256);
        }
        RealmMarketingCampaignInterstitial realmInterstitial = realmMarketingCampaign.getInterstitial();
        MarketingCampaignInterstitialModel marketingCampaignInterstitialModel = null;
        if (realmInterstitial != null) {
            Intrinsics.checkNotNullParameter(realmInterstitial, "realmModel");
            String actionUrl = realmInterstitial.getActionUrl();
            Map<String, String> localizedImageUrls = ViewExtensions.copyToMap(realmInterstitial.getLocalizedImageUrls());
            // Mask 4 only generates a random UUID id. The action URL may be null here, because
            // that constructor does not check it.
            marketingCampaignInterstitialModel = new MarketingCampaignInterstitialModel(actionUrl, localizedImageUrls, null, 4);
        }
        // Both checks guard the same value, which is stored as both campaignId and id.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(campaignId, "id");
        this.campaignId = campaignId;
        this.expiresAt = expiresAt;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.activityActionAt = activityActionAt;
        this.activityCloseAt = activityCloseAt;
        this.interstitialActionAt = interstitialActionAt;
        this.interstitialCloseAt = interstitialCloseAt;
        this.activity = marketingCampaignActivityModel;
        this.interstitial = marketingCampaignInterstitialModel;
        this.id = campaignId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Child models are compared with their own equals, which includes their random ids. As a
     * result, two models built from the same record are unequal whenever an activity or
     * interstitial is present.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarketingCampaignModel) {
                MarketingCampaignModel marketingCampaignModel = (MarketingCampaignModel) obj;
                if (!Intrinsics.areEqual(this.campaignId, marketingCampaignModel.campaignId) || this.expiresAt != marketingCampaignModel.expiresAt || this.minVersion != marketingCampaignModel.minVersion || this.maxVersion != marketingCampaignModel.maxVersion || !Intrinsics.areEqual(this.activityActionAt, marketingCampaignModel.activityActionAt) || !Intrinsics.areEqual(this.activityCloseAt, marketingCampaignModel.activityCloseAt) || !Intrinsics.areEqual(this.interstitialActionAt, marketingCampaignModel.interstitialActionAt) || !Intrinsics.areEqual(this.interstitialCloseAt, marketingCampaignModel.interstitialCloseAt) || !Intrinsics.areEqual(this.activity, marketingCampaignModel.activity) || !Intrinsics.areEqual(this.interstitial, marketingCampaignModel.interstitial) || !Intrinsics.areEqual(this.id, marketingCampaignModel.id)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Chains with multiplier 31 in field order. The three longs use Long.hashCode, the value xor
     * its upper 32 bits, and a null date or child adds 0.
     */
    public int hashCode() {
        String campaignId = this.campaignId;
        int idHash = 0;
        int withVersions = ((((campaignId != null ? campaignId.hashCode() : 0) * 31 + Long.hashCode(this.expiresAt)) * 31 + Long.hashCode(this.minVersion)) * 31 + Long.hashCode(this.maxVersion)) * 31;
        Date activityActionAt = this.activityActionAt;
        int withActivityActionAt = (withVersions + (activityActionAt != null ? activityActionAt.hashCode() : 0)) * 31;
        Date activityCloseAt = this.activityCloseAt;
        int withActivityCloseAt = (withActivityActionAt + (activityCloseAt != null ? activityCloseAt.hashCode() : 0)) * 31;
        Date interstitialActionAt = this.interstitialActionAt;
        int withInterstitialActionAt = (withActivityCloseAt + (interstitialActionAt != null ? interstitialActionAt.hashCode() : 0)) * 31;
        Date interstitialCloseAt = this.interstitialCloseAt;
        int withInterstitialCloseAt = (withInterstitialActionAt + (interstitialCloseAt != null ? interstitialCloseAt.hashCode() : 0)) * 31;
        MarketingCampaignActivityModel marketingCampaignActivityModel = this.activity;
        int withActivity = (withInterstitialCloseAt + (marketingCampaignActivityModel != null ? marketingCampaignActivityModel.hashCode() : 0)) * 31;
        MarketingCampaignInterstitialModel marketingCampaignInterstitialModel = this.interstitial;
        int withInterstitial = (withActivity + (marketingCampaignInterstitialModel != null ? marketingCampaignInterstitialModel.hashCode() : 0)) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return withInterstitial + idHash;
    }

    /**
     * Renders every field, including the full toString of each child model.
     */
    public String toString() {
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("MarketingCampaignModel(campaignId=");
        newStringBuilderWithString.append(this.campaignId);
        newStringBuilderWithString.append(", expiresAt=");
        newStringBuilderWithString.append(this.expiresAt);
        newStringBuilderWithString.append(", minVersion=");
        newStringBuilderWithString.append(this.minVersion);
        newStringBuilderWithString.append(", maxVersion=");
        newStringBuilderWithString.append(this.maxVersion);
        newStringBuilderWithString.append(", activityActionAt=");
        newStringBuilderWithString.append(this.activityActionAt);
        newStringBuilderWithString.append(", activityCloseAt=");
        newStringBuilderWithString.append(this.activityCloseAt);
        newStringBuilderWithString.append(", interstitialActionAt=");
        newStringBuilderWithString.append(this.interstitialActionAt);
        newStringBuilderWithString.append(", interstitialCloseAt=");
        newStringBuilderWithString.append(this.interstitialCloseAt);
        newStringBuilderWithString.append(", activity=");
        newStringBuilderWithString.append(this.activity);
        newStringBuilderWithString.append(", interstitial=");
        newStringBuilderWithString.append(this.interstitial);
        newStringBuilderWithString.append(", id=");
        return GeneralUtils.appendTwoStringsAndBuild(newStringBuilderWithString, this.id, ")");
    }
}
