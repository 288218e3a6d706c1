/*
 * Lists the two scale modes, center-inside and center-crop.
 */
package unnamed;

public enum ScaleMode {
    CENTER_INSIDE,
    CENTER_CROP;
}
