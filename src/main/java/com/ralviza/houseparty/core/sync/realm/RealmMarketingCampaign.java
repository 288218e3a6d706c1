/*
 * Realm model of a marketing campaign that links to an activity and an interstitial object and
 * carries an expiry time and a version window. The constructor gives the text fields empty strings
 * and sets maxVersion to Long.MAX_VALUE, while minVersion and expiresAt stay 0. migrateSchema
 * rebuilds the campaign table for stores older than version 126 by dropping any existing columns
 * and recreating them. If the activity, interstitial or campaign schema is missing, the rebuild is
 * skipped entirely.
 */
package com.ralviza.houseparty.core.sync.realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RealmModelMarker;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMarketingCampaign extends RealmObject
    implements NotPersisted, RealmModelMarker {


  public String id;

  public String campaignId;

  public String actionUrl;

  public RealmMarketingCampaignActivity activity;

  public RealmMarketingCampaignInterstitial interstitial;

  /**
   * expiresAt, minVersion and maxVersion are primitive longs, matching the Long.TYPE columns that
   * migrateSchema creates.
   */
  public long expiresAt;

  public long minVersion;

  public long maxVersion;

  public static RealmKeyDescription<RealmMarketingCampaign> keyDescription =
      new RealmKeyDescription<RealmMarketingCampaign>() {
        @Override public Class<RealmMarketingCampaign> modelClass() {
          return RealmMarketingCampaign.class;
        }

        @Override public String primaryKeyName() {
          return "id";
        }
      };

  public RealmMarketingCampaign() {
    setId("");
    setCampaignId("");
    setActionUrl("");
    // With minVersion at 0 and maxVersion at Long.MAX_VALUE, a default campaign's window covers
    // every non-negative version.
    setMaxVersion(Long.MAX_VALUE);
  }

  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  @Override
  public String getActionUrl() {
    return actionUrl;
  }

  public void setActionUrl(String actionUrl) {
    this.actionUrl = actionUrl;
  }

  @Override
  public RealmMarketingCampaignActivity getActivity() {
    return activity;
  }

  public void setActivity(RealmMarketingCampaignActivity activity) {
    this.activity = activity;
  }

  @Override
  public RealmMarketingCampaignInterstitial getInterstitial() {
    return interstitial;
  }

  public void setInterstitial(RealmMarketingCampaignInterstitial interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public long getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(long expiresAt) {
    this.expiresAt = expiresAt;
  }

  @Override
  public long getMinVersion() {
    return minVersion;
  }

  public void setMinVersion(long minVersion) {
    this.minVersion = minVersion;
  }

  @Override
  public long getMaxVersion() {
    return maxVersion;
  }

  public void setMaxVersion(long maxVersion) {
    this.maxVersion = maxVersion;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public static final Companion Companion;

  static {
    Companion = new Companion(null);
  }

  /**
   * Stores at 126 or above, equal versions and a null oldVersion all pass through untouched. For
   * example, 125 triggers the rebuild and 126 does not. The nested null checks require all three
   * schemas to exist before any field is removed.
   */
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if(!Intrinsics.areEqual(oldVersion, newVersion)) {
      if(oldVersion != null && oldVersion < (long) 126) {
        RealmSchema realmSchema = realm.schema;
        if(realmSchema != null) {
          RealmObjectSchema activitySchema = realmSchema.get(RealmMarketingCampaignActivity.class.getSimpleName());
          if(activitySchema != null) {
            RealmObjectSchema interstitialSchema = realmSchema.get(RealmMarketingCampaignInterstitial.class.getSimpleName());
            if(interstitialSchema != null) {
              RealmObjectSchema campaignSchema = realmSchema.get(RealmMarketingCampaign.class.getSimpleName());
              if(campaignSchema != null) {
                // Remove existing fields before adding them again
                if(campaignSchema.hasField("id")) {
                  // Removing id also drops its primary key status, which the addField call below
                  // restores.
                  campaignSchema.removeField("id");
                }

                if(campaignSchema.hasField("campaignId")) {
                  campaignSchema.removeField("campaignId");
                }

                if(campaignSchema.hasField("actionUrl")) {
                  campaignSchema.removeField("actionUrl");
                }

                if(campaignSchema.hasField("expiresAt")) {
                  campaignSchema.removeField("expiresAt");
                }

                if(campaignSchema.hasField("realmMarketingCampaignActivity")) {
                  campaignSchema.removeField("realmMarketingCampaignActivity");
                }

                if(campaignSchema.hasField("realmMarketingCampaignInterstitial")) {
                  campaignSchema.removeField("realmMarketingCampaignInterstitial");
                }

                if(campaignSchema.hasField("minVersion")) {
                  campaignSchema.removeField("minVersion");
                }

                // Every column is recreated with its declared type. The removals above are needed
                // because addField fails when a field of that name still exists. Values held in
                // the removed columns are not carried over into the new ones.
                campaignSchema.addField("id", String.class, new FieldAttribute[] {
                    FieldAttribute.PRIMARY_KEY
                }).addField("campaignId", String.class).addField("actionUrl", String.class).addField("expiresAt", Long.TYPE).addField("minVersion", Long.TYPE).addField("maxVersion", Long.TYPE).addRealmObjectField("realmMarketingCampaignActivity", activitySchema).addRealmObjectField("realmMarketingCampaignInterstitial", interstitialSchema);
              }
            }
          }
        }
      }
    }
  }
}
