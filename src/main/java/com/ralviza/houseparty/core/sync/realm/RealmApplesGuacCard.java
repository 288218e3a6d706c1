/*
 * Stores a guac card as a Realm object keyed by a string id, with a name and a description, in the
 * same shape as the chip card. Getters read through the realmGet$ accessors. migrateSchema adds
 * all three columns when the stored schema predates version 112, and keyDescription pairs the
 * class with its id key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RealmApplesGuacCardProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmApplesGuacCard extends RealmObject implements RealmApplesGuacCardProxyInterface {

  public static final Companion Companion = new Companion(null);

  /**
   * Lets code holding a RealmKeyDescription reach this class and its "id" key.
   */
  public static RealmKeyDescription<RealmApplesGuacCard> keyDescription = new RealmKeyDescription<RealmApplesGuacCard>() {
    @Override public Class<RealmApplesGuacCard> modelClass() {
      return RealmApplesGuacCard.class;
    }

    @Override public String primaryKeyName() {
      return "id";
    }
  };

  public String id;
  public String name;
  public String description;

  public RealmApplesGuacCard() {
    // Lets the Realm proxy set up its object context
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    // Each field starts as an empty string rather than null, written through the realmSet$
    // setters.
    realmSet$id("");
    realmSet$name("");
    realmSet$description("");
  }

  @Override public String realmGet$id() {
    return id;
  }

  @Override public String realmGet$name() {
    return name;
  }

  @Override public String realmGet$description() {
    return description;
  }

  public void realmSet$id(String id) {
    this.id = id;
  }

  public void realmSet$name(String name) {
    this.name = name;
  }

  public void realmSet$description(String description) {
    this.description = description;
  }

  // Adds the fields that older schema versions lack
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    // Intrinsics.areEqual treats two nulls as equal, so a migration with matching or absent
    // versions changes nothing.
    if (!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema schema = realm.schema.get(RealmApplesGuacCard.class.getSimpleName());
      if (schema == null) return;

      // A stored schema at 111 gains id as primary key, name and description. One at 112 or later,
      // or with a null oldVersion, is left as is.
      if (oldVersion != null && oldVersion < 112) {
        schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
            .addField("name", String.class)
            .addField("description", String.class)
        ;
      }
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  public String getId() {
    return realmGet$id();
  }

  /** The card's key text, its name. */
  public String getKeyDescription() {
    return realmGet$name();
  }

  public String getDescription() {
    return realmGet$description();
  }
}
