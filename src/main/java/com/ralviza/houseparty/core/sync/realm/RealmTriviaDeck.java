/*
 * Defines the Realm-persisted trivia deck, which holds scalar deck metadata plus lists of tags and
 * localized deck records and exposes them through the RealmTriviaDeckAccess getters. The
 * constructor gives every String and list a non-null empty value. migrateSchema is the static hook
 * that hands a schema upgrade for this class to RealmMigrationHelper, together with a
 * TriviaDeckMigration bound to the same DynamicRealm.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmTriviaDeckAccess;
import kotlin.jvm.internal.Reflection;
import unnamed.TriviaDeckMigration;
import unnamed.RealmMigrationHelper;

public class RealmTriviaDeck extends RealmObject implements RealmTriviaDeckAccess {
    public static final Companion Companion = new Companion(null);
    /**
     * Pairs this model class with "id" as its primary-key property name; the other models in this
     * package publish the same kind of descriptor.
     */
    public static RealmKeyDescription<RealmTriviaDeck> PRIMARY_KEY = new RealmKeyDescription<RealmTriviaDeck>() {
        @Override
        public Class<RealmTriviaDeck> modelClass() {
            return RealmTriviaDeck.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };
    public String category;
    public String deckId;
    public RealmList<RealmTriviaLocalizedDeck> localizedDecks;
    public RealmList<String> tags;
    public String title;
    public String subtitle;
    public boolean active;
    public int position;
    public int sortOrder;

    public RealmTriviaDeck() {
        // Realm-generated proxy subclasses need their object context injected before any setter
        // runs, because on a proxy the setters write through to the managed row rather than to
        // these Java fields.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Starting with empty strings and empty lists means a freshly built, unmanaged deck never
        // returns null from its text or list getters; position and sortOrder start at zero and
        // active at false.
        setDeckId("");
        setTags(new RealmList());
        setTitle("");
        setSubtitle("");
        setCategory("");
        setLocalizedDecks(new RealmList());
    }

    /**
     * Receives the stored and target schema versions. A null realm throws NullPointerException
     * from checkNotNullParameter. Intrinsics.areEqual treats two null versions as equal, so only a
     * real version change, or exactly one null version, reaches the helper.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (!Intrinsics.areEqual(oldVersion, newVersion)) {
            RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmTriviaDeck.class), oldVersion, newVersion, new TriviaDeckMigration(realm));
        }
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeckId(String deckId) {
        this.deckId = deckId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocalizedDecks(RealmList<RealmTriviaLocalizedDeck> localizedDecks) {
        this.localizedDecks = localizedDecks;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTags(RealmList<String> tags) {
        this.tags = tags;
    }

    @Override
    public String getDeckId() {
        return this.deckId;
    }

    @Override
    public int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public RealmList getLocalizedDecks() {
        return this.localizedDecks;
    }

    @Override
    public RealmList getTags() {
        return this.tags;
    }

    /**
     * Holds no state; migrateSchema only checks that the static instance is non-null before doing
     * any work.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

    }
}
