/*
 * Feeds a flow collector from an observable list's snapshot, followed by the lists that arrive on
 * a channel.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

// Emits the current values first, then every list received from the channel until it closes
suspend inline fun notesAsFlowCollector(
    repository: ObservableList<Any>,
    requests: ReceiveChannel<List<Any>>,
    collector: FlowCollector<Any>
) {
    val notes = repository.values
    collector.emit(notes)
    var emitting = false
    try {
        for (list in requests) {
            emitting = true
            collector.emit(list)
            emitting = false
        }
    }
    catch (e: Exception) {
        // The flag tells where a failure arose: errors thrown inside emit, and cancellations,
        // propagate, while channel errors are logged and end collection normally.
        if (emitting || e is CancellationException) throw e
        Logger3.logThrowable(
            Log.ERROR,
            collector::class.java.getSimpleName(),
            e
        )
    }
}
