/*
 * A Runnable that finds the centre of the clock view's visible area in root-view coordinates and
 * hands it to the answer fragment, so the selected answer animates toward the timer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

public final class ClockViewCoordinateRunnable implements Runnable {

    public final View clockView;
    public final TriviaGameStateHandler stateHandler;

    public ClockViewCoordinateRunnable(View view, TriviaGameStateHandler triviaGameStateHandler) {
        this.clockView = view;
        this.stateHandler = triviaGameStateHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View clockView = this.clockView;
        // Both checks throw if clockView is null, so a missing clock view fails here before any
        // rectangle is measured.
        Intrinsics.checkNotNullExpressionValue(clockView, "clockView");
        Intrinsics.checkNotNullParameter(clockView, "$this$getCoordinateFromScreen");
        Rect rect = new Rect();
        clockView.getGlobalVisibleRect(rect);
        AnswerTouchListener answerTouchListener = this.stateHandler.answerFragment;
        // With no answer fragment attached, the run does nothing.
        if (answerTouchListener != null) {
            answerTouchListener.animateSelectedToTimer(rect.exactCenterX(), rect.exactCenterY());
        }
    }
}
