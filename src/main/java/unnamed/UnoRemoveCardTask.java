/*
 * Kotlin lambda of arity 0 that removes the held callback's card from its fragment's card queue
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnoRemoveCardTask extends Lambda implements Function0 {
    public final RemoveCardCallback captures;

    @Override
    public Object invoke() {
        this.captures.fragment.cardQueue.remove(this.captures.card);
        return Unit.INSTANCE;
    }

    public UnoRemoveCardTask(RemoveCardCallback captures) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.captures = captures;
    }
}
