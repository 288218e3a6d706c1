/*
 * Realm-stored live event record exposed through StreamSessionModel, together with the migration
 * step that creates its table columns. The constructor fills every string field with an empty
 * string and both dates with the current time, so a new instance has no null strings or dates,
 * while streamInfo stays null until set. keyDescription tells generic code which class to query
 * and that "id" is the primary key. migrateSchema runs against a DynamicRealm and, for stores
 * older than version 119, adds the id primary key, the text and date columns and a link to the
 * RealmStreamInfo schema.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.StreamSessionModel;

public class RealmLiveEvent extends RealmObject implements StreamSessionModel {

    public String id;

    public String titleTexts;

    public String actionTexts;

    public String coverImageUrl;

    public Date startAt;

    public Date endAt;

    public RealmStreamInfo streamInfo;

    /**
     * Pairs the model class with the primary key name "id", which must match the PRIMARY_KEY
     * column that migrateSchema adds.
     */
    public static RealmKeyDescription<RealmLiveEvent> keyDescription = new RealmKeyDescription<RealmLiveEvent>() {
        @Override
        public Class<RealmLiveEvent> modelClass() {
            return RealmLiveEvent.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    public RealmLiveEvent() {
        setId("");
        setTitleTexts("");
        setActionTexts("");
        setCoverImageUrl("");
        // Both dates get the construction time, so startAt and endAt begin equal until callers set
        // a real range.
        setStartAt(new Date());
        setEndAt(new Date());
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitleTexts(String titleTexts) {
        this.titleTexts = titleTexts;
    }

    /**
     * The interface getters read differently named fields: getHostName returns actionTexts,
     * getStreamUrl returns coverImageUrl and getRealmId returns titleTexts.
     */
    @Override
    public String getHostName() {
        return actionTexts;
    }

    public void setActionTexts(String actionTexts) {
        this.actionTexts = actionTexts;
    }

    @Override
    public String getStreamUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    @Override
    public Date getStartTime() {
        return startAt;
    }

    public void setStartAt(Date startAt) {
        this.startAt = startAt;
    }

    @Override
    public Date getEndTime() {
        return endAt;
    }

    public void setEndAt(Date endAt) {
        this.endAt = endAt;
    }

    @Override
    public String getRealmId() {
        return this.titleTexts;
    }

    @Override
    public RealmStreamInfo getStreamInfo() {
        return streamInfo;
    }

    public void setStreamInfo(RealmStreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Nothing happens when the versions are equal, and Intrinsics.areEqual also treats two nulls
     * as equal. Each schema lookup is null-checked, so a missing RealmLiveEvent or RealmStreamInfo
     * class leaves the schema untouched. For example, oldVersion 118 adds all columns, while 119
     * or a null oldVersion changes nothing.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if(!Intrinsics.areEqual(oldVersion, newVersion)) {
            RealmSchema realmSchema = realm.schema;
            if(realmSchema != null) {
                RealmObjectSchema liveEventSchema = realmSchema.get(RealmLiveEvent.class.getSimpleName());
                if(liveEventSchema != null) {
                    RealmObjectSchema streamInfoSchema = realmSchema.get(RealmStreamInfo.class.getSimpleName());
                    if(streamInfoSchema != null) {
                        if(oldVersion != null && oldVersion < (long) 119) {
                            liveEventSchema.addField("id", String.class, new FieldAttribute[] {
                                    FieldAttribute.PRIMARY_KEY
                            }).addField("titleTexts", String.class).addField("actionTexts", String.class).addField("coverImageUrl", String.class).addField("startAt", Date.class).addField("endAt", Date.class).addRealmObjectField("streamInfo", streamInfoSchema);
                        }
                    }
                }
            }
        }
    }
}
