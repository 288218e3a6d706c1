/*
 * A one-argument singleton function that returns its coroutine context element as a KeyedCloseable
 * when it is one, and null otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoteCastFunction extends Lambda implements Function1 {
    public static final NoteCastFunction INSTANCE = new NoteCastFunction();

    public NoteCastFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CoroutineContext.Element fails this cast with
        // ClassCastException; null passes the cast and is returned as null.
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        return (KeyedCloseable) (!(element instanceof KeyedCloseable) ? null : element);
    }
}
