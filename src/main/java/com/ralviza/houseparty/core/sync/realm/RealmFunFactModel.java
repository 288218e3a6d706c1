/*
 * Stores a list of fact strings for one language code as a Realm object keyed by a string id, and
 * exposes them through the StringSource interface. The constructor defaults the language to "en".
 * Schemas older than version 117 have their columns dropped and re-added, so any values held in
 * those columns before the migration are lost.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import unnamed.StringSource;

public class RealmFunFactModel extends RealmObject implements StringSource {

  public static final Companion Companion = new Companion(null);

    /**
     * Pairs this model with its "id" primary key for lookups by key.
     */
    public static RealmKeyDescription<RealmFunFactModel> keyDescription = new RealmKeyDescription<RealmFunFactModel>() {
    @Override public Class<RealmFunFactModel> modelClass() {
      return RealmFunFactModel.class;
    }

    @Override public String primaryKeyName() {
      return "id";
    }
  };


  public String id;
  public String languageCode;
  public RealmList<String> factList;


  public RealmFunFactModel() {
    // Lets the Realm proxy set up its object context
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    realmSet$id("");
    // id starts empty, the language code starts as "en", and factList starts as an empty list, so
    // none begins as null.
    realmSet$languageCode("en");
    realmSet$factList(new RealmList<String>());
  }

  // Recreates all fields when migrating from an older schema version
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if (!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema schema = realm.schema.get(RealmFunFactModel.class.getSimpleName());
      if (schema == null) return;

      // For a schema at 116 or lower, each of id, languageCode and factList is removed if present
      // and then added again. The result is id as primary key, languageCode as a string and
      // factList as a list of strings. A null oldVersion skips this block.
      if (oldVersion != null && oldVersion < 117) {
        if (schema.hasField("id")) schema.removeField("id");
        if (schema.hasField("languageCode")) schema.removeField("languageCode");
        if (schema.hasField("factList")) schema.removeField("factList");
        // new String().getClass() evaluates to String.class, so languageCode becomes a plain
        // string column like id.
        schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("languageCode", new String().getClass()).addRealmListField("factList", String.class);
      }
    }
  }

  public void realmSet$factList(RealmList<String> factList) { this.factList = factList; }
  public void realmSet$id(String id) { this.id = id; }
  public void realmSet$languageCode(String languageCode) { this.languageCode = languageCode; }
  public RealmList<String> realmGet$factList() { return factList; }
  public String realmGet$id() { return id; }
  public String realmGet$languageCode() { return languageCode; }

  /**
   * The StringSource methods map the title to id, the subtitle to languageCode, and observeTitle
   * to the raw factList.
   */
  @Override public String getTitle () { return realmGet$id(); }
  @Override public String getSubtitle () { return realmGet$languageCode(); }
  @Override public RealmList observeTitle () { return realmGet$factList(); }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
