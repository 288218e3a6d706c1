package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPPlayableHeadsUpDecks;

/** Recomputes the playable decks when the decks or the purchases change. */
public final class PlayableDecksListener implements ObservableList.DiffResultListener {
    public final HPPlayableHeadsUpDecks decks;

    public PlayableDecksListener(HPPlayableHeadsUpDecks decks) {
        this.decks = decks;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        decks.rebuildPlayableDecks();
    }
}
