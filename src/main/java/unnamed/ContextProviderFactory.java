/*
 * Firebase component factory: each create call fetches the Context component from the container
 * and wraps it in a new ContextProvider. INSTANCE is one shared instance with no state of its own.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

public final class ContextProviderFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ContextProviderFactory();

    @Override // unnamed.ObjectFactory
    public final Object create(ComponentContainer serviceLocator) {
        return new ContextProvider(serviceLocator.get(Context.class));
    }
}
