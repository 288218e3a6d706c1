// Stand-in for Realm's native engine, which can't run on the JVM: names the classes of a schema.
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RealmModule {
    Class<?>[] classes() default {};
}
