/*
 * Stores a client configuration as a raw byte payload and an update time, and exposes both through
 * Timestamped as the payload bytes and the timestamp. When the instance is a Realm proxy, the
 * constructor injects its object context. migrateSchema brings older stored schemas up to date.
 */
package com.ralviza.houseparty.core.sync.realm;

import java.util.Date;

import unnamed.ClientConfigurationTransform;
import io.realm.DynamicRealm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.Timestamped;

public class RealmClientConfiguration extends RealmObject implements Timestamped, NeverCleanUp {

    public byte[] data;
    public Date updatedAt;

    public RealmClientConfiguration() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public byte[] getPayloadBytes() {
        return data;
    }

    @Override
    public Date getTimestamp() {
        return updatedAt;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Steps run in ascending version order, and each applies when the stored version is below its
     * threshold. A store at version 3 gets data, then updatedAt, then the transform; a store at 50
     * gets only the transform. There is no early return when the versions are equal.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        final String name = RealmClientConfiguration.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 5) {
            schema.addField("data", byte[].class);
        }

        if (oldVersion < 40) {
            schema.addField("updatedAt", Date.class);
        }

        if (oldVersion < 76) {
            schema.transform(ClientConfigurationTransform.INSTANCE);
        }
    }

}
