/*
 * Chooses the coroutine Main dispatcher once, during class initialization, from the available
 * MainDispatcherFactory implementations. The factory with the highest load priority creates it,
 * and a failure at any step ends in an exception.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {

  public static final boolean FAST_SERVICE_LOADER_ENABLED;

  public static final MainCoroutineDispatcher dispatcher;

  static {
    String property = ViewExtensions.systemProp("kotlinx.coroutines.fast.service.loader");
    // An absent property means true; any other value goes through Boolean.parseBoolean, so only
    // "true" in any letter case enables it.
    FAST_SERVICE_LOADER_ENABLED = property != null ? Boolean.parseBoolean(property) : true;
    dispatcher = loadMainDispatcher();
  }

  private static MainCoroutineDispatcher loadMainDispatcher() {
    List factories = ViewExtensions.toList(ViewExtensions.asSequence(DispatcherFactories.load()));
    // Pick the factory with the highest load priority; the first one wins on ties.
    Iterator iterator = factories.iterator();
    Object best;
    if (!iterator.hasNext()) {
      best = null;
    } else {
      best = iterator.next();
      if (iterator.hasNext()) {
        int loadPriority = ((MainDispatcherFactory) best).getLoadPriority();
        do {
          Object candidate = iterator.next();
          int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
          // With priorities [1, 3, 3] the second factory is chosen, and the third only equals it.
          if (loadPriority < candidatePriority) {
            best = candidate;
            loadPriority = candidatePriority;
          }
        } while (iterator.hasNext());
      }
    }
    MainDispatcherFactory factory = (MainDispatcherFactory) best;

    if (factory != null) {
      MainCoroutineDispatcher mainDispatcher;
      try {
        // The full factory list is passed along, not just the chosen factory.
        mainDispatcher = factory.createDispatcher(factories);
      } catch (Throwable e) {
        // The factory's hintOnError runs before the original throwable is rethrown unchanged.
        factory.hintOnError();
        throw e;
      }
      if (mainDispatcher != null) {
        return mainDispatcher;
      }
    }
    // Reached when there are no factories at all or when the chosen factory returns null.
    throw new IllegalStateException(
        "Module with the Main dispatcher is missing. " +
            "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
            "and ensure it has the same version as 'kotlinx-coroutines-core'"
    );
  }
}
