/*
 * Turns each user id into a reaction source and shares the latest one with all subscribers. Each
 * user id from userIdFlow is mapped to a ResourceProvider on the background dispatcher. The mapped
 * flow is shared in a scope owned by this object, and incomingReactionsFlowable then reads the
 * incoming reactions of each shared provider.
 */
package unnamed

class ConnectionState2(
        reactionSender: ReactionSender,
        userIdFlow: FlowProducer<UserId>,
        reactionHandlerFlow: FlowProducer<ReactionInput>,
        roomUpdateHandlerFlow: FlowProducer<RoomChangeEvent>,
        analyticsEventTrigger: FlowProducer<Boolean>,
        analyticsSender: KeyValueListener
) {
    @JvmField
    val scope: TaskScope

    @JvmField
    val reactions: RoomReactionDependencies

    @JvmField
    val sharedReactions: SharedValueFlow<ResourceProvider>

    init {
        val dispatcher = DispatcherRegistry.background
        // The sharing coroutine runs in this scope, so the scope must be built before the share
        // call below.
        scope = CollectionUtils2.createScope(CollectionUtils2.createJob() + dispatcher)
        // Must be assigned before UserIdMappedFlow is built, because every emitted UserReactions
        // takes its dependencies from this object.
        reactions = RoomReactionDependencies(reactionSender, reactionHandlerFlow, roomUpdateHandlerFlow, analyticsEventTrigger, analyticsSender)
        // Shared with a replay of one while anyone is subscribed.
        sharedReactions = CollectionUtils2.share(
                CollectionUtils2.runOn(UserIdMappedFlow(userIdFlow, reactions), dispatcher),
                scope, UnitRange2(0L, Long.MAX_VALUE), 1)
    }

    /**
     * Collects the incoming reactions of each shared provider into the transform's collector, the
     * lambda receiver, and maps them through ReactionObjectMapper.
     */
    fun incomingReactionsFlowable(): ObjectFlowable<Reaction, Disposable2> =
            ObjectFlowable(CollectionUtils2.transformLatest(sharedReactions) { value: ResourceProvider ->
                value.incomingReactions().collect(this)
            }, ReactionObjectMapper, CollectionUtils2.defaultContext())

    class UserIdMappedFlow(
            @JvmField val userIdFlow: FlowProducer<UserId>,
            @JvmField val reactions: RoomReactionDependencies
    ) : FlowProducer<ResourceProvider> {
        override suspend fun collect(collector: FlowCollector<ResourceProvider>) {
            // Wraps the downstream collector so that each user id is mapped and emitted in turn,
            // with nothing buffered between them.
            userIdFlow.collect(UserIdMappedCollector(collector, this))
        }

        class UserIdMappedCollector(
                @JvmField val collector: FlowCollector<ResourceProvider>,
                @JvmField val outer: UserIdMappedFlow
        ) : FlowCollector<UserId> {
            override suspend fun emit(value: UserId) {
                // A blank user id yields an empty resource instead of per-user reactions.
                val provider: ResourceProvider = if (StringUtils2.isBlank(value.userId)) DataProvider() else outer.reactions.run {
                    UserReactions(reactionSender, reactionHandlerFlow, roomUpdateHandlerFlow, analyticsEventTrigger, analyticsSender, value.userId)
                }
                collector.emit(provider)
            }
        }
    }
}
