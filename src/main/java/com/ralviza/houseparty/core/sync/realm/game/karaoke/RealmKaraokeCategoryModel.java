/*
 * Realm model for a karaoke category, exposed to list code as a TitledItem. Name is the title,
 * description the subtitle, ordinal the score and backgroundImageUrl the label. The constructor
 * starts the text fields empty, and migrateSchema adds the columns in three version steps.
 */
package com.ralviza.houseparty.core.sync.realm.game.karaoke;

import io.realm.RealmObjectSchema;

import io.realm.DynamicRealm;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TitledItem;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmKaraokeCategoryModel
                    extends RealmObject implements TitledItem {

    public static final Companion Companion = new Companion(null);
    /**
     * Gives shared Realm code the model class and its id primary key.
     */
    public static final RealmKeyDescription<RealmKaraokeCategoryModel> keyDescription
                                             = new RealmKeyDescription<RealmKaraokeCategoryModel>() {
    @Override
    public Class<RealmKaraokeCategoryModel> modelClass() {
    return RealmKaraokeCategoryModel.class;
    }

    @Override
    public String primaryKeyName() {
    return "id";
    }
    };

    public String id;
    public String name;
    public String description;
    public String backgroundImageUrl;
    /**
     * The constructor does not set this, so it starts at 0.0 until setOrdinal is called.
     */
    public double ordinal;

    public RealmKaraokeCategoryModel() {
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    this.setId("");
    this.setName("");
    this.setDescription("");
    this.setBackgroundImageUrl("");
    }

    public static final void migrateSchema(DynamicRealm realm,
                                           Long oldVersion,
                                           Long newVersion) {
        final RealmObjectSchema objectSchema;
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Equal versions, both null included, need no work.
        if(Intrinsics.areEqual(oldVersion, newVersion)) {
            return;
        }
        objectSchema = realm.schema.get(RealmKaraokeCategoryModel.class.getSimpleName());
        // A realm without this class's schema is left alone.
        if(objectSchema == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(objectSchema, "realm.schema.get(RealmKa…                ?: return");
        // The three checks are independent and cumulative, so one migration applies every step the
        // old version is behind on. From 131 all three blocks run, from 140 only the ordinal
        // column is added, and from 146 nothing changes.
        if(oldVersion != null &&  oldVersion < 132) {
            objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            objectSchema.addField("name", String.class);
            objectSchema.addField("description", String.class);
        }
        if(oldVersion != null &&  oldVersion < 133) {
            objectSchema.addField("backgroundImageUrl", String.class);
        }
        if(oldVersion != null &&  oldVersion < 146) {
            // Double.TYPE is the primitive double class, matching the ordinal field.
            objectSchema.addField("ordinal", Double.TYPE);
        }
    }

    public void setId(String id) {
    this.id = id;
    }

    public void setName(String name) {
    this.name = name;
    }

    public void setDescription(String description) {
    this.description = description;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
    this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setOrdinal(double ordinal) {
    this.ordinal = ordinal;
    }

    @Override
    public String getId() {
    return this.id;
    }

    @Override
    public String getTitle() {
    return this.name;
    }

    @Override
    public String getSubtitle() {
    return this.description;
    }

    /**
     * The score is the stored ordinal.
     */
    @Override
    public double getScore() {
    return this.ordinal;
    }

    @Override
    public String getLabel() {
    // The label carries the background image URL, not the name.
    return this.backgroundImageUrl;
    }


    /**
     * Empty holder for the static Companion instance; its marker argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker){}
    }
}
