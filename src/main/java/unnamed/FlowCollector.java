package unnamed;

import kotlin.Unit;

public interface FlowCollector<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
