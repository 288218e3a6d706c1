package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One-argument function that unboxes its Boolean argument and always returns Unit.INSTANCE.
 */
public final class IgnoreBooleanFunction extends Lambda implements Function1 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction();

    public IgnoreBooleanFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
