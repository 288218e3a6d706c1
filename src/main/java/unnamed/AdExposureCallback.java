package unnamed;

import android.os.RemoteException;

public final class AdExposureCallback extends RemoteService2.EventIdStub {
  /**
   * The ad manager that the exposure callback is for.
   */
  public final RemoteService2 adManager;

  /**
   * The ad unit id of the ad related to the exposure callback.
   */
  public final String adUnitId;

  public AdExposureCallback(RemoteService2 adManager, String adUnitId) {
    // Inner-class construction bound to adManager; the true flag goes to the base stub.
    adManager.super(true);
    this.adManager = adManager;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void endExposure() throws RemoteException {
    this.adManager.service.endAdUnitExposure(this.adUnitId, this.timestamp);
  }
}
