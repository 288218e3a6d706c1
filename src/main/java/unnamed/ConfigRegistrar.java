/*
 * One-argument Kotlin lambda that takes a RealmSchemaBuilder as its receiver, registers four
 * entries under keys 134 to 137 and returns Unit. Three of the entries are shared SchemaConstants
 * values. The first is built from this lambda itself, which gives KaraokeSongSchemaInit access to
 * the stored DynamicRealm.
 */
package unnamed;

import io.realm.DynamicRealm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigRegistrar extends Lambda implements Function1 {
    public final DynamicRealm handler;

    @Override 
    public Object invoke(Object obj) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) obj;
        Intrinsics.checkNotNullParameter(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(134L, new KaraokeSongSchemaInit(this));
        realmSchemaBuilder.register(135L, SchemaConstants.FIELD_ONE);
        realmSchemaBuilder.register(136L, SchemaConstants.FIELD_TWO);
        realmSchemaBuilder.register(137L, SchemaConstants.FIELD_THREE);
        return Unit.INSTANCE;
    }

    public ConfigRegistrar(DynamicRealm configHandler) {
        // Arity 1 matches the single receiver that invoke casts.
        super(1);
        this.handler = configHandler;
    }
}
