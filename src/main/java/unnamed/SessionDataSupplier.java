package unnamed;

import java.util.List;

public final class SessionDataSupplier implements Provider4 {
    public static final Provider4 instance = new SessionDataSupplier();

    @Override
    public final Object get() {
        // reads ConfigHolder first, which loads that class
        List list = ConfigHolder.entries;
        Object obj = SessionDataHolder.instance.get();
        return ((SessionSnapshot) obj).get();
    }
}
