/*
 * A single-argument function, shared through INSTANCE, that takes a RealmSchemaBuilder receiver,
 * registers DeckSchemaInit under key 138 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverLambda extends Lambda implements Function1 {
    public static final ReceiverLambda INSTANCE = new ReceiverLambda();

    public ReceiverLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast runs before the null check, so a receiver of the wrong type throws
        // ClassCastException first.
        RealmSchemaBuilder $receiver = (RealmSchemaBuilder) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.register(138L, DeckSchemaInit.INSTANCE);
        return Unit.INSTANCE;
    }
}
