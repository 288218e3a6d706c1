/*
 * Plays a staged spring reveal on a trivia summary screen. The more-decks button, play-again
 * button, summary body and summary header each get a rotation spring (values 0 and plus or minus
 * 180) and a vertical translation spring (values 0 and the given view's height), all built by
 * SpringAnimationUtils with 80 and 0.75. The buttons start at once, the body 200 ms later and the
 * header 200 ms after that, through the fragment's handler. Each stage first checks that the
 * fragment is still added, and the optional end action runs when the header translation spring
 * ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.ralviza.houseparty.ui.games.trivia.TriviaSummaryView;
import com.ralviza.houseparty.ui.views.SelectionButton;

public final class SpringRevealAnimator implements Runnable {
    /**
     * Optional. It is run only from the header translation spring's end listener, and only while
     * the fragment is added.
     */
    public final Runnable endAction;
    public final TriviaSummaryFragment fragment;
    public final View view;

    @Override
    public final void run() {
        if (!this.fragment.isAdded()) {
            return;
        }
        // Read once when run executes, so the slide distance is the view's current height; a view
        // not yet laid out gives 0.
        float height = this.view.getHeight();
        SpringAnimationUtils.Companion companion = SpringAnimationUtils.Companion;
        SelectionButton moreDecksButton = TriviaSummaryFragment.getMoreDecksButton(this.fragment);
        DynamicAnimation.ViewProperty viewProperty = DynamicAnimation.ROTATION;
        Intrinsics.checkNotNullExpressionValue(viewProperty, "DynamicAnimation.ROTATION");
        // Rotation signs are paired: more-decks and header use 180, while play-again and body use
        // -180.
        SpringAnimation moreDecksRotationAnimation = companion.create(moreDecksButton, viewProperty, 0.0f, 180.0f, 80.0f, 0.75f);
        SelectionButton moreDecksButton2 = TriviaSummaryFragment.getMoreDecksButton(this.fragment);
        DynamicAnimation.ViewProperty viewProperty2 = DynamicAnimation.TRANSLATION_Y;
        Intrinsics.checkNotNullExpressionValue(viewProperty2, "DynamicAnimation.TRANSLATION_Y");
        SpringAnimation moreDecksTranslationAnimation = companion.create(moreDecksButton2, viewProperty2, 0.0f, height, 80.0f, 0.75f);
        SelectionButton playAgainButton = TriviaSummaryFragment.getPlayAgainButton(this.fragment);
        Intrinsics.checkNotNullExpressionValue(viewProperty, "DynamicAnimation.ROTATION");
        SpringAnimation playAgainRotationAnimation = companion.create(playAgainButton, viewProperty, 0.0f, -180.0f, 80.0f, 0.75f);
        SelectionButton playAgainButton2 = TriviaSummaryFragment.getPlayAgainButton(this.fragment);
        Intrinsics.checkNotNullExpressionValue(viewProperty2, "DynamicAnimation.TRANSLATION_Y");
        SpringAnimation playAgainTranslationAnimation = companion.create(playAgainButton2, viewProperty2, 0.0f, height, 80.0f, 0.75f);
        TriviaSummaryView summaryBody = TriviaSummaryFragment.getSummaryBody(this.fragment);
        Intrinsics.checkNotNullExpressionValue(viewProperty, "DynamicAnimation.ROTATION");
        SpringAnimation summaryBodyRotationAnimation = companion.create(summaryBody, viewProperty, 0.0f, -180.0f, 80.0f, 0.75f);
        TriviaSummaryView summaryBody2 = TriviaSummaryFragment.getSummaryBody(this.fragment);
        Intrinsics.checkNotNullExpressionValue(viewProperty2, "DynamicAnimation.TRANSLATION_Y");
        SpringAnimation summaryBodyTranslationAnimation = companion.create(summaryBody2, viewProperty2, 0.0f, height, 80.0f, 0.75f);
        TriviaSummaryView summaryHeader = TriviaSummaryFragment.getSummaryHeader(this.fragment);
        Intrinsics.checkNotNullExpressionValue(viewProperty, "DynamicAnimation.ROTATION");
        SpringAnimation summaryHeaderRotationAnimation = companion.create(summaryHeader, viewProperty, 0.0f, 180.0f, 80.0f, 0.75f);
        TriviaSummaryView summaryHeader2 = TriviaSummaryFragment.getSummaryHeader(this.fragment);
        Intrinsics.checkNotNullExpressionValue(viewProperty2, "DynamicAnimation.TRANSLATION_Y");
        // Only this spring has an end listener, so the end action is tied to the header's slide,
        // the last stage to be started.
        SpringAnimation summaryHeaderTranslationAnimation = companion.createWithListener(summaryHeader2, viewProperty2, 0.0f, height, 80.0f, 0.75f, new SpringAnimationUtils.SpringEndListener() {

            @Override
            public void onSpringEnd() {
                if (SpringRevealAnimator.this.fragment.isAdded()) {
                    Runnable endActionRunnable = SpringRevealAnimator.this.endAction;
                    if (endActionRunnable != null) {
                        endActionRunnable.run();
                    }
                }
            }

            @Override
            public void onSpringUpdate(DynamicAnimation<?> springAnimation, float value) {
                Intrinsics.checkNotNullParameter(springAnimation, "springAnimation");
                Intrinsics.checkNotNullParameter(springAnimation, "springAnimation");
            }
        });
        // Checked again after all springs are built and before any is started.
        if (!this.fragment.isAdded()) {
            return;
        }

        moreDecksRotationAnimation.start();
        moreDecksTranslationAnimation.start();
        playAgainRotationAnimation.start();
        playAgainTranslationAnimation.start();

        // The body stage is posted 200 ms after the buttons start. The header stage is posted from
        // inside it, so it starts about 400 ms after the buttons.
        this.fragment.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {

                // Delayed stages check again because the fragment can be removed during the wait.
                if (!SpringRevealAnimator.this.fragment.isAdded()) {
                    return;
                }

                summaryBodyTranslationAnimation.start();
                summaryBodyRotationAnimation.start();
                SpringRevealAnimator.this.fragment.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (!SpringRevealAnimator.this.fragment.isAdded()) {
                            return;
                        }

                        summaryHeaderTranslationAnimation.start();
                        summaryHeaderRotationAnimation.start();

                    }
                }, 200L);
            }
        }, 200L);
    }

    public SpringRevealAnimator(TriviaSummaryFragment triviaSummaryFragment, View view, Runnable runnable) {
        this.fragment = triviaSummaryFragment;
        this.view = view;
        this.endAction = runnable;
    }
}
