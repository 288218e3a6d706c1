/*
 * A shared Callable that returns the registry entry stored under "common". Reading
 * ComponentRegistrar2.component first makes that class initialize before the lookup.
 */
package unnamed;

import com.google.firebase.components.Component;

import java.util.concurrent.Callable;

public final class CommonCallable implements Callable {
    public static final Callable INSTANCE = new CommonCallable();

    @Override
    public final Object call() {
        Component<?> component = ComponentRegistrar2.component;
        return ComponentRegistry.instance.get("common");
    }
}
