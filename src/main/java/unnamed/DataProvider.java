/*
 * Resource provider whose flows carry nothing useful: the sendable-reaction flow emits only an
 * empty list, and the reactions flow is built from a zero-length array.
 */
package unnamed;

import java.util.List;

public final class DataProvider implements ResourceProvider {

    @Override
    public FlowProducer<List<SendableReactionViewState>> sendableReactionStates() {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        return new SingleValueFlow(emptyList);
    }

    @Override
    public FlowProducer<Reaction> reactionsFlow() {
        Reaction[] reactionArr = new Reaction[0];
        return new ArrayFlow(reactionArr);
    }
}
