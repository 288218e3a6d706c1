/*
 * Callable that hands its AppConfig to the static AppConfig.release and returns null as its
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ReleaseCallable implements Callable {
    public final AppConfig target;

    public ReleaseCallable(AppConfig target) {
        this.target = target;
    }

    @Override public Object call() throws Exception {
        AppConfig.release(target);
        return null;
    }
}
