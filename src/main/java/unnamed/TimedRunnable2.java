/*
 * Runnable that passes a timestamp fixed at construction to the clock's processTime, so a later
 * run still uses that captured time.
 */
package unnamed;

public final class TimedRunnable2
  implements Runnable
{
  public final StreamClock target;
  public final long timestamp;

  public TimedRunnable2(StreamClock clock, long paramLong)
  {
    this.target = clock;
    this.timestamp = paramLong;
  }

  @Override
  public final void run()
  {
    this.target.processTime(this.timestamp);
  }
}
