/*
 * Realm model for one word race's stats: an int id, a creation time and a list of words. Each new
 * instance fills all three in its constructor. migrateSchema adds the matching columns for
 * databases older than version 124, and toString prints the fields in data-class form.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.DynamicRealm;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WordRaceStatsInterface;
import io.realm.FieldAttribute;
import unnamed.GeneralUtils;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmWordRaceStats extends RealmObject implements WordRaceStatsInterface {

    public static final Companion Companion = new Companion(null);

    public int id;
    public Date createdAt;
    public RealmList<String> words;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public RealmList<String> getWords() {
        return this.words;
    }

    public RealmWordRaceStats() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // The id is the hash of a random UUID, so it can be any int, negative values included.
        this.setId(UUID.randomUUID().hashCode());
        this.setCreatedAt(new Date());
        // Starting with an empty list means getWords on a fresh instance returns a list rather
        // than null.
        this.setWords(new RealmList<String>());
    }

    public void setId(int value) {
        this.id = value;
    }

    public void setCreatedAt(Date value) {
        this.createdAt = value;
    }

    public void setWords(RealmList<String> value) {
        this.words = value;
    }

    @Override
    public String toString() {
        // Produces text of the form RealmWordRaceStats(id=…, createdAt=…, words=…).
        StringBuilder
                stringBuilder = GeneralUtils.newStringBuilderWithString("RealmWordRaceStats(id=").append(getId());
        stringBuilder.append(", createdAt=").append(getCreatedAt()).append(", words=")
                     .append(getWords());
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final void migrateSchema(DynamicRealm realm,
                                           Long oldVersion,
                                           Long newVersion) {
        final RealmObjectSchema objectSchema;
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Equal versions, both null included, mean there is nothing to migrate.
        if (Intrinsics.areEqual(oldVersion, newVersion)) {
            return;
        }
        objectSchema = realm.schema.get(RealmWordRaceStats.class.getSimpleName());
        // If the realm has no schema for this class, there is nothing to extend.
        if (objectSchema == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(objectSchema,
                                               "realm.schema.get(RealmWo…ava.simpleName) ?: return");
        // A null old version skips this step. From 123, id is added as primary key along with
        // createdAt and the words list; from 124 or higher nothing is added.
        if (oldVersion != null && oldVersion < 124) {
            objectSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("createdAt", Date.class)
                        .addRealmListField("words", String.class);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
