/*
 * Component factory that builds a ContextDependency from the Android Context taken from the
 * Firebase component container, exposed as one shared instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

public final class ContextDependencyFactory implements ComponentFactory {
    public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

    @Override public Object create(ComponentContainer slc) {
        return new ContextDependency(slc.get(Context.class));
    }
}
