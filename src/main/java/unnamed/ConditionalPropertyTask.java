/*
 * Runnable that sends a conditional user property to the session's measurement service and then
 * tells the session data was sent; when no service is connected it logs an error and drops the
 * data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

public final class ConditionalPropertyTask implements Runnable {
  public final zzn conditionalProperty;
  public final AppMeasurementSession owner;
  public final zzw propertyToRemove;
  public final boolean enabled;
  public final zzw propertyToSet;

  public ConditionalPropertyTask(AppMeasurementSession service, boolean unusedFlag, boolean enabled, zzw conditionalUserProperty, zzn conditionalProperty, zzw mConditionalProperty) {
    this.owner = service;
    this.enabled = enabled;
    this.propertyToRemove = conditionalUserProperty;
    this.conditionalProperty = conditionalProperty;
    this.propertyToSet = mConditionalProperty;
  }

  @Override public final void run() {
    AppMeasurementSession session = this.owner;
    MeasurementService3 service = session.service;
    if (service == null) {
      session.getLog().error.log("Discarding data. Failed to send conditional user property to service");
      return;
    }
    // With enabled true the property argument is null; otherwise propertyToRemove is passed along
    // with conditionalProperty.
    session.send(service, this.enabled ? null : this.propertyToRemove, this.conditionalProperty);
    // onDataSent runs only after a send, never on the discard path above.
    this.owner.onDataSent();
  }
}
