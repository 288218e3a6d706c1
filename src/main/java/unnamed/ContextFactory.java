package unnamed;

import android.content.Context;

public final class ContextFactory implements ObjectFactory {

  public static final ObjectFactory INSTANCE = new ContextFactory();

  @Override
  public final Object create(ServiceLocator serviceLocator) {
    // The Context is taken from the locator, so it must be registered there before this runs.
    return new ContextComponent(serviceLocator.get(Context.class));
  }
}
