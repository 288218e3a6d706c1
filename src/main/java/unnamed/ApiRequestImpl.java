/*
 * Executes a Google API call by handing the client's service a callback stub wrapping this
 * request, through dispatchResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ApiRequestImpl extends ApiRequestBase {
  public ApiRequestImpl(GoogleApiClient client) {
    super(client);
  }

  @Override
  public final void execute(Api2.ApiClient apiClient) throws RemoteException {
    ((ApiService) ((ApiClientImpl2) apiClient).getService()).dispatchResult(new ApiCallbackStub(this));
  }
}
