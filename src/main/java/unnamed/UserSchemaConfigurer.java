package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSchemaConfigurer extends Lambda implements Function1 {

	public static final UserSchemaConfigurer INSTANCE = new UserSchemaConfigurer();

		public UserSchemaConfigurer() {
	        super(1);
	    }

		public Object invoke(Object p1) {
			final RealmSchemaBuilder.ClassBuilder $receiver = (RealmSchemaBuilder.ClassBuilder)p1;
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			$receiver.addField("", Reflection.classOf(String.class), ColumnFlag.PRIMARY_KEY);
			$receiver.addField("displayName", Reflection.classOf(String.class));
			return Unit.INSTANCE;
		}
	}
