/*
 * Two-value choice between skipping and applying a correction.
 */
package unnamed;

public enum CorrectionChoice {
    SKIP,
    CORRECT
}
