/*
 * Reads the bnc_tracking_state boolean from NetworkConfig at construction, which replaces the
 * default value true.
 */
package unnamed;

import android.content.Context;

public class TrackingState {
  public boolean trackingEnabled = true;

  public TrackingState(Context context) {
    this.trackingEnabled = NetworkConfig.getInstance(context).getBoolean("bnc_tracking_state");
  }
}
