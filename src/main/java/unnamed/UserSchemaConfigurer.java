/*
 * Schema step applied to a class builder: it adds a String primary-key field and a String
 * displayName field, then returns Unit. One shared INSTANCE is exposed, since the lambda holds no
 * state.
 */
package unnamed;

import io.realm.FieldAttribute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSchemaConfigurer extends Lambda implements Function1 {

	public static final UserSchemaConfigurer INSTANCE = new UserSchemaConfigurer();

		public UserSchemaConfigurer() {
	        super(1);
	    }

		public Object invoke(Object p1) {
			// The argument must be a RealmSchemaBuilder.ClassBuilder; any other type fails the
			// cast, and null fails the parameter check.
			final RealmSchemaBuilder.ClassBuilder $receiver = (RealmSchemaBuilder.ClassBuilder)p1;
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			$receiver.addField("", Reflection.getOrCreateKotlinClass(String.class), FieldAttribute.PRIMARY_KEY);
			$receiver.addField("displayName", Reflection.getOrCreateKotlinClass(String.class));
			return Unit.INSTANCE;
		}
	}
