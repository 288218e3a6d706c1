/*
 * Kotlin function object that takes a RealmSchemaBuilder receiver, registers a MigrationBlock
 * built from this initializer under the key 143L, and returns Unit. The DynamicRealm passed to the
 * constructor stays in session, where the block can reach it through this object.
 */
package unnamed;

import io.realm.DynamicRealm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchemaInitializer extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) object;
        Intrinsics.checkParameterIsNotNull(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(143L, new MigrationBlock(this));
        return Unit.INSTANCE;
    }

    public final DynamicRealm session;

    public SchemaInitializer(DynamicRealm session) {
        // super(1) gives the Kotlin Lambda its arity of one argument.
        super(1);
        this.session = session;
    }
}
