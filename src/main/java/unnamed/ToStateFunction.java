/*
 * Shared single-argument function that filters by type: it returns its Context.Element2 argument
 * when it is a ContextElement and null otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToStateFunction extends Lambda implements Function1 {

    public static final ToStateFunction INSTANCE = new ToStateFunction();

    @Override
    public Object invoke(Object obj) {
        Context.Element2 element = (Context.Element2) obj;
        if (!(element instanceof ContextElement)) {
            element = null;
        }
        return (ContextElement) element;
    }

    public ToStateFunction() {
        super(1);
    }
}
