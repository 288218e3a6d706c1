/*
 * Resolves analytics consent for one SDK by checking a process-wide ConsentStore twice, once for
 * the SDK name and once for the "fire-global" key. The two answers combine into one of four Result
 * values.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class AnalyticsConsentProvider implements ConsentProvider {

  public ConsentStore store;

  public AnalyticsConsentProvider(Context context) {
    ConsentStore instance;
    // Lazily creates the shared store
    synchronized (ConsentStore.class) {
      // The class lock makes sure only one ConsentStore is ever built, even when several providers
      // are created on different threads.
      if (ConsentStore.instance == null) {
        ConsentStore.instance = new ConsentStore(context);
      }
      instance = ConsentStore.instance;
    }
    store = instance;
  }

  @NonNull
  @Override
  public Result resolveConsent(@NonNull String sdk) {
    // Both checks use this single timestamp, so they are judged at the same moment.
    long currentTime = System.currentTimeMillis();
    boolean sdkAllowed = store.isAllowed(sdk, currentTime);
    ConsentStore globalStore = store;
    boolean globalAllowed;
    synchronized (globalStore) {
      globalAllowed = globalStore.isAllowed("fire-global", currentTime);
    }

    // Both allowed gives COMBINED. Only the global key gives GLOBAL, only the SDK gives SDK, and
    // neither gives NONE.
    if (sdkAllowed && globalAllowed) {
      return Result.COMBINED;
    } else if (globalAllowed) {
      return Result.GLOBAL;
    } else if (sdkAllowed) {
      return Result.SDK;
    } else {
      return Result.NONE;
    }
  }
}
