package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClientStateSupplier extends Lambda implements Function0<String> {
  public final SyncManager syncManager;

  @Override
  public String invoke() {
    return syncManager.getCurrentUserId();
  }

  public ClientStateSupplier(SyncManager syncManager) {
    super(0);
    this.syncManager = syncManager;
  }
}
