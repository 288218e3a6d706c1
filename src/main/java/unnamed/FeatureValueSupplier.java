package unnamed;

import java.util.List;

public final class FeatureValueSupplier implements Provider4 {

    public static final Provider4 INSTANCE = new FeatureValueSupplier();

    @Override
    public final Object get() {
        // Touching the registry makes sure it is initialized
        List flags = FlagRegistry.flags;
        return ((FeatureProto) FeatureProtoHolder.instance.get()).getFlags();
    }
}
