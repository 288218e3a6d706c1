/*
 * Holds one metric's kind, name and value in final fields that are assigned once by the
 * constructor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class MetricEntry {
    /**
     * A single counter starting at 0, shared by every instance through the static field.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public final BaseActivity kind;
    public final String name;
    public final String value;

    public MetricEntry(BaseActivity kind, String name, String value, String sessionId) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }
}
