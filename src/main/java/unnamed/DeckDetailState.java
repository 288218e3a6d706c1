package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the Heads Up deck detail's action panel offers for the picked deck: play it
 * (OwnedDeckState) or buy it (Purchase2, with the store's title and price). Bound by
 * HeadsUpDeckDetailActionView.bindState.
 */
public abstract class DeckDetailState {
    public DeckDetailState(DefaultConstructorMarker marker) {
    }
}
