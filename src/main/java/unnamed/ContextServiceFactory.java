/*
 * Builds a DataLoader from the Context, LoaderDependency and DataLoader.Config that the locator
 * supplies; the one shared factory is exposed as instance.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ComponentFactory {
  public static final ComponentFactory instance = new ContextServiceFactory();

  @Override
  public final Object create(ComponentLocator locator) {
    return new DataLoader(
        locator.get(Context.class),
        locator.get(LoaderDependency.class),
        locator.get(DataLoader.Config.class));
  }
}
