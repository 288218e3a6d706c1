package unnamed;

import android.view.View;

/** Shows the say-hi tutorial view of the activity list while the tutorial is up. */
public final class SayHiTutorialListener implements SayHiTutorial.Listener {
    public final ActivitySearchFragment fragment;

    public SayHiTutorialListener(ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(SayHiTutorial.State state) {
        boolean visible = state == SayHiTutorial.State.SayHi;
        fragment.tutorialVisible = visible;
        // While searching the view stays hidden; setSearchActive brings it back afterwards.
        if (fragment.greetingTutorialView != null && !fragment.searchActive) {
            fragment.greetingTutorialView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
