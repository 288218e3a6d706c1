/*
 * A zero-argument function that runs the wrapped action only if the shared BooleanHolder is true
 * at call time, so later changes to the holder take effect; it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConditionalInvocation extends Lambda implements Function0 {
    public final Function0 action;
    public final BooleanHolder condition;

    @Override
    public Object invoke() {
        if (condition.value) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalInvocation(Function0 action, BooleanHolder condition) {
        super(0);
        this.action = action;
        this.condition = condition;
    }
}
