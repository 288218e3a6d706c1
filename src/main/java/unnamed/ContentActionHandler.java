package unnamed;

import com.ralviza.houseparty.ui.house.NavRevampTutorialContentView;
import com.ralviza.houseparty.ui.house.NavRevampTutorialView;

/** The tutorial card's button: moves the tutorial on a step, and on the last step ("done") closes it. */
public final class ContentActionHandler implements NavRevampTutorialContentView.ActionListener {
    public final NavRevampTutorialView view;

    public ContentActionHandler(NavRevampTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAction() {
        NavRevampTutorialView.TutorialListener listener = view.listener;
        if (listener == null) {
            return;
        }
        if (view.currentState == NavRevampTutorialView.State.INVITE) {
            listener.onDismiss();
        } else {
            listener.onNext();
        }
    }
}
