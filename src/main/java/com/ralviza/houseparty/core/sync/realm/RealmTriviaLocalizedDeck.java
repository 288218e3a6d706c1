/*
 * Persists one locale-specific version of a trivia deck, with its id, title, description, locale
 * and RealmTriviaQuestion list, and exposes it through the TriviaQuestion interface. The interface
 * getters read this class's own fields: getId reads localizedId, getText reads title, getAnswer
 * reads locale and getOptions returns the questions list. Schema upgrades go through
 * migrateSchema, which hands off to RealmMigrationHelper with a TriviaLocalizedDeckMigration.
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
import kotlin.jvm.internal.Reflection;
import unnamed.TriviaLocalizedDeckMigration;
import unnamed.TriviaQuestion;
import unnamed.RealmMigrationHelper;

public class RealmTriviaLocalizedDeck extends RealmObject implements TriviaQuestion {
    public String description;
    public String localizedId;
    public String title;
    public String locale;
    public RealmList<RealmTriviaQuestion> questions;

    public static final Companion Companion = new Companion(null);
    /**
     * Descriptor pairing RealmTriviaLocalizedDeck with the primary-key property name "id".
     */
    public static RealmKeyDescription<RealmTriviaLocalizedDeck> PRIMARY_KEY = new RealmKeyDescription<RealmTriviaLocalizedDeck>() {
        @Override
        public Class<RealmTriviaLocalizedDeck> modelClass() {
            return RealmTriviaLocalizedDeck.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    public RealmTriviaLocalizedDeck() {
        // Injects the proxy context first, so that when this is a Realm proxy the setter calls
        // below reach the managed row.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setId("");
        setName("");
        setDescription("");
        // Every new localized deck defaults to the "en" locale until a caller sets another one;
        // the strings and the question list start empty rather than null.
        setLocale("en");
        setQuestions(new RealmList<RealmTriviaQuestion>());
    }

    /**
     * Uses the same guard as the deck model: a null realm throws, and equal versions, including
     * two nulls, skip the migration entirely.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (!Intrinsics.areEqual(oldVersion, newVersion)) {
            RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmTriviaLocalizedDeck.class), oldVersion, newVersion, new TriviaLocalizedDeckMigration(realm));
        }
    }

    /**
     * The name says category but the value is stored in description; getCategory reads the
     * same field back.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String localizedId) {
        this.localizedId = localizedId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Stores into title, which is the value getText returns.
     */
    public void setName(String title) {
        this.title = title;
    }

    public void setQuestions(RealmList<RealmTriviaQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public String getId() {
        return this.localizedId;
    }

    @Override
    public String getText() {
        return this.title;
    }

    @Override
    public String getCategory() {
        return this.description;
    }

    @Override
    public String getAnswer() {
        return this.locale;
    }

    @Override
    public RealmList<RealmTriviaQuestion> getOptions() {
        return this.questions;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
