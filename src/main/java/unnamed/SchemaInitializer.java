package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchemaInitializer extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) object;
        Intrinsics.checkParameterIsNotNull(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.onVersion(143L, new MigrationBlock(this));
        return Unit.INSTANCE;
    }

    public final RealmSharedSession session;

    public SchemaInitializer(RealmSharedSession session) {
        super(1);
        this.session = session;
    }
}
