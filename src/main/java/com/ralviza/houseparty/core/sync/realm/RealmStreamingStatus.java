/*
 * Realm model for a streaming status with a status id, creation time, stream id, screenshot URL
 * and client type ordinal, each returned unchanged by the StreamingStatusModel getters. The
 * constructor starts every string field as empty and createdAt as the current time. After
 * returning early on matching versions or a missing class, migrateSchema applies three cumulative
 * steps: the key and three data columns below version 152, createdAt below 156, and an index on
 * FieldNames.INDEX_FIELD below 157. keyDescription names "id" as the primary key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Date;
import java.util.Objects;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.FieldNames;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.StreamingStatusModel;

public class RealmStreamingStatus extends RealmObject implements StreamingStatusModel {
    public static final Companion Companion = new Companion();

    public String statusId;

    public Date createdAt;

    public String streamId;

    public String screenShotUrl;

    public int sidekickClientTypeOrdinal;

    public RealmStreamingStatus(){
        setStatusId("");
        setStreamId("");
        setScreenShotUrl("");
        // createdAt holds the construction time until setCreatedAt replaces it.
        setCreatedAt(new Date());
    }

    public static final void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (Objects.equals(oldVersion, newVersion)) { return; }

        final RealmSchema schema = realm.getSchema();

        final RealmObjectSchema realmStreamingStatusSchema = schema.get(RealmStreamingStatus.class.getSimpleName());
        if (realmStreamingStatusSchema == null) { return; }

        // The steps run in order and each one checks the version on its own. A database at 151
        // runs all three blocks, one at 155 gets createdAt and the index, and one at 156 gets only
        // the index.
        if (oldVersion != null && oldVersion < 152L) {
            realmStreamingStatusSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            realmStreamingStatusSchema.addField("sidekickClientTypeOrdinal", Integer.TYPE);
            realmStreamingStatusSchema.addField("streamId", String.class);
            realmStreamingStatusSchema.addField("screenShotUrl", String.class);
        }

        if (oldVersion != null && oldVersion < 156L) {
            realmStreamingStatusSchema.addField("createdAt", Date.class);
        }

        if (oldVersion != null && oldVersion < 157L) {
            // The indexed column's name comes from the FieldNames.INDEX_FIELD constant rather than
            // a literal.
            realmStreamingStatusSchema.addIndex(FieldNames.INDEX_FIELD);
        }
    }

    @Override
    public String getStatusId() {
        return this.statusId;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public String getStreamId() {
        return this.streamId;
    }

    @Override
    public String getScreenShotUrl() {
        return this.screenShotUrl;
    }

    @Override
    public int getSidekickClientTypeOrdinal() {
        return this.sidekickClientTypeOrdinal;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setCreatedAt(Date date){
        this.createdAt = date;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setScreenShotUrl(String screenShotUrl) {
        this.screenShotUrl = screenShotUrl;
    }

    public void setSidekickClientTypeOrdinal(int sidekickClientTypeOrdinal) {
        this.sidekickClientTypeOrdinal = sidekickClientTypeOrdinal;
    }

    public static RealmKeyDescription<RealmStreamingStatus> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmStreamingStatus>() {
            @Override
            public Class<RealmStreamingStatus> modelClass() {
                return RealmStreamingStatus.class;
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
