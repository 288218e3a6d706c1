package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The list's items now and again after each change, for as long as the flow is collected. */
fun <T> ObservableList<T>.asFlow(): Flow<List<T>> = callbackFlow {
    val listener = ObservableList.DiffResultListener { trySend(values) }
    addListener(listener, true)
    awaitClose { removeListener(listener) }
}
