/*
 * Realm model for a stream, made of a stream id, a client type stored as an int ordinal and a link
 * to a RealmRoomSession, all returned unchanged by the StreamModel getters. migrateSchema needs
 * the schema itself plus the schemas of this class and of RealmRoomSession, and returns without
 * changes if any of them is missing. For versions below 155 it adds the id key, the ordinal column
 * and the session link in one step. keyDescription names "id" as the primary key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Objects;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.StreamModel;

public class RealmStream extends RealmObject implements StreamModel {
    public static final Companion Companion = new Companion();

    public String streamId;

    /**
     * The client type is kept as a plain int, and this class does no conversion on it.
     */
    public int sidekickClientTypeOrdinal;

    public RealmRoomSession roomSession;

    public RealmStream() {
        // A new stream starts with an empty id rather than null.
        this.setStreamId("");
    }

    public static final void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (Objects.equals(oldVersion, newVersion)) { return; }

        final RealmSchema schema = realm.getSchema();
        if (schema == null) { return; }

        final RealmObjectSchema realmStreamSchema = schema.get(RealmStream.class.getSimpleName());
        if (realmStreamSchema == null) { return; }

        // The session schema is fetched before any change because the link column below points at
        // it.
        final RealmObjectSchema realmRoomSessionSchema = schema.get(RealmRoomSession.class.getSimpleName());
        if (realmRoomSessionSchema == null) { return; }

        // For example, oldVersion 154 gets all three columns, while 155 or later, or a null
        // version, gets none.
        if (oldVersion != null && oldVersion < 155L) {
            realmStreamSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            realmStreamSchema.addField("sidekickClientTypeOrdinal", Integer.TYPE);
            realmStreamSchema.addRealmObjectField("realmRoomSession", realmRoomSessionSchema);
        }
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setRoomSession(RealmRoomSession roomSession) {
        this.roomSession = roomSession;
    }

    public void setSidekickClientTypeOrdinal(int sidekickClientTypeOrdinal) {
        this.sidekickClientTypeOrdinal = sidekickClientTypeOrdinal;
    }

    @Override
    public String getStreamId() {
        return streamId;
    }

    @Override
    public int getSidekickClientTypeOrdinal() {
        return sidekickClientTypeOrdinal;
    }

    @Override
    public RealmRoomSession getRoomSession() {
        return roomSession;
    }

    public static RealmKeyDescription<RealmStream> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmStream>() {
            @Override
            public Class<RealmStream> modelClass() {
                return RealmStream.class;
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
