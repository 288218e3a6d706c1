/*
 * Merges a flow of flows by collecting the inner flows concurrently, with at most `concurrency` of
 * them running at once. collectTo builds one rate limiter and one adapter around the downstream
 * collector, then collects the outer flow through MergeCollector. For each inner flow,
 * MergeCollector takes a permit and launches that flow's collection in the collector's scope, so
 * every inner flow emits into the same adapter.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class ConcurrentFlowMerge<T>(
    private val flows: FlowProducer<FlowProducer<T>>,
    private val concurrency: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    bufferCapacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : CombinedFlow<T>(context, bufferCapacity, onBufferOverflow) {
    override fun toStringProps(): String {
        return "concurrency=$concurrency"
    }

    protected override suspend fun collectTo(collector: CollectionView<T>) {
        val semaphore: RateLimiter = DispatcherConfig(concurrency, 0)
        val adapter: FlowCollectorAdapter<T> = FlowCollectorAdapter<T>(collector)
        // Captured once so emit can stop taking new inner flows after the collecting coroutine is
        // no longer active.
        val job: Job? = coroutineContext[Job]
        flows.collect(MergeCollector(job, semaphore, collector, adapter))
    }

    protected override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): CombinedFlow<T> {
        // The copy keeps the same outer flow and concurrency limit; only the context and buffer
        // settings change.
        return ConcurrentFlowMerge<T>(flows, concurrency, context, capacity, onBufferOverflow)
    }

    override fun produceChannel(
        scope: CoroutineContextProvider
    ): Channel<T> {
        return CollectionUtils2.produce(scope, context, capacity, collectBlock())
    }

    private class MergeCollector<T> internal constructor(
        private val job: Job?,
        private val rateLimiter: RateLimiter,
        private val collector: CollectionView<T>,
        private val adapter: FlowCollectorAdapter<T>
    ) : FlowCollector<FlowProducer<T>> {
        @OptIn(InternalCoroutinesApi::class)
        override suspend fun emit(value: FlowProducer<T>) {
            // Checked before a permit is taken, so a cancelled collection throws instead of
            // waiting for a slot or launching more inner collections.
            if (job != null && !job.isActive) throw job.getCancellationException()
            // The permit is taken before the launch, and this is what bounds how many inner
            // collections are in flight at once.
            rateLimiter.acquire()
            // Each inner flow is collected in its own coroutine; the permit is returned when it ends.
            CollectionUtils2.launch(collector) {
                try {
                    value.collect(adapter)
                } finally {
                    // Releasing in finally returns the permit even when an inner flow fails or is
                    // cancelled; without it the permit pool would shrink and the merge could
                    // stall.
                    rateLimiter.release()
                }
            }
        }
    }
}
