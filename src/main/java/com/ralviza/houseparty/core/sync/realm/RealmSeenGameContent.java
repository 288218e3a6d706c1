/*
 * Realm model recording that a piece of game content was seen, with a record id, content id,
 * last-seen time, usage count and game type. TimedRecord getters expose these fields under other
 * names, and toString prints them. The constructor fills in empty ids and the current time, so a
 * new object has no null strings or date. migrateSchema applies two steps in order: it creates the
 * columns below version 125, then renames questionId to contentId and adds gameType below 128.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Date;
import java.util.Objects;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.TimedRecord;

public class RealmSeenGameContent extends RealmObject implements TimedRecord {
    public static final Companion Companion = new Companion();

    public String recordId;

    public String contentId;

    public Date lastSeenAt;

    public int usageCount;

    public int gameType;

    public RealmSeenGameContent()
    {
        // Defaults are empty ids, with the construction time as lastSeenAt.
        setRecordId("");
        setContentId("");
        setLastSeenAt(new Date());
    }

    public static final void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (Objects.equals(oldVersion, newVersion)) { return; }

        RealmSchema schema = realm.getSchema();
        RealmObjectSchema realmSeenGameContentSchema = schema.get(RealmSeenGameContent.class.getSimpleName());
        // Returning when the class is missing from the schema or the old version is null makes the
        // migration a no-op instead of dereferencing null.
        if (realmSeenGameContentSchema == null) { return; }
        if (oldVersion == null) { return; }

        // The steps are cumulative. From version 120, both blocks run, and questionId is created
        // first so the rename below can find it. From 126, only the second block runs.
        if (oldVersion < 125L) {
            realmSeenGameContentSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("questionId", String.class)
                    .addField("lastSeenAt", Date.class)
                    .addField("usageCount", Integer.TYPE);
        }

        if (oldVersion < 128L) {
            // Renaming the column keeps the stored values under the new name instead of dropping
            // them.
            realmSeenGameContentSchema.renameField("questionId", "contentId");
            realmSeenGameContentSchema.addField("gameType", Integer.TYPE);
        }


    }

    @Override
    public int getCount() {
        return this.gameType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setLastSeenAt(Date lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    //region TimedRecord

    @Override public int getLimit() {
        return usageCount;
    }

    @Override public String getName() {
        return recordId;
    }

    @Override public String getDescription() {
        return contentId;
    }

    @Override public Date getTimestamp() {
        return lastSeenAt;
    }

    //endregion

    @Override
    public String toString() {
        // The labels use the model's field names, while the values come through the TimedRecord
        // getters.
        return "RealmSeenGameContent(" +
                "id='" + this.getName() + '\'' +
                ", contentId='" + this.getDescription() + '\'' +
                ", lastSeenAt=" + this.getTimestamp() +
                ", usageCount=" + this.getLimit() +
                ", gameType=" + this.getCount() +
                ')';
    }

    /**
     * Holds no members, and its private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
