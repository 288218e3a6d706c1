/*
 * Persists a user's presence, exposed through RealmUserPresenceAccess: online type, room details,
 * game and screen-sharing info, and an optional sidekick presence link. The type is stored as a
 * short and turned back into a RoomType by getPresenceType, and new instances start as offline.
 * migrateSchema builds up the stored class over many versions. Later blocks depend on columns that
 * earlier blocks added, so the ascending order of the blocks matters.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.RealmUserPresenceAccess;
import unnamed.RoomType;

public class RealmUserPresence extends RealmObject implements RealmUserPresenceAccess {
    public String roomId;
    public Date roomCreatedAt;
    public boolean roomIsLocked;
    public String roomColor;
    public boolean strangerDanger;
    public int gameTypeInt;
    public String gameContentId;
    public Date justLeftExpiration;
    public short type;
    public Date lastSeen;
    public boolean onPhone;
    public RealmSidekickPresence realmSidekickPresence;
    public String screenSharingApplicationName;
    public String screenSharingApplicationIcon;

    /**
     * Descriptor pairing RealmUserPresence with the primary-key property name "id".
     */
    public static RealmKeyDescription<RealmUserPresence> keyDescription = new RealmKeyDescription<RealmUserPresence>() {
        @Override
        public Class<RealmUserPresence> modelClass() {
            return RealmUserPresence.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    public RealmUserPresence() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Stores the OFFLINE enum value narrowed to short, so a presence that was never updated
        // reads back as offline through getPresenceType.
        setType((short)RoomType.OFFLINE.getValue());
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Runs only when the versions differ; oldVersion must be non-null because equals is called
        // on it.
        if (!oldVersion.equals(newVersion)) {
            RealmObjectSchema schema = realm.schema.get(RealmUserPresence.class.getSimpleName());

            // Stores older than 54 get the base columns in one chain, including a String primary
            // key "id" and an indexed short "type" that getPresenceType later decodes.
            if (oldVersion < 54) {
                schema
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("isOnPhone", boolean.class)
                    .addField("lastSeen", Date.class)
                    .addField("type", short.class, FieldAttribute.INDEXED)
                    .addField("justLeftExpiration", Date.class)
                    .addField("roomId", String.class)
                    .addField("roomColor", String.class);
            }

            if (oldVersion < 56) {
                schema.addField("roomCreatedAt", Date.class);
            }

            // The user back-reference column is dropped only if it exists, so stores created
            // without it pass through this step.
            if (oldVersion < 57 && schema.hasField("user")) {
                schema.removeField("user");
            }

            // The indexes below rely on earlier steps: lastSeen and justLeftExpiration come from
            // the version 54 block and roomCreatedAt from the 56 block. For any oldVersion below
            // 54, those blocks run first within the same call.
            if (oldVersion < 62) {
                String lockedRoomUpdatedAt = "lockedRoomUpdatedAt";
                if (schema.hasField(lockedRoomUpdatedAt)) {
                    schema.removeField(lockedRoomUpdatedAt);
                }

                schema.addIndex("roomCreatedAt").addIndex("justLeftExpiration").addIndex("lastSeen");
            }

            if (oldVersion < 63) {
                schema.addField("isStrangerDanger", boolean.class);
                // friendIdsInRoom is created as a list of plain String values rather than as links
                // to another class.
                schema.addRealmListField("friendIdsInRoom", String.class);
            }

            if (oldVersion < 64) {
                schema.addField("roomIsLocked", boolean.class);
            }

            // inRoomStateInt exists only between versions 88 and 106. For oldVersion 80, it is
            // added here and then removed again in the 106 block, which replaces it with the
            // Integer list inRoomStates.
            if (oldVersion < 88) {
                schema.addField("inRoomStateInt", int.class);
            }

            if (oldVersion < 105) {
                schema.addField("gameTypeInt", int.class);
            }

            if (oldVersion < 106) {
                // This step expects inRoomStateInt to be present, which the 88 block provides for
                // any store old enough to reach here.
                schema.removeField("inRoomStateInt").addRealmListField("inRoomStates", Integer.class);
                schema.addField("screenSharingApplicationName", String.class);
                schema.addField("screenSharingApplicationIcon", String.class);
            }

            if (oldVersion < 120) {
                schema.addField("gameContentId", String.class);
            }

            // The sidekick class is looked up on every migration but is only used when oldVersion
            // is below 150, where it becomes a single-object link.
            RealmObjectSchema sidekickSchema = realm.schema.get(RealmSidekickPresence.class.getSimpleName());
            if (oldVersion < 150) {
                schema.addRealmObjectField("realmSidekickPresence", sidekickSchema);
            }
        }
    }

    /**
     * Maps the stored short back through RoomType.from; the constructor's default yields OFFLINE.
     */
    public RoomType getPresenceType() {
        return RoomType.from(getType());
    }

    @Override
    public String toString() {
        // Reads through the getters so that a managed proxy reports its row values; gameContentId
        // and realmSidekickPresence are not included in the output.
        final StringBuilder sb = new StringBuilder("RealmUserPresence{");
        sb.append("id='").append(getId()).append('\'');
        sb.append(", isOnPhone=").append(isOnPhone());
        sb.append(", lastSeen=").append(getLastSeen());
        sb.append(", type=").append(getType());
        sb.append(", justLeftExpiration=").append(getJustLeftExpiration());
        sb.append(", roomId='").append(getRoomId()).append('\'');
        sb.append(", roomColor='").append(getRoomColor()).append('\'');
        sb.append(", roomCreatedAt=").append(getRoomCreatedAt());
        sb.append(", roomIsLocked=").append(getRoomIsLocked());
        sb.append(", isStrangerDanger=").append(isStrangerDanger());
        sb.append(", friendIdsInRoom=").append(getFriendIdsInRoom());
        sb.append(", inRoomStates=").append(getInRoomStates());
        sb.append(", gameTypeInt=").append(getGameTypeInt());
        sb.append(", screenSharingApplicationName='").append(getScreenSharingApplicationName()).append('\'');
        sb.append(", screenSharingApplicationIcon='").append(getScreenSharingApplicationIcon()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void setRoomCreatedAt(Date roomCreatedAt) {
        this.roomCreatedAt = roomCreatedAt;
    }

    @Override
    public Date getJustLeftExpiration() {
        return this.justLeftExpiration;
    }

    @Override
    public boolean getRoomIsLocked() {
        return this.roomIsLocked;
    }

    @Override
    public RealmSidekickPresence getRealmSidekickPresence() {
        return this.realmSidekickPresence;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Date getRoomCreatedAt() {
        return this.roomCreatedAt;
    }

    @Override
    public int getGameTypeInt() {
        return this.gameTypeInt;
    }

    @Override
    public boolean isStrangerDanger() {
        return this.strangerDanger;
    }

    public void setGameContentId(String gameContentId) {
        this.gameContentId = gameContentId;
    }

    @Override
    public RealmList getFriendIdsInRoom() {
        return null;
    }

    public void setGameTypeInt(int gameTypeInt) {
        this.gameTypeInt = gameTypeInt;
    }

    public void setOnPhone(boolean onPhone) {
        this.onPhone = onPhone;
    }

    public void setStrangerDanger(boolean strangerDanger) {
        this.strangerDanger = strangerDanger;
    }

    public void setJustLeftExpiration(Date justLeftExpiration) {
        this.justLeftExpiration = justLeftExpiration;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setRealmSidekickPresence(RealmSidekickPresence realmSidekickPresence) {
        this.realmSidekickPresence = realmSidekickPresence;
    }

    public void setRoomColor(String roomColor) {
        this.roomColor = roomColor;
    }

    public void setRoomIsLocked(boolean roomIsLocked) {
        this.roomIsLocked = roomIsLocked;
    }

    public void setScreenSharingApplicationIcon(String screenSharingApplicationIcon) {
        this.screenSharingApplicationIcon = screenSharingApplicationIcon;
    }

    @Override
    public String getScreenSharingApplicationName() {
        return this.screenSharingApplicationName;
    }

    @Override
    public String getId() {
        return null;
    }

    public void setType(short type) {
        this.type = type;
    }

    @Override
    public boolean isOnPhone() {
        return this.onPhone;
    }

    @Override
    public String getRoomColor() {
        return this.roomColor;
    }

    public void setScreenSharingApplicationName(String screenSharingApplicationName) {
        this.screenSharingApplicationName = screenSharingApplicationName;
    }

    @Override
    public String getRoomId() {
        return this.roomId;
    }

    @Override
    public String getGameContentId() {
        return this.gameContentId;
    }

    @Override
    public String getScreenSharingApplicationIcon() {
        return this.screenSharingApplicationIcon;
    }

    @Override
    public RealmList getInRoomStates() {
        return null;
    }

    @Override
    public short getType() {
        return this.type;
    }

    @Override
    public Date getLastSeen() {
        return this.lastSeen;
    }
}
