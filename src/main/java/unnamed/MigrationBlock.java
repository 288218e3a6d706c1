package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The schema step of RealmLinkedAccount: its link to the Epic account, in the schema that the
 * initializer's realm holds.
 */
public final class MigrationBlock extends Lambda implements Function1 {
    public final SchemaInitializer owner;

    public MigrationBlock(SchemaInitializer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder.ClassBuilder builder = (RealmSchemaBuilder.ClassBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.addLinkField(this.owner.session.schema, "epicAccount", Reflection.getOrCreateKotlinClass(RealmEpicAccount.class));
        return Unit.INSTANCE;
    }
}
