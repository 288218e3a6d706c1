/*
 * A Binder that serves as its own IInterface and returns itself from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinder extends Binder implements IInterface {
  public ServiceBinder() {

  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
