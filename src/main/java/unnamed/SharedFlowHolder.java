package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SharedFlowHolder<T> {
  public final FlowProducer<T> readOnlyFlow;
  public MutableSharedFlow<T> mutableFlow;

  public SharedFlowHolder(MutableSharedFlow<T> mutableSharedFlow) {
    Intrinsics.checkNotNullParameter(mutableSharedFlow, "mutableSharedFlow");
    readOnlyFlow = new DelegatingWrapper2(mutableSharedFlow);
    mutableFlow = mutableSharedFlow;
  }

  /**
   * This constructor leaves mutableFlow null; only the other one sets a writable flow.
   */
  public SharedFlowHolder(FlowProducer<? extends T> readOnlyFlow) {
    this.readOnlyFlow = (FlowProducer<T>) readOnlyFlow;
  }
}
