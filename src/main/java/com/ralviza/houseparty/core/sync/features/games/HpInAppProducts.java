/*
 * Combines the heads-up deck list and the trivia deck list into one observable list of
 * DeckSelection items. onRealmReady subscribes this list to both sources and builds it once. After
 * that, every diff result that either source delivers calls rebuildProducts, which wraps each deck
 * and publishes the heads-up items first and the trivia items after them. onStop unsubscribes from
 * both sources before releasing.
 */
package com.ralviza.houseparty.core.sync.features.games;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPHeadsUpDecks;
import com.ralviza.houseparty.core.sync.features.HPTriviaDecks;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ObservableList;
import unnamed.DeckSelection;
import io.realm.Realm;
import unnamed.Utils;

public final class HpInAppProducts extends ObservableList<DeckSelection> implements ObservableList.DiffResultListener {
    public final HPHeadsUpDecks headsUpDecks;
    public final HPTriviaDecks triviaDecks;

    public HpInAppProducts(@NonNull final FeatureDispatcher featureDispatcher, @NonNull final HPHeadsUpDecks headsUpDecks, @NonNull final HPTriviaDecks triviaDecks) {
        // No host is passed, because the items come only from the two deck lists; the realm handed
        // to onRealmReady is never used.
        super(featureDispatcher, null);
        // Get a reference to the feature lists
        this.headsUpDecks = headsUpDecks;
        this.triviaDecks = triviaDecks;

        initialize();
    }

    public final void rebuildProducts() {
        Iterable values = this.headsUpDecks.getValues();
        Collection destination = (Collection) (new ArrayList(Utils.collectionSizeOrDefault(values, 10)));
        Iterator iterator = values.iterator();

        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            HeadsUpDeckModel headsUpDeck = (HeadsUpDeckModel) item;
            destination.add(new DeckSelection.HeadsUpDeck(headsUpDeck));
        }

        List headsUpItems = (List) destination;
        values = (Iterable) this.triviaDecks.getValues();
        destination = (Collection) (new ArrayList(Utils.collectionSizeOrDefault(values, 10)));
        iterator = values.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            TriviaDeckModel triviaDeck = (TriviaDeckModel) item;
            destination.add(new DeckSelection.TriviaDeck(triviaDeck));
        }

        List triviaItems = (List) destination;
        // Heads-up items come first in the combined list, then trivia items, each in the order of
        // its source list.
        setItems(CollectionUtils.plus((Collection) headsUpItems, (Iterable) triviaItems), true);
    }

    @Override
    public void onDiffResult(@NonNull DiffUtil.DiffResult result) {
        // The diff result is not inspected; a change in either source rebuilds the whole combined
        // list.
        rebuildProducts();
    }

    @Override
    public void onStop() {
        // Unsubscribes from both sources, matching the two addListener calls in onRealmReady,
        // before releasing this list.
        this.headsUpDecks.removeListener(this);
        this.triviaDecks.removeListener(this);
        release();
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.headsUpDecks.addListener(this, false);
        this.triviaDecks.addListener(this, false);
        // Builds at once so the list shows both sources' current values without waiting for their
        // next change.
        this.rebuildProducts();
    }
}
