/*
 * Exposes FlowCollector.emit as a three-argument function object. The static initializer builds a
 * function reference whose invoke casts its first argument to a FlowCollector and passes the value
 * and continuation to emit. The reference is checked as a three-argument function and stored in
 * emitter, so callers can pass emit wherever a Function3 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.TypeIntrinsics;

public final class FlowEmitterHolder {
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitter;

    static {
        // Function reference to FlowCollector.emit.
        final class EmitReference extends FunctionReferenceImpl implements Function3 {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return ((FlowCollector) o).emit(o1, (Continuation) o2);
            }

            public EmitReference() {
                super(3, FlowCollector.class, "emit",
                        "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            }
        }
        EmitReference reference = new EmitReference();
        // Confirms the reference has arity three before the unchecked cast to Function3 below.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(reference, 3);
        emitter = (Function3) reference;
    }
}
