/*
 * Sends the provider's sendableReactions flow into the given collector.
 */
package unnamed

class SendableReactionsFlatMap {
    suspend operator fun invoke(collector: FlowCollector<List<SendableReactionViewState2>>, value: ResourceProvider) {
        value.sendableReactions().collect(collector)
    }
}
