package unnamed;

/**
 * Told by BaseFragment when the device turns between portrait and landscape.
 */
public interface OrientationListener {
    void onOrientationChanged(boolean isPortrait);
}
