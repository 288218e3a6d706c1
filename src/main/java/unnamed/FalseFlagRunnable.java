/*
 * When run, hides the note-sent indicator on the listener's playback fragment; that fragment is
 * read at run time, not at construction.
 */
package unnamed;

public final class FalseFlagRunnable implements Runnable {
    public final FacemailButtonsListener listener;

    @Override // java.lang.Runnable
    public final void run() {
        FacemailPlaybackFragment.setNoteSentVisible(this.listener.mFragment, false);
    }

    public FalseFlagRunnable(FacemailButtonsListener facemailButtonsListener) {
        this.listener = facemailButtonsListener;
    }
}
