/*
 * Realm model for one region-tagged string value, used as the list element type by the marketing
 * campaign activity and interstitial models. Companion.populate fills region and value on an
 * existing instance and leaves id untouched. migrateSchema adds the three string columns, with id
 * as primary key, for stores older than version 122.
 */
package com.ralviza.houseparty.core.sync.realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalizedFieldModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;

public class RealmLocalizedField extends RealmObject
    implements NotPersisted, LocalizedFieldModel {

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Writes straight into the passed object; if that object is managed by Realm, the call has to
     * happen inside a write transaction.
     */
    public final void populate(RealmLocalizedField realmObjectTitle, String region, String value) {
      realmObjectTitle.setRegion(region);
      realmObjectTitle.setValue(value);
    }
  }

  public String id;

  public String region;

  public String value;

  public static RealmKeyDescription<RealmLocalizedField> keyDescription =
      new RealmKeyDescription<RealmLocalizedField>() {
        @Override public Class<RealmLocalizedField> modelClass() {
          return RealmLocalizedField.class;
        }

        @Override public String primaryKeyName() {
          return "id";
        }
      };

  /**
   * All three fields start as empty strings rather than null.
   */
  public RealmLocalizedField() {
    setId("");
    setRegion("");
    setValue("");
  }

  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  @Override
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public static final Companion Companion;

  static {
    Companion = new Companion(null);
  }

  /**
   * Returns without change on equal versions, a missing schema entry or a null oldVersion. For
   * example, upgrading from 121 adds id, region and value, while 122 does nothing.
   */
  public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if(!Intrinsics.areEqual(oldVersion, newVersion)) {
      RealmObjectSchema localizedFieldSchema = realm.schema.get(RealmLocalizedField.class.getSimpleName());
      if(localizedFieldSchema != null) {
        if(oldVersion != null && oldVersion < (long) 122) {
          localizedFieldSchema.addField("id", String.class, new FieldAttribute[] {
              FieldAttribute.PRIMARY_KEY
          }).addField("region", String.class).addField("value", String.class);
        }
      }
    }
  }
}
