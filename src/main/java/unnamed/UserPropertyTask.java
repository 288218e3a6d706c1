/*
 * Holds the arguments for one user-property update. When executed, it forwards them to
 * setUserProperty on the service proxy, wrapping the value in a ValueWrapper and passing this
 * task's eventId.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertyTask extends RemoteService2.EventIdStub {
  public final RemoteService2 service;
  public final String origin;
  public final String name;
  public final Object value;
  public final boolean flag;

  public UserPropertyTask(RemoteService2 service, String origin, String name, Object value, boolean flag) {
    this.service = service;
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.flag = flag;
    // service is supplied as the enclosing instance of the inner EventIdStub superclass.
    service.super(true);
  }

    @Override
  public final void execute() throws RemoteException {
    this.service.serviceProxy.setUserProperty(this.origin, this.name, new ValueWrapper<>(this.value), this.flag, this.eventId);
  }
}
