/*
 * Realm model for purchases whose sku column is added to the schema by migrateSchema rather than
 * declared as a Java field. For stores older than version 98 the sku column is created as the
 * primary key, matching the key name that keyDescription reports.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import io.realm.FieldAttribute;
import unnamed.Labeled;
import io.realm.RealmObjectSchema;

public class RealmPurchase extends RealmObject implements Labeled {

  public RealmPurchase() {

  }

  @Override
  public String getTitle() {
    return null;
  }

  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    RealmObjectSchema purchaseModel = realm.schema.getObjectSchema(RealmPurchase.class.getSimpleName());

    // oldVersion must be non-null, since it is unboxed here. A store at 97 gets the column, and
    // one at 98 or later does not.
    if (oldVersion < 98) {
      purchaseModel.addField("sku", String.class, FieldAttribute.PRIMARY_KEY);
    }
  }

  public static RealmKeyDescription<RealmPurchase> keyDescription = new RealmKeyDescription<RealmPurchase>() {
    @Override
    public String primaryKeyName() {
      return "sku";
    }

    @Override
    public Class<RealmPurchase> modelClass() {
      return RealmPurchase.class;
    }
  };
}
