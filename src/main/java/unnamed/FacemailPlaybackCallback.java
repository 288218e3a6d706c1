package unnamed;

/**
 * A call started from facemail playback closes the playback; a failed call shows its error.
 */
public final class FacemailPlaybackCallback extends SyncErrorListener<Void> {
    public final FacemailButtonsListener listener;

    public FacemailPlaybackCallback(FacemailButtonsListener listener) {
        super(listener.mFragment.getActivity(), listener.mFragment.session);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void result) {
        if (listener.mFragment.isInteractive()) {
            listener.mFragment.closePlayback();
        }
    }
}
