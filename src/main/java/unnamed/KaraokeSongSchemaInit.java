/*
 * Declares the fields of a Realm class when invoked with a class builder as receiver. It adds a
 * String primary key, several String fields, two int fields, a list of Strings, two Date fields
 * and a link to the karaoke artist model. It then returns Unit, as a Kotlin Function1 must.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;

import java.util.Date;

public final class KaraokeSongSchemaInit extends Lambda implements Function1 {
    public final ConfigRegistrar owner;

    @Override
    public Object invoke(Object receiver) {
        // The receiver arrives untyped through Function1, so a builder of another type makes this
        // cast throw ClassCastException. A null receiver passes the cast but fails the parameter
        // check below.
        RealmSchemaBuilder.ClassBuilder builder = (RealmSchemaBuilder.ClassBuilder)receiver;

        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Only this field carries the primary-key attribute; every other field is added without
        // attributes.
        builder.addField("", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
        builder.addField("name", Reflection.getOrCreateKotlinClass(String.class));
        builder.addField("category", Reflection.getOrCreateKotlinClass(String.class));
        builder.addField("year", Reflection.getOrCreateKotlinClass(Integer.TYPE));
        builder.addField("genre", Reflection.getOrCreateKotlinClass(String.class));
        builder.addField("durationInSeconds", Reflection.getOrCreateKotlinClass(Integer.TYPE));
        builder.addField("language", Reflection.getOrCreateKotlinClass(String.class));
        builder.addListField("vuids", Reflection.getOrCreateKotlinClass(String.class));
        builder.addField("createdAt", Reflection.getOrCreateKotlinClass(Date.class));
        builder.addField("updatedAt", Reflection.getOrCreateKotlinClass(Date.class));
        // The link field needs the schema reached through the owning registrar's handler, which is
        // why the constructor keeps the registrar.
        builder.addLinkField(this.owner.handler.schema, "artist", Reflection.getOrCreateKotlinClass(RealmKaraokeArtistModel.class));
        return Unit.INSTANCE;
    }
    public KaraokeSongSchemaInit(ConfigRegistrar registrar) {
        // Arity 1 matches the single receiver that invoke takes.
        super(1);
        this.owner = registrar;
    }
}
