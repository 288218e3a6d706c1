package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Downloads the Heads Up decks: the client configuration's headsupResourceUrl serves a JSON list of
 * decks (ListRequest parses it into HeadsUpDeckModels), which replace the stored decks in the
 * order served (their rank; HPHeadsUpDecks lists them by it).
 */
public final class HeadsUpDecksRequest extends BaseNetworkSyncTask<List<HeadsUpDeckModel>, Object> {

    public HeadsUpDecksRequest(String url) {
        super(new ListRequest(url));
    }

    @Override
    public RealmTransaction<Object> createTransaction(List<HeadsUpDeckModel> decks) {
        return new RealmTransaction<Object>() {
            @Override
            public Object execute(Realm realm) {
                realm.delete(RealmHeadsUpDeck.class);
                int rank = 0;
                for (HeadsUpDeckModel model : decks) {
                    RealmHeadsUpDeck deck = findOrCreate(RealmHeadsUpDeck.KEY_DESCRIPTION, model.id);
                    deck.setName(model.name);
                    deck.setImageUrl(model.imageUrl);
                    deck.setFree(model.free);
                    deck.setCards(toList(model.cards));
                    deck.setSkus(toList(model.skus));
                    deck.setRank(rank++);
                }
                return decks.size();
            }
        };
    }

    static RealmList<String> toList(List<String> values) {
        RealmList<String> list = new RealmList<>();
        if (values != null) {
            list.addAll(values);
        }
        return list;
    }
}
