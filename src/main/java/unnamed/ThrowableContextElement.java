/*
 * Coroutine context element that carries a Throwable under its own single key. Every context
 * operation delegates to CoroutineContext.Element.DefaultImpls, so the element behaves as a
 * one-element context. get returns this for the matching key, minusKey removes it, and plus merges
 * it with another context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;

public final class ThrowableContextElement implements CoroutineContext.Element {
    /**
     * One shared key object. Lookups match by this key, so a context holds at most one
     * ThrowableContextElement at a time.
     */
    public static final Key key = new Key(null);
    public final Throwable cause;

    public static final class Key implements CoroutineContext.Key<ThrowableContextElement> {
        public Key(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ThrowableContextElement(Throwable th) {
        this.cause = th;
    }

    @Override // unnamed.CoroutineContext.Element, unnamed.CoroutineContext
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // operation is applied once, with this element as the only entry.
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    @Override // unnamed.CoroutineContext.Element, unnamed.CoroutineContext
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key2) {
        return CoroutineContext.Element.DefaultImpls.get(this, key2);
    }

    @Override // unnamed.CoroutineContext.Element
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override // unnamed.CoroutineContext.Element, unnamed.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key<?> key2) {
        // Gives the empty context when key2 is this element's key; otherwise gives this element
        // unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key2);
    }

    @Override // unnamed.CoroutineContext.Element, unnamed.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        // An element with the same key in coroutineContext replaces this one in the merged result.
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
