package unnamed;

/**
 * Keeps live subscriptions whose observer is a different object from the given one, compared by
 * identity.
 */
public final class OtherObserverPredicate extends LambdaBase implements SingleArgFunction {
    public final Object observer;

    public OtherObserverPredicate(Object obj) {
        super(1);
        this.observer = obj;
    }

    @Override
    public Object invoke(Object obj) {
        Subscription subscription = (Subscription) obj;
        KotlinChecks.checkParameterNotNull(subscription, "it");
        return subscription.observerRef.get() != null && subscription.observerRef.get() != this.observer;
    }
}
