/*
 * Two gradient kinds, LINEAR and RADIAL, chosen by comparing against these constants.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL
}
