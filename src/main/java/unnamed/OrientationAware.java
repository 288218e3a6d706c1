package unnamed;

/**
 * A view that lays itself out again when the screen turns between portrait and landscape.
 */
public interface OrientationAware {
    void applyOrientation(boolean isLandscape);
}
