/*
 * Defines the localized trivia deck class at schema version 116: a string primary key, three text
 * fields and a list of trivia questions. The realm's schema is taken once, at construction,
 * because the list field has to be linked to the question class in that schema. The callback
 * passed to register adds the fields in the order shown and returns Unit, as Kotlin's Function1
 * requires.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The schema step of RealmTriviaLocalizedDeck, which came when the deck's texts and questions
 * moved into one deck per language (the deck's own step at the same version links to it).
 */
public final class TriviaLocalizedDeckMigration extends Lambda implements Function1 {
    public final RealmSchema schema;

    public TriviaLocalizedDeckMigration(DynamicRealm realm) {
        super(1);
        this.schema = realm.schema;
    }

    @Override
    public Object invoke(Object obj) {
        RealmSchemaBuilder realmSchemaBuilder = (RealmSchemaBuilder) obj;
        Intrinsics.checkNotNullParameter(realmSchemaBuilder, "$receiver");
        realmSchemaBuilder.register(116L, (Function1<RealmSchemaBuilder.ClassBuilder, Unit>) builder -> {
            builder.addField("id", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
            builder.addField("name", Reflection.getOrCreateKotlinClass(String.class));
            builder.addField("description", Reflection.getOrCreateKotlinClass(String.class));
            builder.addField("languageCode", Reflection.getOrCreateKotlinClass(String.class));
            // The schema is passed along because this field refers to another class, the trivia
            // question, rather than to a plain value type.
            builder.addListField(schema, "questions", Reflection.getOrCreateKotlinClass(RealmTriviaQuestion.class));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
