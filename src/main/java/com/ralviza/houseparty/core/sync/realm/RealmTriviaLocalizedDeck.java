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
import unnamed.RealmTriviaLocalizedDeckAccess;
import unnamed.RealmMigrationHelper;

/**
 * Realm model for one deck in one locale, holding that locale's list of questions.
 */
public class RealmTriviaLocalizedDeck extends RealmObject implements RealmTriviaLocalizedDeckAccess {
    public String description;
    public String localizedId;
    public String title;
    public String locale;
    public RealmList<RealmTriviaQuestion> questions;

    public static final Companion Companion = new Companion(null);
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

    /**
     * The locale defaults to "en", and the other text fields and the question list get non-null
     * empty values.
     */
    public RealmTriviaLocalizedDeck() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).E3();
        realmSet$localizedId("");
        realmSet$title("");
        // This setter writes the description field, despite its name.
        realmSet$category("");
        realmSet$locale("en");
        realmSet$questions(new RealmList<RealmTriviaQuestion>());
    }

    /**
     * Like the deck migration, this runs only when the versions differ, and delegates to
     * TriviaLocalizedDeckMigration.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (!Intrinsics.areEqual(oldVersion, newVersion)) {
            RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmTriviaLocalizedDeck.class), oldVersion, newVersion, new TriviaLocalizedDeckMigration(realm));
        }
    }

    /**
     * The name says category but the value is stored in description; realmGet$category reads the
     * same field back.
     */
    public void realmSet$category(String description) {
        this.description = description;
    }

    public void realmSet$localizedId(String localizedId) {
        this.localizedId = localizedId;
    }

    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$questions(RealmList questions) {
        this.questions = questions;
    }

    @Override
    public String realmGet$localizedId() {
        return this.localizedId;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$category() {
        return this.description;
    }

    @Override
    public String realmGet$locale() {
        return this.locale;
    }

    @Override
    public RealmList realmGet$questions() {
        return this.questions;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
