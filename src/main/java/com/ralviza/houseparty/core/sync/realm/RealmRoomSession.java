/*
 * Realm model for a room session whose public fields hold a session id, participant count, user
 * limit, room name, user list, creation time and media server endpoint. The MediaServerInfo
 * getters return those fields under the interface's own names. migrateSchema runs inside a Realm
 * migration with the old and new schema versions, and it changes this class's schema only when the
 * old version is below 50. The static keyDescription pairs the class with the primary key column
 * name "id".
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Date;

import io.realm.DynamicRealm;
import unnamed.MediaServerInfo;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmRoomSession extends RealmObject implements NotPersisted, MediaServerInfo {
    public String sessionId;

    public int participantCount;

    public int maxUsers;

    public String roomName;

    public RealmList<RealmPublicUser> users;

    public Date createdAt;

    public RealmMediaServerEndpoint mediaServerEndpoint;

    public RealmRoomSession() {}

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        // Equal versions mean no migration is pending, so the schema is left as it is.
        if (oldVersion.equals(newVersion)) { return; }

        RealmSchema schema = realm.getSchema();

        // Only an upgrade from a version below 50 drops the column. For example, oldVersion 49
        // removes it, while 50 or later skips this block.
        if (oldVersion < 50L) {
            // There is no tokboxEndpoint field anymore
            RealmObjectSchema realmRoomSessionSchema = schema.get(RealmRoomSession.class.getSimpleName());
            realmRoomSessionSchema.removeField("tokboxEndpoint");
        }
    }

    //region MediaServerInfo
    /** The "id" primary key lives only in the row (findOrCreate sets it); an unmanaged session has none. */
    public String getId() {
        return null;
    }

    /**
     * The interface getters read this model's fields: host is the session id, port is the
     * participant count, expiry is the creation time, viewers is the user list, max viewers is
     * maxUsers and region is the room name.
     */
    @Override public String getHost() {
        return this.sessionId;
    }

    @Override public int getPort() {
        return this.participantCount;
    }

    @Override public String getToken() {
        // No token is stored on this model, so the interface always gets null here.
        return null;
    }

    @Override public Date getExpiresAt() {
        return this.createdAt;
    }

    @Override public RealmList getViewers() {
        return this.users;
    }

    @Override public int getMaxViewers() {
        return this.maxUsers;
    }

    @Override public String getRegion() {
        return this.roomName;
    }

    @Override public RealmMediaServerEndpoint getEndpoint() {
        return this.mediaServerEndpoint;
    }
    //endregion

    //region Setters
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUsers(RealmList<RealmPublicUser> users) {
        this.users = users;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setMediaServerEndpoint(RealmMediaServerEndpoint mediaServerEndpoint) {
        this.mediaServerEndpoint = mediaServerEndpoint;
    }
    //endregion

    public static RealmKeyDescription<RealmRoomSession> keyDescription;

    static {
        // Set once when the class loads, this names "id" as the key column rather than any of the
        // fields declared above.
        keyDescription = new RealmKeyDescription<RealmRoomSession>() {
            @Override
            public Class<RealmRoomSession> modelClass() {
                return RealmRoomSession.class;
            }

            @Override
            public String primaryKeyName() {
                return "id";
            }
        };
    }
}
