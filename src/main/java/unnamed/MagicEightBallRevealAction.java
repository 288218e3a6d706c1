/*
 * A no-argument action that reveals the eight-ball answer. It sets the ball animation to a fixed
 * frame, makes the view visible, shows answerText, gives a short vibration and then runs the
 * optional onComplete callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.ralviza.houseparty.ui.games.magiceightball.MagicEightBallView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MagicEightBallRevealAction extends Lambda implements Function0 {
  public final MagicEightBallView view;
  public final String answerText;
  public final Function0 onComplete;

  public MagicEightBallRevealAction(MagicEightBallView paramMagicEightBallView, String paramString, Function0 paramFunction0) {
    super(0);
    this.view = paramMagicEightBallView;
    this.answerText = paramString;
    this.onComplete = paramFunction0;
  }

  @Override
  public Object invoke() {
    this.view.ballAnimationView.setFrame(105);
    this.view.setVisibility(View.VISIBLE);
    MagicEightBallView.showAnswer(this.view, this.answerText);

    Context context = this.view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    // There is no vibration when the system returns no vibrator service; the argument is the
    // duration in milliseconds.
    if (vibrator != null) vibrator.vibrate(50L);

    Function0 onComplete = this.onComplete;
    // onComplete may be null, in which case nothing further runs.
    if (onComplete != null) onComplete.invoke();

    return Unit.INSTANCE;
  }
}
