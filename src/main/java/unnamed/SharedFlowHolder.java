/*
 * Holds a read-only Flow. When built from a MutableSharedFlow, it also keeps that mutable flow and
 * exposes it read-only through asSharedFlow. The Flow constructor leaves mutableFlow null, so code
 * that uses mutableFlow must handle null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public class SharedFlowHolder<T> {
  public final Flow<T> readOnlyFlow;
  public MutableSharedFlow<T> mutableFlow;

  public SharedFlowHolder(MutableSharedFlow<T> mutableSharedFlow) {
    Intrinsics.checkNotNullParameter(mutableSharedFlow, "mutableSharedFlow");
    readOnlyFlow = FlowKt.asSharedFlow(mutableSharedFlow);
    mutableFlow = mutableSharedFlow;
  }

  public SharedFlowHolder(Flow<? extends T> readOnlyFlow) {
    this.readOnlyFlow = (Flow<T>) readOnlyFlow;
  }
}
