package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClientStateSupplier extends Lambda implements Function0 {
  public final SyncManager syncManager;

  @Override
  public Object invoke() {
    return syncManager.getClientState();
  }

  public ClientStateSupplier(SyncManager syncManager) {
    super(0);
    this.syncManager = syncManager;
  }
}
