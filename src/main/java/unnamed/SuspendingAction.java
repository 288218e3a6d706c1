package unnamed;

import kotlin.Unit;

public abstract class SuspendingAction<T> {
	public abstract Object execute(T value, Continuation<? super Unit> continuation);
}
