/*
 * Collects upstream into a shared flow when the sharing strategy says to: at once for Eagerly,
 * after the first subscriber for Lazily, and otherwise by following commands derived from the
 * subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand.START
import kotlinx.coroutines.flow.SharingCommand.STOP
import kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.SharingStarted.Companion.Lazily
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

suspend fun <T> LaunchSharingCoroutine(
    upstream: Flow<T>,
    shared: MutableSharedFlow<T>,
    started: SharingStarted,
    initialValue: T
) = if (started === Eagerly) {
    upstream.collect(shared)
} else if (started === Lazily) {
    // Wait for the first subscriber before collecting
    shared.subscriptionCount.first { it > 0 }
    upstream.collect(shared)
} else {
    // Repeated identical commands are dropped, so a second START does not restart collection.
    started.command(shared.subscriptionCount)
        .distinctUntilChanged()
        .mapLatest {
            when (it) {
                // mapLatest cancels this collection when a new command arrives, which is how STOP
                // ends it.
                START -> upstream.collect(shared)
                STOP -> {}
                STOP_AND_RESET_REPLAY_CACHE -> {
                    val value = initialValue
                    // NullMarker stands for no initial value, so the replay cache is cleared
                    // instead of emitting.
                    if (value === NullMarker) shared.resetReplayCache() else shared.tryEmit(value)
                }
            }
        }
        .buffer(0)
        .collect()
}
