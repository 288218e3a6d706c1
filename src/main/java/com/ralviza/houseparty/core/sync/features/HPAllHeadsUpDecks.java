/*
 * Builds a list of at most one Heads Up deck entry, with all playable decks wrapped into a single
 * AVAILABLE model. The constructor creates the playable and purchasable sub-lists from the shared
 * decks, purchases and catalog. onRealmReady attaches deckListener to both sub-lists, so a diff in
 * either one re-runs rebuildDeck, and it also builds the first content there.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpPurchasableDeckModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeckSource;
import unnamed.HeadsUpDeckItem;
import unnamed.ObservableList;
import io.realm.Realm;

/**
 * Aggregate list of the Heads Up decks, exposing the playable decks as a single available entry.
 */
public class HPAllHeadsUpDecks extends ObservableList<HeadsUpPurchasableDeckModel> {
    public final HPPlayableHeadsUpDecks playableDecks;
    public final HPPurchasableHeadsUpDecks purchasableDecks;

    // Listeners.
    public final ObservableList.DiffResultListener deckListener = diff -> rebuildDeck();

    //------------------------------------------------------------------------------------------------------------------
    // Instantiation.
    //------------------------------------------------------------------------------------------------------------------

    public HPAllHeadsUpDecks(final FeatureDispatcher dispatch, final HPHeadsUpDecks allDecks,
                             final HPPurchases purchases, final MutableFeatureList<DeckSource> onlineCatalog) {
        super(dispatch, null);

        // Both sub-lists are created here with the same dispatcher, and this list holds the only
        // references to them shown.
        playableDecks = new HPPlayableHeadsUpDecks(dispatch, allDecks, purchases);
        purchasableDecks = new HPPurchasableHeadsUpDecks(dispatch, allDecks, purchases, onlineCatalog);
        initialize();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Changes from Realm listeners.
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Rebuilds the list with one available entry holding all playable decks, if there are any.
     */
    public final void rebuildDeck() {
        final List<HeadsUpPurchasableDeckModel> decks = new ArrayList<HeadsUpPurchasableDeckModel>();

        List<HeadsUpDeckItem> playableDecksList = new ArrayList<>();
        // Playable decks are copied into the single entry in their iteration order.
        for (HeadsUpDeckItem deckItem : playableDecks) {
            playableDecksList.add(deckItem);
        }

        // With no playable decks the list becomes empty. For example, three playable decks give
        // one entry holding those three items.
        if (playableDecksList.size() > 0) {
            decks.add(new HeadsUpPurchasableDeckModel(
                    playableDecksList, null, HeadsUpPurchasableDeckModel.Type.AVAILABLE, null));
        }

        setItems(decks, true);
    }

    //------------------------------------------------------------------------------------------------------------------
    // Convenient operations in postInitialize/deinit.
    //------------------------------------------------------------------------------------------------------------------

    @Override
    @SuppressWarnings("rawtypes")
    public void onStop() {
        release();
        // Detaches the listener that onRealmReady added to each sub-list.
        playableDecks.removeListener(deckListener);
        purchasableDecks.removeListener(deckListener);
        release();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRealmReady(final Realm realm) {
        playableDecks.addListener(deckListener, false);
        purchasableDecks.addListener(deckListener, false);
        // Builds the first content right away instead of waiting for a diff.
        rebuildDeck();
    }
}
