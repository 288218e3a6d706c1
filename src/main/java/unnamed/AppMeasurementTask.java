/*
 * A Runnable that asks the measurement service's client to bundle one event for an origin and
 * hands the outcome to a callback. When the services availability check fails, the callback gets
 * an empty byte array at once. Otherwise the work moves to an EventBundleTask posted on the
 * client.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzao;

public final class AppMeasurementTask implements Runnable {
   public final AppMeasurementDynamiteService service;
   public final ResultCallback2 callback;
   public final zzao event;
   public final String origin;

   public AppMeasurementTask(AppMeasurementDynamiteService service, ResultCallback2 callback, zzao event, String origin) {
      this.service = service;
      this.callback = callback;
      this.event = event;
      this.origin = origin;
   }

   @Override
   public final void run() {
      MeasurementServiceClient client = this.service.a.getServiceClient();
      ResultCallback2 callback = this.callback;
      zzao event = this.event;
      String origin = this.origin;
      // Both state checks run before any work, so a client that is not ready fails here instead of
      // later inside the posted task.
      client.checkState();
      client.checkReady();
      MeasurementUtils utils = client.getUtils();
      // Any non-zero result counts as unavailable, so the callback still gets a reply, an empty
      // byte array, instead of none.
      if (PlayServicesAvailability.INSTANCE.checkAvailability(utils.owner.context, 12451000) != 0) {
         client.getLogger().warn.log("Not bundling data. Service unavailable or out of date");
         client.getUtils().sendBytes(callback, new byte[0]);
      } else {
         // Bundling happens later on the client's own queue, and EventBundleTask receives the same
         // callback to reply through.
         client.post(new EventBundleTask(client, event, origin, callback));
      }
   }
}
