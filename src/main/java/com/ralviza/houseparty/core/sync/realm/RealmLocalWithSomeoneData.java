/*
 * Realm model for minutes a user spent with someone, split into a remote figure and a locally
 * accumulated one, plus the time of the last such period. It implements NotPersisted alongside
 * LocalWithSomeoneDataModel. keyDescription keys rows by "userId", the primary key column added in
 * migrateSchema.
 */
package com.ralviza.houseparty.core.sync.realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.LocalWithSomeoneDataModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmLocalWithSomeoneData extends RealmObject
    implements NotPersisted, LocalWithSomeoneDataModel {

  public static RealmKeyDescription<RealmLocalWithSomeoneData> keyDescription =
      new RealmKeyDescription<RealmLocalWithSomeoneData>() {
        @Override public Class<RealmLocalWithSomeoneData> modelClass() {
          return RealmLocalWithSomeoneData.class;
        }

        @Override public String primaryKeyName() {
          return "userId";
        }
      };

  /**
   * There is no early return on equal versions, so only the < 93 check gates column creation. A
   * store at 92 gets userId, both minute counters and lastWithSomeoneAt, while 93 gets nothing.
   * oldVersion must be non-null because the comparison unboxes it.
   */
  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    final RealmSchema schema = realm.schema;
    final RealmObjectSchema someoneDataSchema =
        schema.get(RealmLocalWithSomeoneData.class.getSimpleName());

    if (oldVersion < 93) {
      someoneDataSchema.addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
          .addField("remoteActiveWithSomeoneMinutes", long.class)
          .addField("localMinutes", long.class)
          .addField("lastWithSomeoneAt", Date.class);
    }
  }

  public Date lastWithSomeoneAt;
  /**
   * The counters are primitive longs, matching the long.class columns the migration adds, so they
   * are never null.
   */
  public long remoteActiveWithSomeoneMinutes;
  public long localMinutes;

  /**
   * Both counters start at zero, and lastWithSomeoneAt stays null until it is set.
   */
  public RealmLocalWithSomeoneData() {
    setRemoteActiveWithSomeoneMinutes(0);
    setLocalMinutes(0);
  }

  @Override
  public String getUserId() {
    return null;
  }

  @Override
  public Date getLastWithSomeoneAt() {
    return lastWithSomeoneAt;
  }

  public void setLastWithSomeoneAt(Date lastWithSomeoneAt) {
    this.lastWithSomeoneAt = lastWithSomeoneAt;
  }

  @Override
  public long getRemoteActiveWithSomeoneMinutes() {
    return remoteActiveWithSomeoneMinutes;
  }

  public void setRemoteActiveWithSomeoneMinutes(long remoteActiveWithSomeoneMinutes) {
    this.remoteActiveWithSomeoneMinutes = remoteActiveWithSomeoneMinutes;
  }

  @Override
  public long getLocalMinutes() {
    return localMinutes;
  }

  public void setLocalMinutes(long localMinutes) {
    this.localMinutes = localMinutes;
  }
}
