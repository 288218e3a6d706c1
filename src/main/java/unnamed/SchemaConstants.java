package unnamed;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The later schema steps of RealmKaraokeFavoriteTitleModel, after the song fields of version 134.
 */
public final class SchemaConstants {
    /** Adds the song's mix type. */
    public static final Function1<RealmSchemaBuilder.ClassBuilder, Unit> FIELD_ONE = builder -> {
        builder.addField("mixType", Reflection.getOrCreateKotlinClass(String.class));
        return Unit.INSTANCE;
    };

    /** Adds when the title was made a favorite. */
    public static final Function1<RealmSchemaBuilder.ClassBuilder, Unit> FIELD_TWO = builder -> {
        builder.addField("favoriteAt", Reflection.getOrCreateKotlinClass(Date.class));
        return Unit.INSTANCE;
    };

    /**
     * Version 137's step: no file tells what it changed, and the model's schema (its proxy) holds no
     * field beyond the two above, so it leaves the class as it is.
     */
    public static final Function1<RealmSchemaBuilder.ClassBuilder, Unit> FIELD_THREE = builder -> Unit.INSTANCE;
}
