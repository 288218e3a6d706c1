package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a dispatched value to one subscription's callback, if its observer and callback are still
 * alive when it runs.
 */
public final class DeliverSignalAction implements Function0<Unit> {
    public final Subscription subscription;
    public final Object value;
    public final FeatureDispatcher dispatcher;

    public DeliverSignalAction(Subscription subscription, Object value, FeatureDispatcher dispatcher) {
        this.subscription = subscription;
        this.value = value;
        this.dispatcher = dispatcher;
    }

    @Override
    public Unit invoke() {
        Function1 callback = subscription.callbackRef.get();
        if (subscription.observerRef.get() != null && callback != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
