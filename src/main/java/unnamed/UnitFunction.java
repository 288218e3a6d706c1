/*
 * Casts its input to ProtoMessageImpl and returns dynamicMethod(4, null, null).
 */
package unnamed;

import java.util.function.Function;

public final class UnitFunction implements Function {

    @Override
    public final Object apply(Object it) {
        return ((ProtoMessageImpl) it).dynamicMethod(4, null, null);
    }
}
