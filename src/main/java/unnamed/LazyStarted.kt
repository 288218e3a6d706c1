/*
 * Produces a command flow that emits START once, when the subscriber count first goes above zero,
 * and never emits STOP, so sharing continues after the count drops back to zero.
 */
package unnamed

class LazyStarted : SharingStartedPolicy {

    override fun command(subscriptionCount: StateFlowProducer<Int>): FlowProducer<SharingCommand> = FlowBuilder {
        // started is local to each collection of the command flow, so each collector gets its own
        // single START.
        var started = false
        subscriptionCount.collect {
            if (it > 0) {
                if (!started) {
                    started = true
                    emit(SharingCommand.START)
                }
            }
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
