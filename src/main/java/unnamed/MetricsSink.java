package unnamed;

/** The type of HousePartyApi.getMetricsSink(); no caller uses members of it. */
public interface MetricsSink {
}
