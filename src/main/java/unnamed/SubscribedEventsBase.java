/*
 * Abstract module whose subclasses must return the non-null set of event classes they subscribe
 * to.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class SubscribedEventsBase extends NoOpModule {

  @Deprecated
  @NonNull
  public abstract Set<Class<?>> getSubscribedClasses();
}
