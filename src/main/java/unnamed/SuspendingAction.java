/*
 * Base for actions taking a value and a continuation, returning an Object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendingAction<T> {
	public abstract Object execute(T value, Continuation<? super Unit> continuation);
}
