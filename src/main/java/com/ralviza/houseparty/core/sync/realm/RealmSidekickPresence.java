/*
 * Realm model for a presence record that links a presence id to one playing status object and one
 * streaming status object, exposed through PlaybackStatusModel. migrateSchema first looks up the
 * schema of this class and of both linked classes, and returns early if any of them is missing,
 * because the link columns need those target schemas. It then applies three version-gated steps in
 * order: the id key below 149, the two link columns below 153, and the removal of one further
 * field below 154 if the schema still has it. keyDescription names "id" as the primary key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Objects;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.PlaybackStatusModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmSidekickPresence extends RealmObject implements PlaybackStatusModel {
    public static final Companion Companion = new Companion();

    public String presenceId;

    public RealmPlayingStatus playingStatus;

    public RealmStreamingStatus streamingStatus;

    public RealmSidekickPresence() {
        // A new presence starts with an empty id rather than null.
        setPresenceId("");
    }

    public static final void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (Objects.equals(oldVersion, newVersion)) { return; }

        RealmSchema schema = realm.getSchema();
        // Each lookup below stops the migration on a missing schema instead of failing on a null
        // dereference.
        if (schema == null) { return; }

        final RealmObjectSchema realmSidekickPresenceSchema = schema.get(RealmSidekickPresence.class.getSimpleName());
        if (realmSidekickPresenceSchema == null) { return; }

        final RealmObjectSchema realmPlayingStatusSchema = schema.get(RealmPlayingStatus.class.getSimpleName());
        if (realmPlayingStatusSchema == null) { return; }

        final RealmObjectSchema realmStreamingStatusSchema = schema.get(RealmStreamingStatus.class.getSimpleName());
        if (realmStreamingStatusSchema == null) { return; }

        // A null oldVersion skips every step. Each step is checked on its own, so oldVersion 150,
        // for example, skips the id column but still gets the links and the removal.
        if (oldVersion != null && oldVersion < 149L) {
            realmSidekickPresenceSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        }

        if (oldVersion != null && oldVersion < 153L){
            // The link columns point at the target schemas fetched above, which is why those
            // lookups come before any change.
            realmSidekickPresenceSchema
                    .addRealmObjectField("realmPlayingStatus", realmPlayingStatusSchema)
                    .addRealmObjectField("realmStreamingStatus", realmStreamingStatusSchema);
        }

        // hasField guards the removal, so a schema that never had the column does not reach
        // removeField.
        if (oldVersion != null && oldVersion < 154L && realmSidekickPresenceSchema.hasField("realmPlayingFortniteStatus")) {
            realmSidekickPresenceSchema.removeField("realmPlayingFortniteStatus");
        }
    }

    public void setPresenceId(String presenceId) {
        this.presenceId = presenceId;
    }

    public void setPlayingStatus(RealmPlayingStatus playingStatus) {
        this.playingStatus = playingStatus;
    }

    public void setStreamingStatus(RealmStreamingStatus streamingStatus) {
        this.streamingStatus = streamingStatus;
    }

    @Override
    public RealmPlayingStatus getPlayingStatus() {
        return playingStatus;
    }

    @Override
    public String getId() {
        return presenceId;
    }

    @Override
    public RealmStreamingStatus getStreamingStatus() {
        return streamingStatus;
    }

    public static RealmKeyDescription<RealmSidekickPresence> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmSidekickPresence>() {
            @Override
            public Class<RealmSidekickPresence> modelClass() {
                return RealmSidekickPresence.class;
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
