/*
 * Collects the flow in the given scope from construction onward, passing each value to the
 * collector, until dispose cancels that entire scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class FlowDisposable<T : Any>(val flow: Flow<out T>, val collector: (T) -> Unit, val scope: CoroutineScope) : Disposable2 {

    init {
        scope.launch {
            flow.collect {
                collector(it)
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
