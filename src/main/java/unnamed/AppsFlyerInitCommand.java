/*
 * Registers a package id and a second id with the backend as one asynchronous command. The
 * constructor builds the request body from both ids. execute sends it through the executor's API
 * client and keeps the pending request, so cancel can stop it. The callback ends the command: a
 * network error is wrapped in a SyncError and passed to fail, and a successful Unit result is
 * passed to succeed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

/**
 * Command that sends the AppsFlyer id of the application package.
 */
public final class AppsFlyerInitCommand extends TaskBase<Unit, SyncError> {

  public final RegisterAppsflyerIdRequest params;
  /**
   * Null until execute runs, which is why cancel checks it before cancelling.
   */
  public AsyncRequest<Unit> request;

  public AppsFlyerInitCommand(String applicationPackageId, String appsflyerId) {
    super(null);
    Intrinsics.checkNotNullParameter(applicationPackageId, "applicationPackageId");
    Intrinsics.checkNotNullParameter(appsflyerId, "appsflyerId");
    this.params = new RegisterAppsflyerIdRequest(applicationPackageId, appsflyerId);
    Maps.mapOf(new Pair<>("applicationPackageId", applicationPackageId), new Pair<>("appsflyerId", appsflyerId));
  }

  @Override
  public void cancel() {
    // Cancels the pending request before the base cancel runs; does nothing if
    // execute never ran.
    if (request != null) {
      request.cancel();
    }
    super.cancel();
  }

  @Override
  public void execute() {
    DataManager dataManager = this.executor;
    Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
    request = dataManager.apiClient.execute(params, new AsyncRequest.Callback() {
      @Override
      public void onError(NetworkError networkError) {
        Intrinsics.checkNotNullParameter(networkError, "error");
        AppsFlyerInitCommand.this.fail(new SyncError(networkError));
      }

      @Override
      public void onSuccess(Object result) {
        // The API client hands back the result untyped, and this cast assumes the request yields
        // Unit.
        Unit result2 = (Unit) result;
        Unit result3 = result2;
        AppsFlyerInitCommand.this.succeed(result3);
      }
    });
  }
}
