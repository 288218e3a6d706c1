/*
 * One-argument lambda that receives a RealmSchemaBuilder and registers UserSchemaConfigurer with
 * it under the key 143, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleBlock extends Lambda implements Function1 {
    public static final ScheduleBlock INSTANCE = new ScheduleBlock();

    public ScheduleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder)o;
        // A non-builder argument fails the cast above; a null one throws here, before register
        // runs.
        Intrinsics.checkParameterIsNotNull(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(143L, UserSchemaConfigurer.INSTANCE);
        return Unit.INSTANCE;
    }
}
