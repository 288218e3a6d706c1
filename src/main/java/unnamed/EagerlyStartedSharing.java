/*
 * A sharing policy whose observe ignores the subscription count and always returns a producer
 * built around SharingCommand.START.
 */
package unnamed;

/**
 * Started immediately and never stopped.
 */
public final class EagerlyStartedSharing implements SharingStartedPolicy {
    @Override
    public FlowProducer<SharingCommand> observe(TypedItem2<Integer> subscriptionCount) {
        return new SuspendingCallback(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
