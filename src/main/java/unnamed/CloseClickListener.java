package unnamed;

/**
 * The close button of facemail playback; repeat taps within 1500 ms are dropped.
 */
public final class CloseClickListener extends DebouncedClickListener {
    public final FacemailPlaybackFragment fragment;

    public CloseClickListener(FacemailPlaybackFragment fragment) {
        super(1500L);
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(android.view.View view) {
        fragment.closePlayback();
    }
}
