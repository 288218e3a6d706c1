/*
 * Runs as a Realm transaction that upserts one Pick Me deck and attaches its localized versions.
 * execute fetches the deck row keyed by the proto's deck id through findOrCreate. It then runs
 * SyncPickMeDecksTransaction nested in the same Realm, giving it that id and the deck's map of
 * localized decks. The resulting list is set on the row, and the row is returned.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;
import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmPickMeDeck;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.content.Content;

/**
 * Stores one Pick Me deck: the deck row under its id, linked to its localized decks (one per
 * language, written by SyncPickMeDecksTransaction).
 */
public final class PickMeDeckMapper extends RealmTransaction<RealmPickMeDeck> {
    public final Content.PickMeDeckItem deck;

    public PickMeDeckMapper(Content.PickMeDeckItem deck) {
        Intrinsics.checkNotNullParameter(deck, "deck");
        this.deck = deck;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmPickMeDeck execute(Realm realm) {
        RealmPickMeDeck realmDeck = findOrCreate(RealmPickMeDeck.KEY_DESCRIPTION, this.deck.getDeckId());
        // The unchecked cast relies on the nested transaction returning a RealmList of localized
        // decks; any other result type fails here at runtime.
        RealmList<RealmLocalizedPickMeDeck> localizedDecks = (RealmList<RealmLocalizedPickMeDeck>) runNested(realm,
                new SyncPickMeDecksTransaction(this.deck.getDeckId(), this.deck.getLocalizedDecksMap()));
        // The row's links are replaced by the list the nested transaction just built.
        realmDeck.setLocalizedDecks(localizedDecks);
        return realmDeck;
    }
}
