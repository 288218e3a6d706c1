/*
 * Realm model grouping a creation time, a count and a list of RealmPublicUser entries, read
 * through RealmModelProxy getters and written with plain setters. migrateSchema makes no change
 * for any version, so this table's columns stay as the store has them.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import io.realm.RealmList;
import unnamed.RealmModelProxy;

public class RealmParty extends RealmObject implements RealmModelProxy {

  public Date createdAt;
  public int count;
  public RealmList<RealmPublicUser> publicUsers;

  @Override
  public String getId() {
    return null;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public RealmList getPublicUsers() {
    return publicUsers;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public void setPublicUsers(RealmList<RealmPublicUser> publicUsers) {
    this.publicUsers = publicUsers;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
  }
}
