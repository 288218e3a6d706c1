package unnamed;

/**
 * Hears changes of the media (music stream) volume, as VolumeObserver reports them.
 */
public interface MediaVolumeChangeListener {
    void onVolumeChanged(int volume);
}
