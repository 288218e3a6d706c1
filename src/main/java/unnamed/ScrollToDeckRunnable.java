/*
 * Scrolls the trivia decks screen so the deck with a given id comes into view. It finds the deck's
 * index in the adapter, asks the layout manager for that item's view and smooth-scrolls the outer
 * scroll view to it. Each late-set view field of the fragment it reads must be set, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Iterator;

public final class ScrollToDeckRunnable implements Runnable {
    public ScrollToDeckRunnable(TriviaDecksFragment triviaDecksFragment, String deckId) {
        this.owner = triviaDecksFragment;
        this.deckId = deckId;
    }

    public final TriviaDecksFragment owner;
    public final String deckId;

    @Override
    public final void run() {
        TriviaDeckAdapter triviaDeckAdapter = this.owner.triviaDeckAdapter;
        if (triviaDeckAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("triviaDeckAdapter");
            throw null;
        }
        String deckId = this.deckId;
        Intrinsics.checkNotNullParameter(deckId, "deckId");
        Iterator iterator = triviaDeckAdapter.items.iterator();
        // i ends as the index of the first item whose id equals deckId, or -1 when none does.
        int i = 0;
        while (true) {
            if (!((ObservableList.PlayerMapIterator) iterator).hasNext()) {
                i = -1;
                break;
            }
            Object item = iterator.next();
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (Intrinsics.areEqual(((TriviaPurchasable) item).getId(), deckId)) {
                break;
            } else {
                i++;
            }
        }
        LinearLayoutManager deckLayoutManager = this.owner.deckLayoutManager;
        if (deckLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deckLayoutManager");
            throw null;
        }
        View findViewByPosition = deckLayoutManager.findViewByPosition(i);
        // If the deck has no laid-out view, the run ends without scrolling and purchasableDeckId
        // stays set.
        if (findViewByPosition != null) {
            Intrinsics.checkNotNullExpressionValue(findViewByPosition, "deckLayoutManager.findVi\u2026kPosition) ?: return@post");
            ViewGroup deckRecyclerView = this.owner.deckRecyclerView;
            if (deckRecyclerView != null) {
                // The target is the recycler's offset in its parent plus the item's offset inside
                // the recycler; for example, 400 + 250 scrolls to 650.
                float y = deckRecyclerView.getY() + findViewByPosition.getY();
                NestedScrollView scrollView = this.owner.scrollView;
                if (scrollView != null) {
                    scrollView.smoothScrollTo(0, (int) y);
                    // The pending deck id is cleared only after a scroll has been started.
                    this.owner.purchasableDeckId = null;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("triviaDecksScrollView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("deckRecyclerView");
            throw null;
        }
    }
}
