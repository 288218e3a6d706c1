/*
 * Typing interface with twelve parameter types and a result type; it extends Function2<R> and adds
 * no methods.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends Function2<R>
{
}
