/*
 * Predicate over Subscription that keeps entries whose observer reference has not been cleared.
 * The shared ALIVE_FILTER instance is what SignalDispatcher passes to retainAll when it prunes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AliveObserverPredicate extends Lambda<Boolean> implements Function1<Subscription, Boolean> {
    public static final AliveObserverPredicate ALIVE_FILTER = new AliveObserverPredicate();

    public AliveObserverPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "it");
        return subscription.observerRef.get() != null;
    }
}
