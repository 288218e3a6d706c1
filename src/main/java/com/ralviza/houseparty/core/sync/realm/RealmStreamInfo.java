/*
 * Realm model holding only a stream info id, which getIdentifier returns and the constructor
 * defaults to an empty string. migrateSchema adds the string primary key "id" for databases older
 * than version 119. It skips the work when the versions match, the class is missing or the old
 * version is null. keyDescription names that column as the key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Objects;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.Identifiable;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmStreamInfo extends RealmObject implements Identifiable {
    public static final Companion Companion = new Companion();

    public String streamInfoId;

    public RealmStreamInfo() {
        setStreamInfoId("");
    }

    public static final void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (Objects.equals(oldVersion, newVersion)) { return; }

        final RealmSchema schema = realm.getSchema();

        final RealmObjectSchema realmStreamInfoSchema = schema.get(RealmStreamInfo.class.getSimpleName());
        if (realmStreamInfoSchema == null) { return; }

        // For example, version 118 gains the key column, while 119 and later are left alone.
        if (oldVersion != null && oldVersion < 119L) {
            realmStreamInfoSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        }
    }

    public void setStreamInfoId(String streamInfoId) {
        this.streamInfoId = streamInfoId;
    }

    @Override
    public String getIdentifier() {
        return this.streamInfoId;
    }

    public static RealmKeyDescription<RealmStreamInfo> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmStreamInfo>() {
            @Override
            public Class<RealmStreamInfo> modelClass() {
                return RealmStreamInfo.class;
            }

            @Override
            public String primaryKeyName() {
                return "id";
            }
        };
    }

    /**
     * Holds no members, and its private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
