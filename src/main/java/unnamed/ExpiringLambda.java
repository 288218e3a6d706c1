/*
 * One-argument Kotlin lambda, shared through INSTANCE, that takes a RealmSchemaBuilder receiver,
 * registers AgreementSchema.INSTANCE under key 144L and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiringLambda extends Lambda implements Function1 {
    public static final ExpiringLambda INSTANCE = new ExpiringLambda();

    public ExpiringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) obj;
        // A null receiver throws here, before anything is registered.
        Intrinsics.checkNotNullParameter(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(144L, AgreementSchema.INSTANCE);
        return Unit.INSTANCE;
    }
}
