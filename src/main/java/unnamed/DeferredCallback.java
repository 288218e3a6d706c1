/*
 * Replays a captured transition. Invoking it passes the saved grid spec, draw pile, discard pile
 * and state to applyTransition with a null last argument, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeferredCallback extends Lambda implements Function0 {
    public final DiscardPileTransition transition;

    public DeferredCallback(DiscardPileTransition transition) {
        super(0);
        this.transition = transition;
    }

    @Override
    public Object invoke() {
        DiscardPileTransition discardPileTransition = this.transition;
        discardPileTransition.this$0.applyTransition(discardPileTransition.$visibleCardGridSpec, discardPileTransition.$drawPile, discardPileTransition.$discardPile, discardPileTransition.$state, null);
        return Unit.INSTANCE;
    }
}
