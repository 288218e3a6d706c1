/*
 * Two bandwidth states: none, or not enough bandwidth.
 */
package unnamed;

public enum BandwidthStatus {
    NONE,
    INSUFFICIENT_BANDWIDTH,
}
