/*
 * Immutable holder of a Clock and a map from ld keys to SchedulerConfig.a values, read through a()
 * and c(). The constructor rejects a null in either field with a NullPointerException naming that
 * field. equals and hashCode are built from both fields.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfigData extends SchedulerConfig {
    public final Clock clock;
    public final Map<ld, SchedulerConfig.a> values;

    public SchedulerConfigData(Clock clock2, Map<ld, SchedulerConfig.a> map) {
        // The clock is checked first, so with both arguments null the message is Null clock.
        if (clock2 != null) {
            this.clock = clock2;
            if (map != null) {
                this.values = map;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    public Clock a() {
        return clock;
    }

    @Override
    public Map<ld, SchedulerConfig.a> c() {
        return values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SchedulerConfig, not only this class, and compares through its a() and c().
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (!clock.equals(schedulerConfig.a()) || !values.equals(schedulerConfig.c())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the clock hash with the prime 1000003 and XORs in the map hash.
        return ((clock.hashCode() ^ 1000003) * 1000003) ^ values.hashCode();
    }
}
