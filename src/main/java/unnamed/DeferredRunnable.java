/*
 * Runnable that calls owner.refresh(false), so the refresh can run wherever a Runnable is
 * scheduled.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
  public final ComponentRegistry owner;

  public DeferredRunnable(ComponentRegistry owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.refresh(false);
  }
}
