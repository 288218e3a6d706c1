/*
 * Reacts to activity lifecycle events for a comment panel: one event re-attaches the panel to the
 * current target activity, another hides it, and all others are ignored.
 */
package unnamed;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.tracking.ActivityLifeCycleEvent;

public class ActivityLifecycleConsumer2 implements Consumer2 {
    public final CommentPanel tracker;

    public ActivityLifecycleConsumer2(final CommentPanel tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(final Object o) throws Exception {
        // The event's ordinal is looked up in a generated switch table, so cases 1 and 2 are
        // entries in that table, not raw ordinals.
        switch (CommentPanel$1.$SwitchMap$com$instabug$library$tracking$ActivityLifeCycleEvent[((ActivityLifeCycleEvent) o).ordinal()]) {
            case 1: {
                // Re-attaching needs a saved anchor, a saved config and a live target activity; if
                // any of them is null, the event does nothing.
                if (this.tracker.anchor != null && this.tracker.config != null && InstabugCore.getTargetActivity() != null) {
                    this.tracker.attachTo(InstabugCore.getTargetActivity(), this.tracker.anchor, this.tracker.config);
                    break;
                }
                break;
            }
            case 2: {
                this.tracker.setVisible(false);
                break;
            }
            default:
                break;
        }
    }
}
