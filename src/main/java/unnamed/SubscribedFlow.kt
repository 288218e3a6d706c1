/*
 * A flow collector whose emit throws, and whose onSubscription builds an SI1 from the current
 * coroutine context and calls releaseIntercepted on it in a finally block after its body throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SubscribedFlowCollector<T> : FlowCollector<T> {
  override suspend fun emit(value: T) {
    throw NullPointerException()
  }

  suspend fun onSubscription() {
    val safeCollector = SI1<T>(null, coroutineContext)
    try {
      throw NullPointerException()
    } finally {
      safeCollector.releaseIntercepted()
    }
  }
}
