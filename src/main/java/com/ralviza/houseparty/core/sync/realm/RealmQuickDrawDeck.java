/*
 * Stores a deck of RealmQuickDrawPrompt objects as a Realm object keyed by a string id, with
 * separate free and paid prompt lists, a list of color strings, an image URL string, a list of
 * RealmQuickDrawLocalizedPrompt objects and an int rank. Each property has a get/set pair that
 * delegates to the realmGet$/realmSet$ accessors, and in the code shown only those accessors touch
 * the fields. migrateSchema adds columns in three cumulative steps, below versions 115, 130 and
 * 147, so one pass upgrades a schema from any older version.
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
import unnamed.RealmQuickDrawDeckProxyInterface;

public class RealmQuickDrawDeck extends RealmObject implements RealmQuickDrawDeckProxyInterface {

  public static final Companion Companion = new Companion(null);

  /**
   * A final pairing of this model class with its "id" primary key, for code that looks decks up by
   * key.
   */
  public static final RealmKeyDescription<RealmQuickDrawDeck> keyDescription = new RealmKeyDescription<RealmQuickDrawDeck>() {
    @Override
    public Class<RealmQuickDrawDeck> modelClass() {
      return RealmQuickDrawDeck.class;
    }

    @Override
    public String primaryKeyName() {
      return "id";
    }
  };

  public String id;
  public RealmList<RealmQuickDrawPrompt> promptsFree;
  public RealmList<RealmQuickDrawPrompt> promptsPaid;
  public RealmList<String> colors;
  public String imageUrl;
  public RealmList<RealmQuickDrawLocalizedPrompt> localizedPrompts;
  /**
   * The constructor does not set rank or imageUrl, so Java defaults apply: rank starts at 0 and
   * imageUrl at null.
   */
  public int rank;

  public RealmQuickDrawDeck() {
    // Lets the Realm proxy set up its object context
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    // id starts empty and the three lists start empty, so a fresh deck returns empty values rather
    // than null for these fields.
    realmSet$id("");
    realmSet$promptsFree(new RealmList<RealmQuickDrawPrompt>());
    realmSet$promptsPaid(new RealmList<RealmQuickDrawPrompt>());
    realmSet$colors(new RealmList<String>());
    realmSet$localizedPrompts(new RealmList<RealmQuickDrawLocalizedPrompt>());
  }

  @Override
  public String realmGet$id() {
    return id;
  }
  @Override
  public RealmList<RealmQuickDrawPrompt> realmGet$promptsFree() {
    return promptsFree;
  }
  @Override
  public RealmList<RealmQuickDrawPrompt> realmGet$promptsPaid() {
    return promptsPaid;
  }
  @Override
  public RealmList<String> realmGet$colors() {
    return colors;
  }
  @Override
  public String realmGet$imageUrl() {
    return imageUrl;
  }
  @Override
  public RealmList<RealmQuickDrawLocalizedPrompt> realmGet$localizedPrompts() {
    return localizedPrompts;
  }
  @Override
  public int realmGet$rank() {
    return rank;
  }

  public void realmSet$colors(RealmList<String> colors) {
    this.colors = colors;
  }
  public void realmSet$id(String id) {
    this.id = id;
  }
  public void realmSet$imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
  public void realmSet$localizedPrompts(RealmList<RealmQuickDrawLocalizedPrompt> localizedPrompts) {
    this.localizedPrompts = localizedPrompts;
  }
  public void realmSet$promptsFree(RealmList<RealmQuickDrawPrompt> promptsFree) {
    this.promptsFree = promptsFree;
  }
  public void realmSet$promptsPaid(RealmList<RealmQuickDrawPrompt> promptsPaid) {
    this.promptsPaid = promptsPaid;
  }
  public void realmSet$rank(int rank) {
    this.rank = rank;
  }

  // The Kotlin properties' accessors, which the proxy overrides to read and write its row
  public String getId() {
    return realmGet$id();
  }
  public void setId(String id) {
    realmSet$id(id);
  }
  public RealmList<RealmQuickDrawPrompt> getPromptsFree() {
    return realmGet$promptsFree();
  }
  public void setPromptsFree(RealmList<RealmQuickDrawPrompt> promptsFree) {
    realmSet$promptsFree(promptsFree);
  }
  public RealmList<RealmQuickDrawPrompt> getPromptsPaid() {
    return realmGet$promptsPaid();
  }
  public void setPromptsPaid(RealmList<RealmQuickDrawPrompt> promptsPaid) {
    realmSet$promptsPaid(promptsPaid);
  }
  public RealmList<String> getColors() {
    return realmGet$colors();
  }
  public void setColors(RealmList<String> colors) {
    realmSet$colors(colors);
  }
  public String getImageUrl() {
    return realmGet$imageUrl();
  }
  public void setImageUrl(String imageUrl) {
    realmSet$imageUrl(imageUrl);
  }
  public RealmList<RealmQuickDrawLocalizedPrompt> getLocalizedPrompts() {
    return realmGet$localizedPrompts();
  }
  public void setLocalizedPrompts(RealmList<RealmQuickDrawLocalizedPrompt> localizedPrompts) {
    realmSet$localizedPrompts(localizedPrompts);
  }
  public int getRank() {
    return realmGet$rank();
  }
  public void setRank(int rank) {
    realmSet$rank(rank);
  }

  // Adds the fields that older schema versions lack
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    // A null-safe comparison of the boxed versions. Equal versions, or two nulls, run none of the
    // steps.
    if (!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema schema = realm.schema.get(RealmQuickDrawDeck.class.getSimpleName());
      if (schema == null) return;

      // Each block checks its own threshold, so a schema at 100 runs all three. A null oldVersion
      // runs none, leaving the schema unchanged.
      if (oldVersion != null && oldVersion < 115) {
        schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);

        // Both prompt lists link to the same prompt object schema. If it is missing, id is still
        // added but neither list is.
        RealmObjectSchema promptSchema = realm.schema.get(RealmQuickDrawPrompt.class.getSimpleName());
        if (promptSchema != null) {
          schema.addRealmListField("promptsFree", promptSchema);
          schema.addRealmListField("promptsPaid", promptSchema);
        }
      }

      // A schema at 120 skips the first block and starts here. It gains colors, imageUrl and, if
      // that schema exists, localizedPrompts, then rank in the next block.
      if (oldVersion != null && oldVersion < 130) {
        schema.addRealmListField("colors", String.class);
        schema.addField("imageUrl", String.class);

        RealmObjectSchema localizedPromptSchema = realm.schema.get(RealmQuickDrawLocalizedPrompt.class.getSimpleName());
        if (localizedPromptSchema != null) {
          schema.addRealmListField("localizedPrompts", localizedPromptSchema);
        }
      }

      // Schemas below 147 gain rank. A schema at 130 through 146 runs only this block.
      if (oldVersion != null && oldVersion < 147) {
        schema.addField("rank", int.class);
      }
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
