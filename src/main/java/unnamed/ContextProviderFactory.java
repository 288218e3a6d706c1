package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements ObjectFactory {
    public static final ObjectFactory INSTANCE = new ContextProviderFactory();

    @Override // unnamed.ObjectFactory
    public final Object create(ServiceLocator serviceLocator) {
        return new ContextProvider(serviceLocator.get(Context.class));
    }
}
