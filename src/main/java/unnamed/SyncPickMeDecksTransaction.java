/*
 * For each language entry in the map, finds or creates a localized deck keyed by the deck id
 * joined to the language with an underscore. It then copies the name, description, language and
 * ballot questions from the proto onto that deck. The decks are collected in map iteration order
 * into a RealmList that is returned, and an empty map yields an empty list.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.google.protobuf.ProtocolStringList;
import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;

import java.util.Map;

import party.stella.proto.content.Content;

/**
 * Transaction to create and/or update the localized pick-me decks in the local Realm.
 */
public final class SyncPickMeDecksTransaction extends RealmTransaction {
    public final String deckId;
    public final Map<String, Content.LocalizedPickMeDeckItem> triviaQuestionModels;

    public SyncPickMeDecksTransaction(final String deckId, final Map<String, Content.LocalizedPickMeDeckItem> triviaQuestionModels) {
        super();
        this.deckId = deckId;
        this.triviaQuestionModels = triviaQuestionModels;
    }

    @Override
    public Object execute(final Realm realm) {
        final RealmList<RealmLocalizedPickMeDeck> decks = new RealmList<>();
        for (final Map.Entry<String, Content.LocalizedPickMeDeckItem> entry : this.triviaQuestionModels.entrySet()) {
            final String language = entry.getKey();
            final Content.LocalizedPickMeDeckItem proto = entry.getValue();
            // With deck id d1 and language fr, the key is d1_fr, so each language gets its own key
            // and the same pair always maps to the same key.
            final RealmLocalizedPickMeDeck deck = (RealmLocalizedPickMeDeck) findOrCreate(RealmLocalizedPickMeDeck.KEY_DESCRIPTION,
                    this.deckId + "_" + language);
            deck.setName(proto.getName());
            deck.setDeckDescription(proto.getDescription());
            deck.setLanguage(language);
            final ProtocolStringList ballotQuestions = proto.getBallotQuestionsList();
            // Ballot questions are set from a new Realm list built from the proto's strings.
            deck.setBallotQuestions(ViewExtensions.toRealmList(ballotQuestions));
            decks.add(deck);
        }
        return decks;
    }
}
