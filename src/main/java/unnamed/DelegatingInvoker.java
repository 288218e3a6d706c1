/*
 * A Kotlin no-argument function: invoke runs the callback reached through outer.owner.serializer
 * and returns Unit, and super(0) declares arity zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegatingInvoker extends Lambda implements Function0 {
    public final SerializerOwner outer;

    @Override
    public Object invoke() {
        this.outer.owner.serializer.callback.invoke();
        return Unit.INSTANCE;
    }

    public DelegatingInvoker(SerializerOwner serializerOwner) {
        super(0);
        this.outer = serializerOwner;
    }
}
