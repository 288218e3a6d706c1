/*
 * Builds trivia deck schema steps as one function object whose id picks the branch. With id 0, it
 * defines the deck class fields from scratch. With id 1, it drops name, description and questions,
 * adds a localized deck list link, and deletes every stored deck. Both branches read the schema
 * from the migration passed as context, and any other id throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Reflection;

/**
 * One class serves two schema lambdas, picked by id; context must be the TriviaDeckMigration, or the
 * cast fails.
 */
public final class TriviaSchemaInit extends Lambda implements Function1 {
    public final Object context;
    public final int id;

    public TriviaSchemaInit(int id, Object context) {
        // The arity of one matches the single builder argument that invoke casts and uses.
        super(1);
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                // The argument must be a class builder; any other type fails at this cast, before
                // the null check runs.
                RealmSchemaBuilder.ClassBuilder builder = (RealmSchemaBuilder.ClassBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$receiver");
                // Because id is the primary key, each deck needs a unique id. Rank and price are
                // primitive int fields and free is a primitive boolean, so none of them can hold
                // null.
                builder.addField("id", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
                builder.addField("rank", Reflection.getOrCreateKotlinClass(Integer.TYPE));
                // skus is a list of strings rather than a single string field.
                builder.addListField("skus", Reflection.getOrCreateKotlinClass(String.class));
                builder.addField("name", Reflection.getOrCreateKotlinClass(String.class));
                builder.addField("description", Reflection.getOrCreateKotlinClass(String.class));
                builder.addField("imagePath", Reflection.getOrCreateKotlinClass(String.class));
                builder.addField("free", Reflection.getOrCreateKotlinClass(Boolean.TYPE));
                builder.addField("priceUsdCents", Reflection.getOrCreateKotlinClass(Integer.TYPE));
                builder.addField("colorPrimary", Reflection.getOrCreateKotlinClass(String.class));
                builder.addField("colorSecondary", Reflection.getOrCreateKotlinClass(String.class));
                // The questions link is resolved through the migration's schema, pointing at the
                // question class.
                builder.addLinkField(((TriviaDeckMigration) context).schema, "questions", Reflection.getOrCreateKotlinClass(RealmTriviaQuestion.class));
                return Unit.INSTANCE;
            case 1:
                RealmSchemaBuilder.ClassBuilder builder2 = (RealmSchemaBuilder.ClassBuilder) obj;
                Intrinsics.checkNotNullParameter(builder2, "$receiver");
                // Only these three fields are removed; any other existing deck fields stay in
                // place.
                builder2.removeField("name");
                builder2.removeField("description");
                builder2.removeField("questions");
                // The localized deck list link is added through the same schema. After the field
                // changes, all stored objects of the deck class are deleted by its simple class
                // name, so no old rows are carried into the new shape.
                builder2.addListField(((TriviaDeckMigration) context).schema, "localizedDeck", Reflection.getOrCreateKotlinClass(RealmTriviaLocalizedDeck.class));
                ((TriviaDeckMigration) context).realm.delete(RealmTriviaDeck.class.getSimpleName());
                return Unit.INSTANCE;
            default:
                // Any id other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
