/*
 * An abstract iJ1 that is also a Function1 from Throwable to Unit and requires subclasses to
 * define v.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class pG1 extends iJ1 implements Function1<Throwable, Unit> {
    public abstract void v(Throwable cause);
}
