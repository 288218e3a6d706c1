/*
 * Acts as a Kotlin click-handler function object: invoke forwards the tap to the UnoCallUnoView's
 * tapListener and returns Unit, as Function1 requires.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap on the call-Uno button: tells the view's tap listener.
 */
public final class CallUnoClickAction implements Function1<View, Unit> {
    public final UnoCallUnoView view;

    public CallUnoClickAction(UnoCallUnoView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(View v) {
        // With no tap listener set, the tap is ignored.
        if (view.tapListener != null) {
            view.tapListener.onTap();
        }
        return Unit.INSTANCE;
    }
}
