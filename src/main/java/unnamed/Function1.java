/*
 * Kotlin one-argument function type re-declared with a typed invoke.
 */
package unnamed;

public interface Function1<Input, R> extends kotlin.jvm.functions.Function1<Input, R>
{
    R invoke(Input input);
}
