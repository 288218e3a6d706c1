/*
 * Describes a card deck as a Realm model keyed by id. It holds a name, a description, an image
 * url, a free flag, a rank, and string lists of skus and cards. New instances start with rank 0,
 * set through the setter after the proxy context is injected. migrateSchema creates the table
 * below version 96 and adds rank below 99. The getters return the fields directly, and the setters
 * assign them.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.RealmHeadsUpDeckProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmHeadsUpDeck extends RealmObject implements RealmHeadsUpDeckProxyInterface {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmHeadsUpDeck() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // rank is set only after context injection, so a new deck reads rank 0 until a caller
        // changes it.
        setRank(0);
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Equal versions return at once. A store at 90 gets the full table and then rank, while
        // one at 97 gets only rank because the 96 step is skipped.
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmHeadsUpDeck.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 96) {
            // id is the primary key. skus and cards are lists of plain strings, not links to other
            // models.
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("deckDescription", String.class)
                    .addField("imageUrl", String.class)
                    .addField("free", boolean.class)
                    .addRealmListField("skus", String.class)
                    .addRealmListField("cards", String.class);
        }

        // rank comes in its own later step. Stores created at 96 to 98 gain the column here, and
        // existing rows read 0.
        if (oldVersion < 99) {
            schema.addField("rank", int.class);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public String name;
    public String deckDescription;
    public String imageUrl;
    public boolean free;
    public int rank;
    public RealmList<String> skus;
    public RealmList<String> cards;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmHeadsUpDeck> KEY_DESCRIPTION = new RealmKeyDescription<RealmHeadsUpDeck>() {
        @Override
        public Class<RealmHeadsUpDeck> modelClass() {
            return RealmHeadsUpDeck.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Interface Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDeckDescription() {
        return deckDescription;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean isFree() {
        return free;
    }

    @Override
    public RealmList getCards() {
        return cards;
    }

    @Override
    public RealmList getSkus() {
        return skus;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public String getId() {
        return null;
    }


    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmObject Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    public void setName(String name) {
        this.name = name;
    }

    public void setDeckDescription(String deckDescription) {
        this.deckDescription = deckDescription;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setCards(RealmList<String> cards) {
        this.cards = cards;
    }

    public void setSkus(RealmList<String> skus) {
        this.skus = skus;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

}
