/*
 * A shared, stateless factory that fetches the FirebaseInstanceId from the component container and
 * returns it wrapped in a Registrar.a.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class FirebaseInstanceIdComponentFactory implements ComponentFactory {
  public static final ComponentFactory instance = new FirebaseInstanceIdComponentFactory();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new Registrar.a(componentContainer.get(FirebaseInstanceId.class));
  }
}
