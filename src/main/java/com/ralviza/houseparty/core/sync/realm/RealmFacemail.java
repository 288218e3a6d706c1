/*
 * Models a media item as a Realm object with a media id, a media url, a watched flag and a
 * thumbnail; Settings2 exposes the id, url and watched flag. migrateSchema applies five version
 * steps in order. They create the table, remove mediaUrl and later restore it, index watched, and
 * move the primary key from mediaId to a new id. The key description names id, the key created in
 * the version 81 step.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import unnamed.FacemailIdTransform;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.Settings2;

public class RealmFacemail extends RealmObject implements Settings2 {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmFacemail() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * There is no equal-version guard, so each step checks only its own threshold. A store at
     * version 70 runs all five steps: mediaUrl is added at 72, removed at 75 and added again at
     * 157. A url held before 75 therefore does not survive into the restored column. A store at 80
     * runs only the 81 and 157 steps.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        final String name = RealmFacemail.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 72) {
            schema.addField("mediaId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("mediaUrl", String.class)
                    .addField("thumbnail", String.class)
                    .addField("watched", boolean.class);
        }

        // mediaUrl is dropped from the stored schema here and added back at 157, where the class
        // declares the field again.
        if (oldVersion < 75) {
            schema.removeField("mediaUrl");
        }

        if (oldVersion < 77) {
            // Indexing needs the watched column to exist, and for stores older than 72 the first
            // step has already added it by this point.
            schema.addIndex("watched");
        }

        // mediaId keeps an index after losing its key role. The transform runs after id is added
        // and before addPrimaryKey, so existing rows are populated before the key is applied to
        // them.
        if (oldVersion < 81) {
            // The primary key moves from mediaId to a new id field
            schema.removePrimaryKey()
                    .addIndex("mediaId")
                    .addField("id", String.class)
                    .transform(FacemailIdTransform.INSTANCE)
                    .addPrimaryKey("id");
        }

        if (oldVersion < 157) {
            schema.addField("mediaUrl", String.class);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public String mediaId;
    public String mediaUrl;
    public boolean watched;
    /** Base64 preview image of the video note. */
    public String thumbnail;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmFacemail> KEY_DESCRIPTION = new RealmKeyDescription<RealmFacemail>() {
        @Override
        public Class<RealmFacemail> modelClass() {
            return RealmFacemail.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Settings2
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String getMediaUrl() {
        return mediaUrl;
    }

    @Override
    public boolean isWatched() {
        return watched;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmFacemail id accessor
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getId() {
        return null;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmObject Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
