/*
 * Base action with a duration in milliseconds and a hook that subclasses run per tick.
 */
package unnamed;

public abstract class TimedAction extends BaseAction {
    public long durationMillis;

    public abstract void tick();
}
