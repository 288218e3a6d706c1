/*
 * Defines the Realm-stored pick-me deck that groups localized decks under a string id, exposed to
 * callers through PickMeDeckSource and keyed by "id" through KEY_DESCRIPTION. migrateSchema
 * changes the stored schema only when the versions differ and the old version is below 138. In
 * that case it adds the id key, an int rank column and, if the localized deck class is already in
 * the schema, the localizedDecks list linking to it.
 */
package com.ralviza.houseparty.core.sync.realm.game.pickme;

import io.realm.RealmObject;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickMeDeckSource;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmPickMeDeck extends RealmObject implements PickMeDeckSource {
    public static final Companion Companion = new Companion(null);
    
    /**
     * Names the model class and its "id" primary key; the migration below creates the same field
     * as primary key.
     */
    public static final RealmKeyDescription<RealmPickMeDeck> KEY_DESCRIPTION = new
            RealmKeyDescription<RealmPickMeDeck>() {
                @Override
                public Class<RealmPickMeDeck> modelClass() {
                    return RealmPickMeDeck.class;
                }

                @Override
                public String primaryKeyName() {
                    return "id";
                }
            };
    public String id;
    public RealmList<RealmLocalizedPickMeDeck> localizedDecks;

    /**
     * After any proxy context injection, the id starts empty and localizedDecks starts as a new
     * empty list, never null.
     */
    public RealmPickMeDeck() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
        setId("");
        setLocalizedDecks(new RealmList<>());
    }

    /**
     * Equal versions, including both null, change nothing. Example: old 137, new 140 adds the
     * columns; old 138 or a null old version adds none.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (!Intrinsics.areEqual(oldVersion, newVersion)) {
            // The class schema is looked up by simple class name; if it is not there, the method
            // returns without touching anything.
            RealmObjectSchema realmObjectSchema = realm.schema.get(RealmPickMeDeck.class.getSimpleName());
            if (realmObjectSchema != null) {
                Intrinsics.checkNotNullExpressionValue(realmObjectSchema, "realm.schema.get(RealmPi\u2026                ?: return");
                // Schemas older than version 138 lack these fields
                if (oldVersion != null && oldVersion.longValue() < 138) {
                    realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("rank", Integer.TYPE);
                    // The list field needs the RealmLocalizedPickMeDeck schema as its element
                    // type; if that class is absent, id and rank are still added but
                    // localizedDecks is not.
                    RealmObjectSchema realmObjectSchema2 = realm.schema.get(
                            RealmLocalizedPickMeDeck.class.getSimpleName());
                    if (realmObjectSchema2 != null) {
                        realmObjectSchema.addRealmListField("localizedDecks", realmObjectSchema2);
                    }
                }
            }
        }
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setLocalizedDecks(RealmList<RealmLocalizedPickMeDeck> realmList) {
        this.localizedDecks = realmList;
    }

    public String getId() {
        return this.id;
    }

    /**
     * rank lives only in the schema (no Java field), so an unmanaged deck has rank 0; a managed
     * one reads its column through the proxy.
     */
    public int getRank() {
        return 0;
    }

    public RealmList<RealmLocalizedPickMeDeck> getLocalizedDecks() {
        return this.localizedDecks;
    }

    /**
     * PickMeDeckSource's name is the deck id.
     */
    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public int getDeckCount() {
        return 0;
    }

    /**
     * Returns the same list instance as getLocalizedDecks, as a raw RealmList.
     */
    @Override
    public RealmList observeDecks() {
        return this.localizedDecks;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
