/*
 * Runs a chained spring entrance for a trivia summary screen. The header slides and rotates in
 * first; the end of its slide reveals and animates the body; the end of the body's slide reveals
 * the button row and animates both buttons. Each stage starts only from the previous stage's slide
 * listener, so the three stages play in order rather than together. The run returns at once if the
 * fragment is not added, and the button stage is skipped when the cancelled flag was set at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SummaryAnimationStarter implements Runnable {

  public final TriviaSummaryFragment fragment;
  public final View view;
  /**
   * Fixed at construction and read only when the body slide ends, so it can stop the button stage
   * but not the header or body.
   */
  public final boolean cancelled;

  @Override
  public final void run() {
    if (!this.fragment.isAdded()) {
      return;
    }

    // Read when run executes; before layout getWidth returns 0, which gives every slide a zero
    // offset.
    final float viewWidth = (float) this.view.getWidth();

    // More decks slide
    final SpringAnimationUtils.Factory saf = SpringAnimationUtils.Companion;
    final SpringAnimation moreDecksRotation
        = saf.create(
            TriviaSummaryFragment.Companion.getMoreDecksButton(this.fragment),
            DynamicAnimation.ROTATION, 45.0f, 0.0f, 100.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY);
    // The two buttons get slide offsets of opposite sign: -viewWidth here and viewWidth for play
    // again.
    final SpringAnimation moreDecksSlide
        = saf.create(
            TriviaSummaryFragment.Companion.getMoreDecksButton(this.fragment),
            DynamicAnimation.TRANSLATION_X, -viewWidth, 0.0f, 100.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY);

    // Play again slide
    final SpringAnimation playAgainRotation
        = saf.create(
            TriviaSummaryFragment.Companion.getPlayAgainButton(this.fragment),
            DynamicAnimation.ROTATION, 45.0f, 0.0f, 100.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY);
    final SpringAnimation playAgainSlide
        = saf.create(
            TriviaSummaryFragment.Companion.getPlayAgainButton(this.fragment),
            DynamicAnimation.TRANSLATION_X, viewWidth, 0.0f, 100.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY);

    // Passed to the body slide, so the buttons start only after that slide ends.
    final SpringAnimationUtils.SpringEndListener spring4 = new SpringAnimationUtils.SpringEndListener() {

        @Override
        public void onSpringUpdate(DynamicAnimation<?> springAnimation, float value) {
          // Updates need no handling.
        }

        @Override
        public void onSpringEnd() {
          if (!SummaryAnimationStarter.this.cancelled) {
            LinearLayout buttonsLayout = SummaryAnimationStarter.this.fragment.buttonsLayout;
            buttonsLayout.setVisibility(View.VISIBLE);
            moreDecksSlide.start();
            moreDecksRotation.start();
            playAgainSlide.start();
            playAgainRotation.start();
          }
        }
    };

    // Summary body rotation
    final SpringAnimation styleBodyRotation
        = saf.create(
            TriviaSummaryFragment.Companion.getSummaryBody(this.fragment),
            DynamicAnimation.ROTATION, 60.0f, 0.0f, 400.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY);

    // Summary body slide
    final SpringAnimation styleBodySlide
        = saf.createWithListener(
            TriviaSummaryFragment.Companion.getSummaryBody(this.fragment),
            DynamicAnimation.TRANSLATION_X, viewWidth, 0.0f, 400.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY, spring4);

    // Passed to the header slide below, which starts the body stage when it ends.
    final SpringAnimationUtils.SpringEndListener spring3 = new SpringAnimationUtils.SpringEndListener() {

      @Override
      public void onSpringUpdate(DynamicAnimation<?> springAnimation, float value) {
        // Updates need no handling.
      }

      @Override
      public void onSpringEnd() {
        // The fragment may have been detached while the header was springing, so it is checked
        // again before the body is touched.
        if (SummaryAnimationStarter.this.fragment.isAdded()) {
          TriviaSummaryFragment.Companion.getSummaryBody(SummaryAnimationStarter.this.fragment).setVisibility(View.VISIBLE);
          styleBodySlide.start();
          styleBodyRotation.start();
        }
      }
    };

    // Header rotation
    final SpringAnimation styleHeaderRotation
        = saf.create(
            TriviaSummaryFragment.Companion.getSummaryHeader(this.fragment),
            DynamicAnimation.ROTATION, -90.0f, 0.0f, 400.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY);

    // Header slide
    final SpringAnimation styleHeaderSlide
        = saf.createWithListener(
            TriviaSummaryFragment.Companion.getSummaryHeader(this.fragment),
            DynamicAnimation.TRANSLATION_X, -viewWidth, 0.0f, 400.0f, SpringForce.DAMPING_RATIO_LOW_BOUNCY, spring3);

    // The header is made visible just before its springs start; the body and buttons keep their
    // visibility until their listeners run.
    TriviaSummaryFragment.Companion.getSummaryHeader(this.fragment).setVisibility(View.VISIBLE);
    styleHeaderSlide.start();
    styleHeaderRotation.start();
  }

  public SummaryAnimationStarter(TriviaSummaryFragment fragment,
                          View view, boolean cancelled) {
    super();
    this.fragment = fragment;
    this.view = view;
    this.cancelled = cancelled;
  }

}
