package unnamed;

import kotlin.jvm.functions.Function3;

public final class UnitFunction implements Function3 {

    @Override
    public final Object apply(Object it) {
        // Delegates to dynamicMethod with selector 4 and null arguments.
        return ((ProtoMessageImpl) it).dynamicMethod(4, null, null);
    }
}
