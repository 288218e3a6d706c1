/*
 * Supplies reactions to the UI as two flows: the sendable reactions list and the reactions to
 * display. Tapping a sendable reaction pushes its type into reactionInputFlow. incomingReactions
 * turns each type into a ReactionInput carrying userId, a random id and variant, sends it through
 * ReactionSender on the IO dispatcher, and shares it in scope only while subscribed. Because it is
 * shared, each reaction is sent once however many collectors there are. getIncomingReactions
 * merges these local reactions with reactionHandlerFlow and maps each one to a Reaction. The
 * hand-written Flow and FlowCollector classes each wrap an upstream and transform every value it
 * emits.
 */
package unnamed

import kotlin.random.Random
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

@OptIn(InternalCoroutinesApi::class)
class UserReactions(
  reactionSender: ReactionSender,
  val reactionHandlerFlow: Flow<ReactionInput>,
  val roomUpdateHandlerFlow: Flow<RoomChangeEvent>,
  val analyticsEventTrigger: Flow<Boolean>,
  val analyticsSender: KeyValueListener,
  userId: String
) : ResourceProvider {

  /**
   * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
   * scope.
   */
  val scope : CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  override fun getSendableReactions(): Flow<List<SendableReactionViewState>> {
    return SendableReactionsFlow(availableReactions, this)
  }

  override fun getIncomingReactions(): Flow<Reaction> {
    // flattenMerge collects both flows concurrently, so reactions this user sends are emitted here
    // alongside those arriving from reactionHandlerFlow.
    return IncomingReactionsFlow(
      flowOf(reactionHandlerFlow, incomingReactions).flattenMerge()
    )
  }

  private class ReactionSendConsumer(private val reactionSender: ReactionSender) {
    suspend fun accept(value: ReactionInput) {
      reactionSender.send(value)
    }
  }

  /**
   * Must stay declared before incomingReactions, whose initializer reads it. With no replay,
   * values emitted while nothing collects are dropped. With 50 slots and DROP_OLDEST, a 51st
   * pending tap discards the oldest.
   */
  val reactionInputFlow = MutableSharedFlow<PermissionType>(0, 50, BufferOverflow.DROP_OLDEST)

  // Reactions picked locally: analytics run beside them, each one is tagged with the user id and handed to the sender
  val incomingReactions = FilteredReactionFlow(
    reactionInputFlow.sidecar(
      reactionsAnalyticsFlow(
        analyticsSender,
        reactionInputFlow,
        roomUpdateHandlerFlow.repeater(analyticsEventTrigger).bufferOneBehind()
      )
    ), userId)
    .onEach(ReactionSendConsumer(reactionSender)::accept)
    .flowOn(Dispatchers.IO)
    .shareIn(scope, SharingStarted.WhileSubscribed(), 0)

  val availableReactions: Flow<List<PermissionType>> = AvailableReactionsProducer()

  private class SendableReactionsFlow(
    private val availableReactions: Flow<List<PermissionType>>,
    val userReactions: UserReactions
  ) : Flow<List<SendableReactionViewState>> {
    override suspend fun collect(collector: FlowCollector<List<SendableReactionViewState>>) {
      // Every list from the producer is rebuilt as view states by SendableReactionsCollector.
      availableReactions.collect(SendableReactionsCollector(collector, this))
    }
  }

  private class SendableReactionsCollector(
    private val collector: FlowCollector<List<SendableReactionViewState>>,
    private val flow: SendableReactionsFlow
  ) : FlowCollector<List<PermissionType>> {
    override suspend fun emit(value: List<PermissionType>) {
      // One click handler is created per list and shared by all its items; it reads
      // reactionInputFlow through the property reference when invoked.
      val onReactionClicked = SendableReactionsFlowMap1(
        flow.userReactions::reactionInputFlow
      )
      collector.emit(
        value.map { SendableReactionViewState(it, onReactionClicked) }
      )
    }
  }

  private class SendableReactionsFlowMap1(
    private val reactionInputFlow: KProperty0<MutableSharedFlow<PermissionType>>
  ) : Function1<PermissionType, Unit> {
    override operator fun invoke(reaction: PermissionType) {
      // tryEmit does not suspend, so it can be called from a click callback; with DROP_OLDEST it
      // never rejects a value.
      val shf = reactionInputFlow.get()
      shf.tryEmit(reaction)
    }
  }

  private class IncomingReactionsCollector(private val collector: FlowCollector<Reaction>) : FlowCollector<ReactionInput> {
    override suspend fun emit(value: ReactionInput) {
      collector.emit(Reaction(value.id, value.userId, value.reaction, value.variant))
    }
  }

  private class IncomingReactionsFlow(private val upstream: Flow<ReactionInput>) : Flow<Reaction> {
    override suspend fun collect(collector: FlowCollector<Reaction>) {
      upstream.collect(IncomingReactionsCollector(collector))
    }
  }

  /**
   * Emits a fixed list of 28 reaction types once, then completes.
   */
  private class AvailableReactionsProducer : Flow<List<PermissionType>> {
    override suspend fun collect(collector: FlowCollector<List<PermissionType>>) {
      collector.emit(listOf(FirstReaction, SecondReaction, ThirdReaction, FourthReaction, FifthReaction,
        SixthReaction, SeventhReaction, EighthReaction, NinthReaction, TenthReaction, EleventhReaction,
        TwelfthReaction, ThirteenthReaction, FourteenthReaction, FifteenthReaction, SixteenthReaction,
        SeventeenthReaction, EighteenthReaction, NineteenthReaction, TwentiethReaction, TwentyFirstReaction,
        TwentySecondReaction, TwentyThirdReaction, TwentyFourthReaction, TwentyFifthReaction,
        TwentySixthReaction, TwentySeventhReaction, TwentyEighthReaction
      ))
    }
  }

  private class FilteredReactionCollector(private val collector: FlowCollector<ReactionInput>, private val flow: FilteredReactionFlow) : FlowCollector<PermissionType> {
    override suspend fun emit(value: PermissionType) {
      // Variant is nextInt(5) + 1, so 0..4 becomes 1..5; the id is any random Int.
      collector.emit(ReactionInput(Random.nextInt(), flow.userId, value, Random.nextInt(5) + 1))
    }
  }

  /**
   * Passes every upstream value on, turning each PermissionType into exactly one ReactionInput
   * that carries userId.
   */
  private class FilteredReactionFlow(private val upstream: Flow<PermissionType>, val userId: String) : Flow<ReactionInput> {
    override suspend fun collect(collector: FlowCollector<ReactionInput>) {
      upstream.collect(FilteredReactionCollector(collector, this))
    }
  }
}
