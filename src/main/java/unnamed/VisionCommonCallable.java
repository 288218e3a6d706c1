/*
 * A shared Callable that returns whatever ComponentRegistry has registered under "vision-common".
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class VisionCommonCallable implements Callable {
    public static final Callable INSTANCE = new VisionCommonCallable();

    @Override
    public final Object call() {
        List<String> names = VisionCommonLibraries.names;
        return ComponentRegistry.INSTANCE.lookup("vision-common");
    }
}
