package unnamed;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The schema steps of RealmTriviaDeck: the first deck schema, then the split of its texts and
 * questions into localized decks. Holds the realm whose schema the steps link into.
 */
public final class TriviaDeckMigration extends Lambda implements Function1 {
    public final DynamicRealm realm;
    public final RealmSchema schema;

    public TriviaDeckMigration(DynamicRealm realm) {
        super(1);
        this.realm = realm;
        this.schema = realm.schema;
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) obj;
        Intrinsics.checkNotNullParameter(realmSchemaBuilder, "$receiver");
        // The versions are the free ones between the trivia question (109) and later game steps.
        realmSchemaBuilder.register(113L, new TriviaSchemaInit(0, this));
        realmSchemaBuilder.register(116L, new TriviaSchemaInit(1, this));
        return Unit.INSTANCE;
    }
}
