/*
 * Callbacks for each stage of a data source request: prepared, error with a code, stopped and
 * released, each with a network flag.
 */
package unnamed;

public interface TrackListener {

    void onPrepared(DataSource source, DataSpec spec, boolean isNetwork);

    void onError(DataSource source, DataSpec spec, boolean isNetwork, int code);

    void onStopped(DataSource source, DataSpec spec, boolean isNetwork);

    void onReleased(DataSource source, DataSpec spec, boolean isNetwork);
}
