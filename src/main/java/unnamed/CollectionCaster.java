/*
 * RxJava Function that casts its input to Collection; any other type throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.Collection;

public final class CollectionCaster implements Function {
    @Override
    public Object apply(Object input) throws Exception {
        return (Collection) input;
    }
}
