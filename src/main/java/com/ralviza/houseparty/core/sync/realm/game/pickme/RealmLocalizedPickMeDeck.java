/*
 * Defines the Realm-stored record for one localized pick-me deck: a string id used as primary key,
 * a title, a locale, a language and a list of string items. KEY_DESCRIPTION gives callers the
 * model class and the name of its key field, and migrateSchema hands schema upgrades to
 * RealmMigrationHelper. The same five fields are reachable under several names: the plain setters,
 * the schema-named accessors and the NameProvider overrides, which all read or write these fields
 * and hold no state of their own.
 */
package com.ralviza.houseparty.core.sync.realm.game.pickme;

import io.realm.RealmObject;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NameProvider;
import unnamed.ReceiverLambda;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmMigrationHelper;
import kotlin.jvm.internal.Reflection;

public class RealmLocalizedPickMeDeck extends RealmObject implements NameProvider {
    public static final Companion Companion = new Companion(null);
    
    /**
     * Pairs the model class with the primary key field name, so "id" must keep matching the id
     * field and the key column in the schema.
     */
    public static final RealmKeyDescription<RealmLocalizedPickMeDeck> KEY_DESCRIPTION = new
            RealmKeyDescription<RealmLocalizedPickMeDeck>() {
                @Override
                public Class<RealmLocalizedPickMeDeck> modelClass() {
                    return RealmLocalizedPickMeDeck.class;
                }

                @Override
                public String primaryKeyName() {
                    return "id";
                }
            };
    public String id;
    public String title;
    public String locale;
    public String language;
    public RealmList<String> items;

    /**
     * When the instance is a Realm proxy, its object context is injected before any setter runs;
     * after that every field starts as an empty string or an empty list, so an unmanaged deck
     * never holds null fields.
     */
    public RealmLocalizedPickMeDeck() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
        setId("");
        setTitle("");
        setLocale("");
        setLanguage("");
        setItems(new RealmList<>());
    }

    /**
     * A null realm throws at the parameter check; the versions may be null and are passed through
     * unchanged. No version comparison happens here: RealmMigrationHelper gets the Kotlin class of
     * this model and ReceiverLambda.INSTANCE and decides what to change.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmLocalizedPickMeDeck.class),
                oldVersion, newVersion, ReceiverLambda.INSTANCE);
    }

    /**
     * For NameProvider, the first name is the language field, so a deck with language "en" reports
     * "en" here.
     */
    @Override
    public String getFirstName() {
        return this.language;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setLocale(String str) {
        this.locale = str;
    }

    public void setLanguage(String str) {
        this.language = str;
    }

    public void setItems(RealmList<String> realmList) {
        this.items = realmList;
    }

    // Accessors under the schema's column names (see RealmLocalizedPickMeDeckProxy); the fields
    // hold them in the same order: id, title = name, locale = deckDescription, language,
    // items = ballotQuestions.

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.title;
    }

    /**
     * Writes the same field as setTitle, so the two setters overwrite each other.
     */
    public void setName(String name) {
        this.title = name;
    }

    public String getDeckDescription() {
        return this.locale;
    }

    /**
     * Writes the locale field, the same one setLocale and getLastName use.
     */
    public void setDeckDescription(String description) {
        this.locale = description;
    }

    public String getLanguage() {
        return this.language;
    }

    public RealmList<String> getBallotQuestions() {
        return this.items;
    }

    public void setBallotQuestions(RealmList<String> ballotQuestions) {
        this.items = ballotQuestions;
    }

    /**
     * The remaining NameProvider methods map onto the deck fields: last name reads locale,
     * observeLastName returns the items list itself as a raw RealmList, phone reads id and email
     * reads title.
     */
    @Override
    public String getLastName() {
        return this.locale;
    }

    @Override
    public RealmList observeLastName() {
        return this.items;
    }

    @Override
    public String getPhone() {
        return this.id;
    }

    @Override
    public String getEmail() {
        return this.title;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
