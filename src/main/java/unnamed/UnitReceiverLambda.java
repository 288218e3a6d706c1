/*
 * Singleton Kotlin one-argument function that requires a non-null Receiver argument and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitReceiverLambda extends Lambda implements Function1 {
    public static final UnitReceiverLambda $RECEIVER = new UnitReceiverLambda();

    public UnitReceiverLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws here, and a non-Receiver argument throws ClassCastException at
        // the cast.
        Intrinsics.checkNotNullParameter((Receiver) obj, "$receiver");
        return Unit.INSTANCE;
    }
}
