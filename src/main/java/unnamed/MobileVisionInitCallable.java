/*
 * A shared, stateless Callable whose call only reads the static MobileVisionBase.i, which
 * initializes that class on first use, and returns null.
 */
package unnamed;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class MobileVisionInitCallable implements Callable {
    public static final Callable INSTANCE = new MobileVisionInitCallable();

    @Override
    public final Object call() {
        MlKitLogger logger = MobileVisionBase.i;
        return null;
    }
}
