package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ConditionalInvocation extends Lambda implements Thunk {
    public final Thunk action;
    public final BooleanHolder condition;

    @Override
    public Object invoke() {
        // The flag is read at each call, so the action runs only if it is true at that moment.
        if (condition.value) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalInvocation(Thunk action, BooleanHolder condition) {
        super(0);
        this.action = action;
        this.condition = condition;
    }
}
