/*
 * Realm model for a nearby user, exposed through NearbyUserInterface. migrateSchema adds an id
 * primary key, a realmPublicUser link and an int distance column for stores below version 43.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.NearbyUserInterface;
import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RealmNearbyUser extends RealmObject implements NearbyUserInterface {

  /**
   * oldVersion must be non-null, since equals and the < comparison both dereference it. The
   * RealmPublicUser schema is passed as the link target, so it has to exist when this runs.
   */
  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if (oldVersion.equals(newVersion)) {
      return;
    }
    final RealmSchema schema = realm.schema;
    if (oldVersion < 43) {
      schema.get(RealmNearbyUser.class.getSimpleName())
          .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
          .addRealmObjectField("realmPublicUser",
              schema.get(RealmPublicUser.class.getSimpleName()))
          .addField("distance", Integer.TYPE);
    }
  }

  public RealmNearbyUser() {}

  @Override
  public int getDistance() {
    return 0;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public RealmPublicUser getRealmPublicUser() {
    return null;
  }
}
