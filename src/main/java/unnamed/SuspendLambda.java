/*
 * Base for suspend lambdas that records their arity and chooses how they render as text.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends RestrictedSuspendCoroutine implements FunctionBase<Object> {
    public final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion continuation, the lambda renders through Kotlin's Reflection factory;
        // otherwise the coroutine's own text is used.
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.factory.renderLambdaToString(this);
            return renderLambdaToString;
        }
        String covariantCoroutine = super.toString();
        return covariantCoroutine;
    }

    public SuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }
}
