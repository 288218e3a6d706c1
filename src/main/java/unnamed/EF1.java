/*
 * A sequence that yields only the elements of a whose predicate c returns b, so b true keeps
 * matches and false keeps the rest; each iterator() starts a new pass over a.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class EF1<T> implements FF1<T> {
    public final FF1<T> a;
    public final boolean b;
    public final Function1<T, Boolean> c;

    public EF1(FF1<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        a = (FF1<T>) sequence;
        this.b = sendWhen;
        c = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new EF1$a(this);
    }
}
