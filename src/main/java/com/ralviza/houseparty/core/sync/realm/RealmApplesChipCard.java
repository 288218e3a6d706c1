/*
 * Stores a chip card as a Realm object keyed by a string id, with a name and a description.
 * Getters read through the realmGet$ accessors, and the public setters write through realmSet$.
 * migrateSchema adds the three columns to an older stored schema, and keyDescription lets other
 * code find the class and its key field.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RealmApplesChipCardProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmApplesChipCard extends RealmObject implements RealmApplesChipCardProxyInterface {

  public static final Companion Companion = new Companion(null);

  /**
   * Pairs this model class with its primary key field "id", so code holding a RealmKeyDescription
   * can reach both the class and the key used for lookups.
   */
  public static RealmKeyDescription<RealmApplesChipCard> keyDescription = new RealmKeyDescription<RealmApplesChipCard>() {
    @Override public Class<RealmApplesChipCard> modelClass() {
      return RealmApplesChipCard.class;
    }

    @Override public String primaryKeyName() {
      return "id";
    }
  };

  public String id;
  public String name;
  public String description;

  public RealmApplesChipCard() {
    // Lets the Realm proxy set up its object context
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    // Starts each field at an empty string instead of null, writing through the realmSet$ setters,
    // the same path setName and setDescription use.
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

  public void setName(String name) {
    realmSet$name(name);
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  // Adds the fields that older schema versions lack
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    // Intrinsics.areEqual compares the boxed versions null-safely, so equal versions, or two
    // nulls, leave the schema untouched.
    if (!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema schema = realm.schema.get(RealmApplesChipCard.class.getSimpleName());
      if (schema == null) return;

      // Runs only for a known old version below 112: migrating from 111 adds id as primary key
      // plus name and description, while 112 or later, or a null oldVersion, adds nothing.
      if (oldVersion != null && oldVersion < 112) {
        schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
            .addField("name", String.class)
            .addField("description", String.class)
        ;
      }
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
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
