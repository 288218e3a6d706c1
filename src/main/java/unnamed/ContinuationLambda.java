/*
 * Abstract coroutine lambda that stores a fixed arity for getArity and passes its continuation,
 * possibly null, to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class ContinuationLambda extends RD1 implements LE1<Object> {
    private final int arity;

    public ContinuationLambda(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a completion attached the superclass text is used; otherwise ZE1.a renders the
        // lambda itself.
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = ZE1.a.a(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "Reflection.renderLambdaToString(this)");
        return rendered;
    }

    public ContinuationLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
