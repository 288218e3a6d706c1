/*
 * Exposes two independent boolean states, enabled and ready, for implementers to report.
 */
package unnamed;

public interface Toggleable {

    boolean isEnabled();

    boolean isReady();

}
