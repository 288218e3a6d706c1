/*
 * Firebase component factory that builds a PublicUserProvider from the UserService fetched from
 * the component container; INSTANCE is the shared factory.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class PublicUserFactoryProvider implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new PublicUserFactoryProvider();

    @Override
    public final Object create(ComponentContainer serviceLocator) {
        return new PublicUserProvider(serviceLocator.get(UserService.class));
    }
}
