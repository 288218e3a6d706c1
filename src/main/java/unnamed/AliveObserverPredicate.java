package unnamed;

/**
 * Keeps subscriptions whose observer has not been garbage collected.
 */
public final class AliveObserverPredicate extends LambdaBase implements SingleArgFunction {
    public static final AliveObserverPredicate ALIVE_FILTER = new AliveObserverPredicate();

    public AliveObserverPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Subscription subscription = (Subscription) obj;
        KotlinChecks.checkParameterNotNull(subscription, "it");
        return subscription.observerRef.get() != null;
    }
}
