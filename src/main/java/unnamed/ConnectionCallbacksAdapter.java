/*
 * Presents an ApiClientImpl as a ConnectionState: the connected flag is read from the client on
 * each call, and the connection hint is always null.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacksAdapter implements ConnectionEventManager.ConnectionState {
  public final ApiClientImpl connectionClient;

  public ConnectionCallbacksAdapter(ApiClientImpl connectionClient) {
    this.connectionClient = connectionClient;
  }

  @Override
  public final boolean isConnected() {
    return this.connectionClient.isConnected();
  }

  @Override
  public final Bundle getConnectionHint() {
    return null;
  }
}
