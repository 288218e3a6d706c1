package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// Keeps the side flow collected in the background while the target flow is forwarded to the collector
suspend inline fun sidecarFlowCollector(
    source: Flow<Any>,
    target: PreviousValueRef<Flow<Any>>,
    collector: FlowCollector<Any>
) {
    // The scope does not return until the launched side collection finishes too, so a side flow
    // that never completes keeps this call suspended.
    coroutineScope {
        launch {
            source.collect()
        }
        // Only the target's value read at this moment is collected; a later change to the
        // reference does not switch flows.
        target.value.collect { value ->
            collector.emit(value)
        }
    }
}
