/*
 * Static no-op bodies for the six DefaultLifecycleObserver callbacks. Each one takes the observer
 * as _this plus the lifecycle owner and ignores both, so calling any of them, in any order or
 * repeatedly, has no effect.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("WeakerAccess")
public final class LifecycleDefaults {
    public static void $default$onDestroy(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }
    public static void $default$onCreate(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onStart(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onResume(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onPause(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onStop(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }
}
