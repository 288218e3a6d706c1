/*
 * Realm model for a PSA message record holding id, lang, title and subtitle strings, read back
 * through NamedEntity getters. keyDescription names id as the primary key for code that looks up
 * models generically. migrateSchema adds all four columns for stores older than version 118.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NamedEntity;
import io.realm.RealmObjectSchema;

public class RealmPSAMessageModel extends RealmObject implements NamedEntity {

  public static final Companion Companion = new Companion();

  public String id;
  public String lang;
  public String title;
  public String subtitle;

  /**
   * Fields start as empty strings rather than null, so a fresh object exposes no null through its
   * getters.
   */
  public RealmPSAMessageModel() {
    setId("");
    setLang("");
    setTitle("");
    setSubtitle("");
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override public String getId() {
    return id;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  @Override public String getName() {
    return lang;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override public String getAvatarUrl() {
    return title;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  @Override public String getDisplayName() {
    return subtitle;
  }

  public static RealmKeyDescription<RealmPSAMessageModel> keyDescription = new RealmKeyDescription<RealmPSAMessageModel>() {
    @Override
    public String primaryKeyName() {
      return "id";
    }

    @Override
    public Class<RealmPSAMessageModel> modelClass() {
      return RealmPSAMessageModel.class;
    }
  };

  /**
   * Returns early when the versions are equal (Intrinsics.areEqual also treats two nulls as
   * equal), when the schema has no PSA table, or when oldVersion is null. Otherwise oldVersion 117
   * gets id added as primary key plus lang, title and subtitle, while oldVersion 118 or later gets
   * nothing.
   */
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if (Intrinsics.areEqual(oldVersion, newVersion)) return;

    RealmObjectSchema psaSchema = realm.schema
        .getObjectSchema(RealmPSAMessageModel.class.getSimpleName());

    if (psaSchema == null) return;

    if (oldVersion != null && oldVersion < 118) {
      psaSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
          .addField("lang", new String().getClass())
          .addField("title", new String().getClass())
          .addField("subtitle", new String().getClass());
    }
  }

  /**
   * Empty holder with a private constructor; its only instance is the static Companion field.
   */
  public static final class Companion {
    private Companion() {}
  }
}
