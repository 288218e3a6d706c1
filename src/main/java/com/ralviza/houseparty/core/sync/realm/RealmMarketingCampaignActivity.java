/*
 * Realm model for the in-app content of a marketing campaign: styling strings, an icon, an action
 * url, a dismiss flag and three RealmLocalizedField lists for title, body and action text. The
 * constructor gives every string an empty value, sets dismissOnAction to true and gives each list
 * a new unmanaged RealmList, so no getter returns null on a fresh instance. migrateSchema rebuilds
 * the table for stores older than version 127. It needs the RealmLocalizedField schema to exist
 * because all three list columns link to it.
 */
package com.ralviza.houseparty.core.sync.realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarketingCampaignActivityAccessor;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMarketingCampaignActivity extends RealmObject
    implements NotPersisted, MarketingCampaignActivityAccessor {


  public String id;

  public String backgroundColor;

  public String textColorScheme;

  public String iconUrl;

  public boolean dismissOnAction;

  public String actionUrl;

  /**
   * The three lists share the RealmLocalizedField element type, and each element carries its own
   * region and value.
   */
  public RealmList<RealmLocalizedField> localizedTitleText;

  public RealmList<RealmLocalizedField> localizedBodyText;

  public RealmList<RealmLocalizedField> localizedActionText;

  public static RealmKeyDescription<RealmMarketingCampaignActivity> keyDescription =
      new RealmKeyDescription<RealmMarketingCampaignActivity>() {
        @Override public Class<RealmMarketingCampaignActivity> modelClass() {
          return RealmMarketingCampaignActivity.class;
        }

        @Override public String primaryKeyName() {
          return "id";
        }
      };

  public RealmMarketingCampaignActivity() {
    setId("");
    setIconUrl("");
    setActionUrl("");
    // dismissOnAction is the one field that defaults to true rather than to an empty or false
    // value.
    setDismissOnAction(true);
    setTextColorScheme("");
    setBackgroundColor("");
    // These are fresh unmanaged lists, so callers can append localized entries before the object
    // is stored.
    setLocalizedTitleText(new RealmList<>());
    setLocalizedBodyText(new RealmList<>());
    setLocalizedActionText(new RealmList<>());
  }

  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  @Override
  public String getTextColorScheme() {
    return textColorScheme;
  }

  public void setTextColorScheme(String textColorScheme) {
    this.textColorScheme = textColorScheme;
  }

  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  @Override
  public boolean isDismissOnAction() {
    return dismissOnAction;
  }

  public void setDismissOnAction(boolean dismissOnAction) {
    this.dismissOnAction = dismissOnAction;
  }

  @Override
  public String getActionUrl() {
    return actionUrl;
  }

  public void setActionUrl(String actionUrl) {
    this.actionUrl = actionUrl;
  }

  @Override
  public RealmList<RealmLocalizedField> getLocalizedTitleText() {
    return localizedTitleText;
  }

  public void setLocalizedTitleText(RealmList<RealmLocalizedField> localizedTitleText) {
    this.localizedTitleText = localizedTitleText;
  }

  @Override
  public RealmList<RealmLocalizedField> getLocalizedBodyText() {
    return localizedBodyText;
  }

  public void setLocalizedBodyText(RealmList<RealmLocalizedField> localizedBodyText) {
    this.localizedBodyText = localizedBodyText;
  }

  @Override
  public RealmList<RealmLocalizedField> getLocalizedActionText() {
    return localizedActionText;
  }

  public void setLocalizedActionText(RealmList<RealmLocalizedField> localizedActionText) {
    this.localizedActionText = localizedActionText;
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
   * The schema stays as is on equal versions, a null oldVersion, or an oldVersion of 127 or
   * higher. For example, 126 triggers the rebuild and 127 does not. The activity and localized
   * field schemas must both exist, or nothing changes.
   */
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if(!Intrinsics.areEqual(oldVersion, newVersion)) {
      if(oldVersion != null && oldVersion < (long) 127) {
        RealmSchema realmSchema = realm.schema;
        if(realmSchema != null) {
          RealmObjectSchema activitySchema = realmSchema.get(RealmMarketingCampaignActivity.class.getSimpleName());
          if(activitySchema != null) {
            RealmObjectSchema localizedFieldSchema = realmSchema.get(RealmLocalizedField.class.getSimpleName());
            if(localizedFieldSchema != null) {
              // Remove existing fields before adding them again
              if(activitySchema.hasField("id")) {
                activitySchema.removeField("id");
              }

              if(activitySchema.hasField("iconUrl")) {
                activitySchema.removeField("iconUrl");
              }

              if(activitySchema.hasField("actionUrl")) {
                activitySchema.removeField("actionUrl");
              }

              if(activitySchema.hasField("backgroundColor")) {
                activitySchema.removeField("backgroundColor");
              }

              if(activitySchema.hasField("dismissOnAction")) {
                activitySchema.removeField("dismissOnAction");
              }

              if(activitySchema.hasField("textColorScheme")) {
                activitySchema.removeField("textColorScheme");
              }

              if(activitySchema.hasField("localizedTitleText")) {
                activitySchema.removeField("localizedTitleText");
              }

              if(activitySchema.hasField("localizedBodyText")) {
                activitySchema.removeField("localizedBodyText");
              }

              if(activitySchema.hasField("localizedActionText")) {
                activitySchema.removeField("localizedActionText");
              }

              // Recreates all nine columns, with id as primary key and dismissOnAction as a
              // primitive boolean. addField fails on a name that is still present, which is why
              // each hasField and removeField pair runs first. Data in the removed columns is
              // dropped.
              activitySchema.addField("id", String.class, new FieldAttribute[] {
                  FieldAttribute.PRIMARY_KEY
              }).addField("iconUrl", String.class).addField("actionUrl", String.class).addField("backgroundColor", String.class).addField("dismissOnAction", Boolean.TYPE).addField("textColorScheme", String.class).addRealmListField("localizedTitleText", localizedFieldSchema).addRealmListField("localizedBodyText", localizedFieldSchema).addRealmListField("localizedActionText", localizedFieldSchema);
            }
          }
        }
      }
    }
  }
}
