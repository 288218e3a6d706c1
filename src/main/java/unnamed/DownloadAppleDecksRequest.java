/*
 * Syncs the Apples decks from a URL into Realm. The base task fetches and parses the JSON list,
 * and createTransaction returns a transaction that rewrites the stored decks and their cards in
 * one pass.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.realm.RealmApplesDeck;
import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Downloads the Apples decks (DeckDownloadRepository names it): the client configuration's
 * applesToApplesResourceUrl serves a JSON list of decks (ApplesDeckModel's fields), which replace the
 * stored decks; each deck's guac cards are stored by GuacCardSyncTransaction, its chip cards by
 * ApplesDeck. HPApplesDecks then lists them.
 */
public final class DownloadAppleDecksRequest extends BaseNetworkSyncTask<List<ApplesDeckModel>, Object> {

    public DownloadAppleDecksRequest(String url) {
        // An anonymous TypeToken keeps the generic List<ApplesDeckModel> type at runtime, so the
        // parser can build a typed list.
        super(new TriviaDecksRequest.DeckList<ApplesDeckModel>(url, new TypeToken<List<ApplesDeckModel>>() { }.getType()));
    }

    @Override
    public RealmTransaction<Object> createTransaction(List<ApplesDeckModel> decks) {
        return new RealmTransaction<Object>() {
            @Override
            public Object execute(Realm realm) {
                // Stored decks and cards are cleared only when the download has at least one deck;
                // an empty list leaves what is stored untouched.
                if (!decks.isEmpty()) {
                    realm.delete(RealmApplesDeck.class);
                    realm.delete(RealmApplesGuacCard.class);
                    realm.delete(RealmApplesChipCard.class);
                }
                for (ApplesDeckModel model : decks) {
                    // Each deck row is looked up or created by the deck key and the model id, then
                    // its fields are overwritten from the model.
                    RealmApplesDeck deck = findOrCreate(RealmApplesDeck.keyDescription, model.id);
                    deck.realmSet$name(model.name);
                    deck.realmSet$free(model.free);
                    deck.realmSet$priceUsdCents(model.priceUsdCents);
                    deck.realmSet$skus(HeadsUpDecksRequest.toList(model.skus));
                    RealmList<RealmApplesGuacCard> guacCards = new RealmList<>();
                    for (ApplesGuacCardModel card : model.guacCards) {
                        // Each guac card is stored through a nested transaction given the deck id;
                        // a card whose transaction yields null is left out of the deck's list.
                        RealmApplesGuacCard stored = (RealmApplesGuacCard) runNested(realm, new GuacCardSyncTransaction(card, model.id), new GuacCardSyncCallback<>(model, card));
                        if (stored != null) {
                            guacCards.add(stored);
                        }
                    }
                    deck.realmSet$guacCards(guacCards);
                    // All chip cards of the deck are stored in one nested transaction, whose
                    // result is the deck's chip card list.
                    @SuppressWarnings("unchecked") RealmList<RealmApplesChipCard> chipCards = (RealmList<RealmApplesChipCard>) runNested(realm, new ApplesDeck(model.chipCards, model.id));
                    deck.realmSet$chipCards(chipCards);
                }
                // The result is the number of deck models processed, for example 3 for three decks
                // and 0 for an empty download.
                return decks.size();
            }
        };
    }
}
