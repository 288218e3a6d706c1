/*
 * When run, passes itself, with its start and end times, to a new PollingTask on the executor of
 * the outer controller's host.
 */
package unnamed;

public final class PollingRunnable implements Runnable {

  public final HouseHideController outer;
  public long startTime;
  public long endTime;

  public PollingRunnable(HouseHideController outer, long startTime, long endTime) {
    this.outer = outer;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    this.outer.host.getExecutor().execute(new PollingTask(this));
  }

}
