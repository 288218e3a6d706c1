/*
 * Abstract validator for values of type F that exposes a validity check and its rules.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class ValidatorBase<F> {

    public abstract Continuation<Unit>[] getRules(F it);

    public abstract boolean isValid(F it);
}
