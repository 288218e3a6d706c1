/*
 * Lets each Long value through only while the shared ChatQueueHolder's stopped flag is false.
 */
package unnamed;

public class ActiveStatePredicate implements Predicate<Long> {
    public final ChatQueueHolder state;

    public ActiveStatePredicate(final ChatQueueHolder state) {
        this.state = state;
    }

    @Override
    public boolean test(final Long message) throws Exception {
        return !state.stopped;
    }
}
