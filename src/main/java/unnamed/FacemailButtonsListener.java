/*
 * Holds the playback fragment so the bottom buttons view can reach it as its host.
 */
package unnamed;

import com.ralviza.houseparty.ui.notes.FacemailBottomButtonsView;

public class FacemailButtonsListener implements FacemailBottomButtonsView.Host {
    public final FacemailPlaybackFragment mFragment;

    public FacemailButtonsListener(FacemailPlaybackFragment fragment) {
        mFragment = fragment;
    }

}
