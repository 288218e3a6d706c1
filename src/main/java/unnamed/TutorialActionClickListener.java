package unnamed;

import com.ralviza.houseparty.ui.house.NavRevampTutorialContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on the tutorial card's action button, passed to the card's action listener. */
public final class TutorialActionClickListener implements Function1<Object, Unit> {
    public final NavRevampTutorialContentView view;

    public TutorialActionClickListener(NavRevampTutorialContentView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Object clicked) {
        if (view.actionListener != null) {
            view.actionListener.onAction();
        }
        return Unit.INSTANCE;
    }
}
