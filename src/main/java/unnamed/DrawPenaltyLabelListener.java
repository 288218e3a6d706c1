package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End of the floating "+N" label of a draw penalty: the label leaves the room overlay, then the
 * penalty's completion runs.
 */
public final class DrawPenaltyLabelListener extends AnimatorListenerAdapter {
    public final UnoRoomDecorationController controller;
    public final Function0<Unit> onComplete;
    public final View labelView;

    public DrawPenaltyLabelListener(UnoRoomDecorationController controller, Function0<Unit> onComplete, View labelView) {
        this.controller = controller;
        this.onComplete = onComplete;
        this.labelView = labelView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.viewProvider.removeDecorationView(labelView);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
