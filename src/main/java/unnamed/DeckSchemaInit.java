/*
 * Kotlin function object, shared as one INSTANCE, that declares a schema class on the builder it
 * is given. The class gets a String primary key named id, three more String fields and one list of
 * Strings. It returns Unit.
 */
package unnamed;

import io.realm.FieldAttribute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeckSchemaInit extends Lambda<Unit> implements Function1<RealmSchemaBuilder.ClassBuilder, Unit> {
    public static final DeckSchemaInit INSTANCE = new DeckSchemaInit();

    public DeckSchemaInit() {
        // Arity 1 matches the single builder argument that invoke takes.
        super(1);
    }

    @Override
    public final Unit invoke(RealmSchemaBuilder.ClassBuilder builder) {
        builder.addField("id", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
        builder.addField("name", Reflection.getOrCreateKotlinClass(String.class));
        builder.addField("deckDescription", Reflection.getOrCreateKotlinClass(String.class));
        builder.addField("language", Reflection.getOrCreateKotlinClass(String.class));
        builder.addListField("ballotQuestions", Reflection.getOrCreateKotlinClass(String.class));
        return Unit.INSTANCE;
    }
}
