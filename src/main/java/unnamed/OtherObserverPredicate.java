/*
 * Predicate that keeps subscriptions whose observer is still set and is not the given object,
 * compared by reference. SignalDispatcher.unsubscribe passes it to retainAll to drop the departing
 * observer's entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherObserverPredicate extends Lambda<Boolean> implements Function1<Subscription, Boolean> {
    public final Object observer;

    public OtherObserverPredicate(Object obj) {
        super(1);
        this.observer = obj;
    }

    @Override
    public Boolean invoke(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "it");
        return subscription.observerRef.get() != null && subscription.observerRef.get() != this.observer;
    }
}
