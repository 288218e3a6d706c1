/*
 * Stores one prompt as a Realm object keyed by a string id, with prompt and category text that
 * default to empty strings. Its getters and setters read and write the fields directly rather than
 * through realmGet$/realmSet$ methods. migrateSchema adds all three columns when the stored schema
 * predates version 115. The key description is exposed as PRIMARY_KEY.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmQuickDrawPromptProxyInterface;

/*
  Represents an individual QuickDraw prompt.
 */
public class RealmQuickDrawPrompt extends RealmObject implements RealmQuickDrawPromptProxyInterface {

  public static final Companion Companion = new Companion(null);

  /**
   * Pairs this model class with its "id" primary key. Here the constant is named PRIMARY_KEY
   * rather than keyDescription.
   */
  public static final RealmKeyDescription<RealmQuickDrawPrompt> PRIMARY_KEY = new RealmKeyDescription<RealmQuickDrawPrompt>() {
    @Override
    public Class<RealmQuickDrawPrompt> modelClass() {
      return RealmQuickDrawPrompt.class;
    }

    @Override
    public String primaryKeyName() {
      return "id";
    }
  };

  public String id;
  public String prompt;
  public String category;

  public RealmQuickDrawPrompt() {
    // Lets the Realm proxy set up its object context
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    // The constructor calls the plain setters, which assign the fields directly, so each field
    // starts as an empty string rather than null.
    setId("");
    setPrompt("");
    setCategory("");
  }

  /**
   * The getters satisfy the proxy interface and return the fields as stored.
   */
  @Override
  public String getId() {
    return id;
  }
  @Override
  public String getPrompt() {
    return prompt;
  }
  @Override
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setPrompt(String prompt) {
    this.prompt = prompt;
  }

  // Adds the fields that older schema versions lack
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    // Intrinsics.areEqual treats two nulls as equal, so matching or absent versions leave the
    // schema alone.
    if (!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema schema = realm.schema.get(RealmQuickDrawPrompt.class.getSimpleName());
      if (schema == null) return;

      // A schema at 114 gains id as primary key, prompt and category. At 115 or later, or with a
      // null oldVersion, nothing is added.
      if (oldVersion != null && oldVersion < 115) {
        schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        schema.addField("prompt", String.class);
        schema.addField("category", String.class);
      }
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
