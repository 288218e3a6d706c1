/*
 * Realm model for a karaoke artist with an id, name, featured flag and avatar URL. New instances
 * start with empty strings, and keyDescription tells shared code that the primary key is id.
 * migrateSchema adds the four columns for databases older than version 133.
 */
package com.ralviza.houseparty.core.sync.realm.game.karaoke;

import io.realm.RealmObjectSchema;

import io.realm.DynamicRealm;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KaraokeArtistModelInterface;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmKaraokeArtistModel extends RealmObject implements KaraokeArtistModelInterface {

    public static final Companion Companion = new Companion(null);
    /**
     * Pairs the model class with its primary key column name so generic Realm helpers can query by
     * id.
     */
    public static final RealmKeyDescription<RealmKaraokeArtistModel> keyDescription
            = new RealmKeyDescription<RealmKaraokeArtistModel>() {
        @Override
        public Class<RealmKaraokeArtistModel> modelClass() {
            return RealmKaraokeArtistModel.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    public String id;
    public String name;
    public boolean isFeatured;
    public String avatarUrl;

    public RealmKaraokeArtistModel() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Empty strings keep the three text fields non-null on new objects; isFeatured starts
        // false as a plain boolean.
        this.setId("");
        this.setName("");
        this.setAvatarUrl("");
    }

    public static final void migrateSchema(DynamicRealm realm,
                                           Long oldVersion,
                                           Long newVersion) {
        final RealmObjectSchema objectSchema;
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Equal versions, both null included, need no migration work.
        if (Intrinsics.areEqual(oldVersion, newVersion)) {
            return;
        }
        objectSchema = realm.schema.get(RealmKaraokeArtistModel.class.getSimpleName());
        // A realm with no schema for this class is left untouched.
        if (objectSchema == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(objectSchema,
                                               "realm.schema.get(RealmKa…                ?: return");
        // Adds all four columns in one step for any known old version below 133, such as 132
        // upgrading to 133. From 133 on, nothing is added.
        if (oldVersion != null && oldVersion < 133) {
            objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            objectSchema.addField("name", String.class);
            objectSchema.addField("avatarUrl", String.class);
            objectSchema.addField("isFeatured", boolean.class);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the isFeatured field; the setter name drops the is prefix.
     */
    public void setFeatured(boolean featured) {
        this.isFeatured = featured;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isFeatured() {
        return this.isFeatured;
    }

    @Override
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    /**
     * Empty holder for the static Companion instance; its marker argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
