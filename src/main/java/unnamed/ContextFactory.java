/*
 * Firebase component factory that fetches the Context registered in the container and wraps it in
 * a ContextComponent. INSTANCE is a shared instance with no state.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

public final class ContextFactory implements ComponentFactory {

  public static final ComponentFactory INSTANCE = new ContextFactory();

  @Override
  public final Object create(ComponentContainer serviceLocator) {
    return new ContextComponent(serviceLocator.get(Context.class));
  }
}
