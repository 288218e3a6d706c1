/*
 * Deferred play-card step. Invoking it does not play the card; it posts a UnoPlayCardInvoker
 * wrapping this action onto the owning UnoGameController's dispatcher, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeferredAction extends Lambda implements Function0 {
    public final PlayCardOwner owner;

    public DeferredAction(PlayCardOwner playCardOwner) {
        super(0);
        this.owner = playCardOwner;
    }

    @Override
    public Object invoke() {
        PlayCardOwner playCardOwner = this.owner;
        UnoGameController unoGameController = playCardOwner.owner;
        unoGameController.dispatcher.post(new UnoPlayCardInvoker(this));
        return Unit.INSTANCE;
    }
}
