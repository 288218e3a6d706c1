/*
 * Realm model holding a media server's name, host and port, exposed through
 * MediaServerEndpointModel. It has no key description, and its migrateSchema makes no schema
 * changes.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.DynamicRealm;
import unnamed.MediaServerEndpointModel;
import io.realm.RealmObject;

public class RealmMediaServerEndpoint extends RealmObject implements MediaServerEndpointModel {

  public String name;
  /**
   * port is a boxed Integer, so it can be null, unlike a primitive int field.
   */
  public Integer port;
  public String host;

  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    // nothing to do here
  }

  public RealmMediaServerEndpoint() {}

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  @Override
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }
}
