/*
 * Feeds connection events into a shared ConnectionManager. Each event takes the manager's lock, so
 * the stored result, the suspension flag and the state update change together. Connecting and
 * failing both store a result and have the manager recompute its state. Suspension toggles a flag,
 * so two suspensions in a row are handled differently.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacksImpl implements ClientConnectionCallbacks {
  public final ConnectionManager connectionManager;

  /**
   * The LockedRunnable argument is not stored.
   */
  public ConnectionCallbacksImpl(ConnectionManager connectionManager, LockedRunnable lockedRunnable) {
    this.connectionManager = connectionManager;
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    this.connectionManager.lock.lock();
    try {
      // Success stores ConnectionResult.i in the same field that a failure fills, so updateState
      // works from one field for both outcomes.
      this.connectionManager.connectionResult = ConnectionResult.i;
      ConnectionManager.updateState(this.connectionManager);
    } finally {
      this.connectionManager.lock.unlock();
    }
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    this.connectionManager.lock.lock();
    try {
      this.connectionManager.connectionResult = connectionResult;
      ConnectionManager.updateState(this.connectionManager);
    } finally {
      this.connectionManager.lock.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int i, boolean z) {
    this.connectionManager.lock.lock();
    try {
      // A first suspension only sets the flag and notifies connectionCallbacks. A second one
      // clears the flag, notifies callbacks with both arguments and drops the stored result and
      // the pending result.
      if (this.connectionManager.suspended) {
        this.connectionManager.suspended = false;
        this.connectionManager.callbacks.onConnectionSuspended(i, z);
        this.connectionManager.connectionResult = null;
        this.connectionManager.pendingResult = null;
        return;
      }
      this.connectionManager.suspended = true;
      this.connectionManager.connectionCallbacks.onConnectionSuspended(i);
    } finally {
      this.connectionManager.lock.unlock();
    }
  }
}
