package unnamed;

import android.content.Context;

public final class ContextDependencyFactory implements ObjectFactory {
    public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

    /**
     * Each call builds a new dependency from the locator's Context.
     */
    @Override public Object create(ServiceLocator slc) {
        return new ContextDependency(slc.get(Context.class));
    }
}
