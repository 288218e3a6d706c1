package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.activity.ActivityHeadView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Debounced click of the activity head: action 0 is the settings button, 1 the close button or
 * the head itself (a click on the head). Both go to the head's listener, when one is set.
 */
public final class ClickAction implements Function1<View, Unit> {
    public final int action;
    public final ActivityHeadView headView;

    public ClickAction(int action, ActivityHeadView headView) {
        this.action = action;
        this.headView = headView;
    }

    @Override
    public Unit invoke(View view) {
        ActivityHeadView.Listener listener = headView.listener;
        if (listener != null) {
            if (action == 0) {
                listener.onSettingsClicked();
            } else {
                listener.onHeadClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
