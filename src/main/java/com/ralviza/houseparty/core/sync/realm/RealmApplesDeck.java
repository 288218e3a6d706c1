/*
 * Stores a card deck as a Realm object keyed by a string id, with a name, a free flag, an int
 * price in priceUsdCents, a list of SKU strings and two lists of linked RealmApplesGuacCard and
 * RealmApplesChipCard objects. Getters read through the realmGet$ accessors, and the realmSet$
 * setters write the fields. migrateSchema upgrades an older stored schema in two cumulative steps.
 * Below version 110 it adds the base columns. Below 112 it swaps any redCards and greenCards
 * columns for guacCards and chipCards lists, which link to the two card schemas.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ManagedModel;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

public class RealmApplesDeck extends RealmObject implements ManagedModel {

  public static final Companion Companion = new Companion(null);

  /**
   * Pairs this model class with its "id" primary key for code that looks decks up by key.
   */
  public static RealmKeyDescription<RealmApplesDeck> keyDescription = new RealmKeyDescription<RealmApplesDeck>() {
    @Override public Class<RealmApplesDeck> modelClass() {
      return RealmApplesDeck.class;
    }

    @Override public String primaryKeyName() {
      return "id";
    }
  };

  public String id;
  public RealmList<String> skus;
  /**
   * free and priceUsdCents are not set in the constructor, so a new deck starts with free false
   * and priceUsdCents 0.
   */
  public boolean free;
  public int priceUsdCents;
  public String name;
  public RealmList<RealmApplesGuacCard> guacCards;
  public RealmList<RealmApplesChipCard> chipCards;

  public RealmApplesDeck() {
    // Lets the Realm proxy set up its object context
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    // A fresh deck returns empty strings and empty lists rather than null for id, name, skus and
    // both card lists.
    realmSet$id("");
    realmSet$skus(new RealmList<String>());
    realmSet$name("");
    realmSet$guacCards(new RealmList<RealmApplesGuacCard>());
    realmSet$chipCards(new RealmList<RealmApplesChipCard>());
  }

  @Override public String realmGet$id() {
    return id;
  }

  @Override public String realmGet$name() {
    return name;
  }

  @Override
  public boolean realmGet$free() {
    return free;
  }

  @Override
  public int realmGet$priceUsdCents() {
    return priceUsdCents;
  }

  @Override
  public RealmList<String> realmGet$skus() {
    return skus;
  }

  @Override public RealmList<RealmApplesGuacCard> realmGet$guacCards() {
    return guacCards;
  }

  @Override public RealmList<RealmApplesChipCard> realmGet$chipCards() {
    return chipCards;
  }

  public void realmSet$chipCards(RealmList<RealmApplesChipCard> chipCards) {
    this.chipCards = chipCards;
  }

  public void realmSet$free(boolean free) {
    this.free = free;
  }

  public void realmSet$guacCards(RealmList<RealmApplesGuacCard> guacCards) {
    this.guacCards = guacCards;
  }

  public void realmSet$id(String id) {
    this.id = id;
  }

  public void realmSet$name(String name) {
    this.name = name;
  }

  public void realmSet$priceUsdCents(int priceUsdCents) {
    this.priceUsdCents = priceUsdCents;
  }

  public void realmSet$skus(RealmList<String> skus) {
    this.skus = skus;
  }

  // Adds or replaces the fields that older schema versions lack
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    // A null-safe comparison, so equal versions, or two nulls, skip every step below.
    if (!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema schema = realm.schema.get(RealmApplesDeck.class.getSimpleName());
      if (schema == null) return;

      // The steps are cumulative. A schema at 105 runs this block and the next one, a schema at
      // 110 or 111 runs only the next, and a null oldVersion runs neither.
      if (oldVersion != null && oldVersion < 110) {
        schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("skus", String.class)
            .addField("name", String.class)
            .addField("free", boolean.class)
            .addField("priceUsdCents", int.class)
        ;
      }

      if (oldVersion != null && oldVersion < 112) {
        // hasField guards each removal, so a schema that never had redCards or greenCards passes
        // through, and one that did loses those columns and their data.
        if (schema.hasField("redCards")) schema.removeField("redCards");
        if (schema.hasField("greenCards")) schema.removeField("greenCards");

        // Each list links to the card class's own object schema, looked up by its simple class
        // name. If that schema is absent, the list field is not added and no error is raised.
        RealmObjectSchema guacCardSchema = realm.schema.get(RealmApplesGuacCard.class.getSimpleName());
        if (guacCardSchema != null) schema.addRealmListField("guacCards", guacCardSchema);

        RealmObjectSchema chipCardSchema = realm.schema.get(RealmApplesChipCard.class.getSimpleName());
        if (chipCardSchema != null) schema.addRealmListField("chipCards", chipCardSchema);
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

  public String getName() {
    return realmGet$name();
  }

  public RealmList<String> getSkus() {
    return realmGet$skus();
  }

  public boolean getFree() {
    return realmGet$free();
  }

  /**
   * Returns the same value as getFree, for callers that use the is-prefixed name.
   */
  public boolean isFree() {
    return getFree();
  }

  public int getPriceUsdCents() {
    return realmGet$priceUsdCents();
  }

  public RealmList<RealmApplesGuacCard> getGuacCards() {
    return realmGet$guacCards();
  }

  public RealmList<RealmApplesChipCard> getChipCards() {
    return realmGet$chipCards();
  }
}
