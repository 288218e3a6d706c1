/*
 * Runtime-visible field annotation that carries a name and an optional alternate name, which
 * defaults to an empty string.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldAlias {
    String name();

    String alternate() default "";
}
