package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoteCastFunction extends Lambda implements Function1 {
    public static final NoteCastFunction INSTANCE = new NoteCastFunction();

    public NoteCastFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        GD1.a element = (GD1.a) obj;
        return (KeyedCloseable) (!(element instanceof KeyedCloseable) ? null : element);
    }
}
