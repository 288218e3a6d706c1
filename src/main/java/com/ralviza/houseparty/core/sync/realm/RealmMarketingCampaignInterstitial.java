/*
 * Realm model of a campaign interstitial: an id, an action url and a list of region-tagged image
 * urls held as RealmLocalizedField rows. New instances start with empty strings and an empty
 * unmanaged list. migrateSchema rebuilds these three columns for stores older than version 123 and
 * links the list to the RealmLocalizedField schema.
 */
package com.ralviza.houseparty.core.sync.realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarketingCampaignInterstitialAccessor;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;

public class RealmMarketingCampaignInterstitial extends RealmObject
    implements NotPersisted, MarketingCampaignInterstitialAccessor {


  public String id;

  public String actionUrl;

  public RealmList<RealmLocalizedField> localizedImageUrls;

  public static RealmKeyDescription<RealmMarketingCampaignInterstitial> keyDescription =
      new RealmKeyDescription<RealmMarketingCampaignInterstitial>() {
        @Override public Class<RealmMarketingCampaignInterstitial> modelClass() {
          return RealmMarketingCampaignInterstitial.class;
        }

        @Override public String primaryKeyName() {
          return "id";
        }
      };

  public RealmMarketingCampaignInterstitial() {
    setId("");
    setActionUrl("");
    setLocalizedImageUrls(new RealmList<>());
  }

  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String getActionUrl() {
    return actionUrl;
  }

  public void setActionUrl(String actionUrl) {
    this.actionUrl = actionUrl;
  }

  /**
   * The declared return type is the raw RealmList, even though the field holds RealmLocalizedField
   * elements, so callers get no element type from this signature.
   */
  @Override
  public RealmList getLocalizedImageUrls() {
    return localizedImageUrls;
  }

  public void setLocalizedImageUrls(RealmList<RealmLocalizedField> localizedImageUrls) {
    this.localizedImageUrls = localizedImageUrls;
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
   * Passes through on equal versions, a null oldVersion, or 123 and above. Both schemas are looked
   * up through realm.schema and must exist before anything changes. For example, 122 rebuilds the
   * columns.
   */
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if(!Intrinsics.areEqual(oldVersion, newVersion)) {
      if(oldVersion != null && oldVersion < (long) 123) {
        RealmObjectSchema interstitialSchema = realm.schema.get(RealmMarketingCampaignInterstitial.class.getSimpleName());
        if(interstitialSchema != null) {
          RealmObjectSchema localizedFieldSchema = realm.schema.get(RealmLocalizedField.class.getSimpleName());
          if(localizedFieldSchema != null) {
            // Remove existing fields before adding them again
            if(interstitialSchema.hasField("id")) {
              interstitialSchema.removeField("id");
            }

            if(interstitialSchema.hasField("actionUrl")) {
              interstitialSchema.removeField("actionUrl");
            }

            if(interstitialSchema.hasField("localizedImageUrls")) {
              interstitialSchema.removeField("localizedImageUrls");
            }

            // Columns are dropped and then re-added because addField rejects an existing name. The
            // image url list column is therefore recreated without its previous contents.
            interstitialSchema.addField("id", String.class, new FieldAttribute[] {
                FieldAttribute.PRIMARY_KEY
            }).addField("actionUrl", String.class).addRealmListField("localizedImageUrls", localizedFieldSchema);
          }
        }
      }
    }
  }
}
