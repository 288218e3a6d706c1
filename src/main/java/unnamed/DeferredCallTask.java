/*
 * Runnable that captures an origin, name, value and timestamp and, when run, forwards them
 * unchanged to the engine's schedule method, so the call happens wherever and whenever the
 * runnable is executed.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {

    public final MeasurementEngine engine;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public DeferredCallTask(MeasurementEngine engine, String origin, String name, Object value, long timestamp) {
        this.engine = engine;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.engine.schedule(this.origin, this.name, this.value, this.timestamp);
    }
}
