/*
 * Realm model pairing a string id with an int named sidekickClientTypeOrdinal, exposed through
 * RealmProxyMarker getters. keyDescription declares id as the primary key, and migrateSchema
 * creates both columns for stores older than version 151.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObjectSchema;
import unnamed.RealmProxyMarker;

public class RealmPlayingStatus extends RealmObject implements RealmProxyMarker {

  public static final Companion Companion = new Companion();

  public String id;

  public int sidekickClientTypeOrdinal;

  /**
   * Starts with an empty-string id, so the primary-key field is not null on construction.
   */
  public RealmPlayingStatus() {
    this.setId("");
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public int getSidekickClientTypeOrdinal() {
    return sidekickClientTypeOrdinal;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setSidekickClientTypeOrdinal(int sidekickClientTypeOrdinal) {
    this.sidekickClientTypeOrdinal = sidekickClientTypeOrdinal;
  }

  /**
   * Gives generic lookup code the key name "id" and the model class.
   */
  public static RealmKeyDescription<RealmPlayingStatus> keyDescription = new RealmKeyDescription<RealmPlayingStatus>() {
    @Override
    public String primaryKeyName() {
      return "id";
    }

    @Override
    public Class<RealmPlayingStatus> modelClass() {
      return RealmPlayingStatus.class;
    }
  };

  /**
   * Skips all work when the versions match, when the table is absent from the schema, or when
   * oldVersion is null. Otherwise a store at 150 gets id added as primary key and then
   * sidekickClientTypeOrdinal, and a store at 151 or later is left unchanged.
   */
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if (Intrinsics.areEqual(oldVersion, newVersion)) return;

    RealmObjectSchema playingStatusSchema = realm.schema
        .getObjectSchema(RealmPlayingStatus.class.getSimpleName());

    if (playingStatusSchema == null) return;

    if (oldVersion != null && oldVersion < 151) {
      playingStatusSchema
          .addField("id", String.class, FieldAttribute.PRIMARY_KEY);

      playingStatusSchema
          .addField("sidekickClientTypeOrdinal", int.class);
    }
  }

  public static final class Companion {
    private Companion() {}
  }
}
