package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counts the reactions emitted by [reactions] between the events of [reactionSource].
 * Each event is emitted together with the counts gathered before it, after which
 * the counts start again from zero.
 *
 * When collection ends, [callback] receives the last event and the counts gathered after it, if any.
 */
fun joinFlowWithCountMapOfReactions(
    reactions: Flow<String>,
    reactionSource: ValueHolder<Flow<RoomChangeEvent?>>,
    callback: ((event: RoomChangeEvent, reactions: Map<String, Int>) -> Unit)? =
        null
): Flow<Pair<RoomChangeEvent?, Map<String, Int>>> = flow {
    val reactionCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val latestEvent = MutableStateFlow<RoomChangeEvent?>(null)
    val mutex = Mutex()
    try {
        coroutineScope {
            val reactionsJob = launch {
                try {
                    reactions.collect { r ->
                        mutex.withLock {
                            // A fresh copy is stored rather than mutating in place, so a map
                            // already emitted never changes afterwards.
                            val map = reactionCounts.value.toMutableMap()
                            // First reaction of a kind stores 1; later ones add 1, e.g.
                            // "a","a","b" gives {a=2, b=1}.
                            map.merge(r, 1, Int::plus)
                            reactionCounts.value = map
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancelling the whole scope stops the source collection too, so the join ends
                    // instead of waiting on the source.
                    this@coroutineScope.cancel(e)
                }
            }
            reactionSource.value.collect { change ->
                mutex.withLock {
                    val reactionMap = reactionCounts.value
                    reactionCounts.value = emptyMap()
                    latestEvent.value = change
                    emit(Pair(change, reactionMap))
                }
            }
            reactionsJob.cancel()
        }
    } catch (e: CancellationException) {
        // cancellation ends the join; the remaining counts are reported below
    }
    // Reached after source collection ends or the scope is cancelled; the callback fires only when
    // an event was seen and reactions arrived after it.
    val change = latestEvent.value
    if (change != null) {
        if (reactionCounts.value.isNotEmpty()) callback?.invoke(change, reactionCounts.value)
    }
}
