/*
 * Runnable that waits for a connection lock to be free, then delivers that lock to the listener's
 * target.
 */
package unnamed;

import java.util.Objects;

public final class ResultDispatchTask2 implements Runnable {
  public final EventListener2.RouteEntry listener;
  public final ConnectionLock lock;

  public ResultDispatchTask2(EventListener2.RouteEntry listener, ConnectionLock lock) {
    this.listener = listener;
    this.lock = lock;
  }

  @Override
  public final void run() {
    EventListener2.RouteEntry listener = this.listener;
    ConnectionLock lock = this.lock;
    // Fails with a NullPointerException before touching the lock when no listener was given.
    Objects.requireNonNull(listener);
    // waits until no other thread holds the lock
    synchronized (lock) {
    }
    // Entering and leaving the empty block also makes writes by the lock's last holder visible to
    // this thread before delivery.
    listener.target.deliver(lock);
  }
}
