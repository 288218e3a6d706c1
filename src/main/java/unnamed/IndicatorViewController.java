/*
 * Manages the error and helper captions shown beneath a TextInputLayout. addIndicator and
 * removeIndicator lazily build and maintain a horizontal row whose first slot is a FrameLayout
 * where caption views stack, with counts deciding when the row and frame are visible. Caption
 * state is an int: 0 for none, 1 for the error view and 2 for the helper view. changeCaptionState
 * moves between states through a fade-and-slide AnimatorSet or instantly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.legacy.widget.Space;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorViewController {
    @Nullable
    public Animator captionAnimator;
    /**
     * captionDisplayed is the state currently on screen and captionToShow is the target; during an
     * animation they differ until onAnimationEnd copies the target over.
     */
    public int captionDisplayed;
    public FrameLayout captionFrame;
    public int captionFrameCount;
    public int captionToShow;
    public CharSequence errorText;
    public boolean errorEnabled;
    public final float captionTranslationY;
    public final Context context;
    public TextView errorView;
    public int errorViewTextAppearance;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public TextView helperTextView;
    public int helperTextViewTextAppearance;
    public LinearLayout indicatorArea;
    public int indicatorsViewCount;
    public final TextInputLayout textInputView;

    public IndicatorViewController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputView = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    public void addIndicator(TextView indicator, int index) {
        // The row, the frame and the trailing Space are created together on the first add only;
        // removeIndicator never clears them, so afterwards both fields stay non-null.
        if (this.indicatorArea == null && this.captionFrame == null) {
            this.indicatorArea = new LinearLayout(this.context);
            this.indicatorArea.setOrientation(0);
            this.textInputView.addView(this.indicatorArea, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            // Index -1 appends the frame at the row's end, and the weight-1 Space after it takes
            // the remaining width. An indicator added at index 2 therefore lands after the Space,
            // at the row's far end.
            this.indicatorArea.addView(this.captionFrame, -1, new FrameLayout.LayoutParams(-2, -2));
            Space space = new Space(this.context);
            this.indicatorArea.addView(space, new LinearLayout.LayoutParams(0, 0, 1.0f));
            if (this.textInputView.f != null) {
                adjustIndicatorPadding();
            }
        }
        // Indices 0 and 1 share the frame, so those views overlap in one slot and are switched by
        // visibility; captionFrameCount tracks how many are in it.
        if (index == 0 || index == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(indicator);
            this.captionFrameCount++;
        } else {
            this.indicatorArea.addView(indicator, index);
        }
        // indicatorsViewCount counts every added view, in the frame or not, and removeIndicator
        // hides the row when it falls back to 0.
        this.indicatorArea.setVisibility(0);
        this.indicatorsViewCount++;
    }

    public void adjustIndicatorPadding() {
        if (this.indicatorArea != null && this.textInputView.f != null) {
            TextInputLayout textInputLayout = this.textInputView;
            ViewCompat.setPaddingRelative(this.indicatorArea, ViewCompat.getPaddingStart(textInputLayout.f), 0, ViewCompat.getPaddingEnd(textInputLayout.f), 0);
        }
    }

    public void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void createCaptionAnimators(List<Animator> captionAnimatorList, boolean captionEnabled, TextView captionView, int captionState, int captionToHide, int captionToShow) {
        if (captionView != null && captionEnabled) {
            // A view is animated only if it is the one leaving or the one arriving; its target
            // alpha is 1 when arriving and 0 when leaving. For example, hiding 1 and showing 2
            // fades the error view to 0 over 167 ms, and fades the helper view in while sliding it
            // from -captionTranslationY to 0 over 217 ms.
            if (captionState == captionToShow || captionState == captionToHide) {
                boolean z = true;
                if (captionToShow != captionState) {
                    z = false;
                }
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, z ? 1.0f : 0.0f);
                alphaAnimator.setDuration(167L);
                alphaAnimator.setInterpolator(DefaultInterpolators.LINEAR_INTERPOLATOR);
                captionAnimatorList.add(alphaAnimator);
                if (captionToShow == captionState) {
                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                    translationAnimator.setDuration(217L);
                    translationAnimator.setInterpolator(DefaultInterpolators.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                    captionAnimatorList.add(translationAnimator);
                }
            }
        }
    }

    public boolean shouldShowError() {
        return this.captionToShow == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }

    @Nullable
    public final TextView getIndicatorView(int indicatorType) {
        if (indicatorType != 1) {
            if (indicatorType != 2) {
                return null;
            }
            return this.helperTextView;
        }
        return this.errorView;
    }

    public void refreshCaption() {
        this.errorText = null;
        // Cancelling first matters: Animator.cancel runs onAnimationEnd, which writes the pending
        // target into captionDisplayed before it is checked below.
        cancelCaptionAnimator();
        // The target changes only when the error is on screen: to the helper (2) if it is enabled
        // and has text, otherwise to none (0). In any other state captionToShow is left as it was.
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }
        // Passing null as the new text makes shouldAnimateCaption true for any laid-out, enabled
        // layout whose error view still has text, even when the state does not change.
        changeCaptionState(this.captionDisplayed, this.captionToShow, shouldAnimateCaption(this.errorView, null));
    }

    public void removeIndicator(TextView indicator, int index) {
        LinearLayout indicatorArea = this.indicatorArea;
        if (indicatorArea == null) {
            return;
        }
        FrameLayout frameLayout;
        // Removing from the frame decrements captionFrameCount and hides the frame at 0; if the
        // frame was never built, the view is removed from the row instead.
        if ((index == 0 || index == 1) && (frameLayout = this.captionFrame) != null) {
            int count = this.captionFrameCount - 1;
            this.captionFrameCount = count;
            if (count == 0) {
                frameLayout.setVisibility(8);
            }
            frameLayout.removeView(indicator);
        } else {
            indicatorArea.removeView(indicator);
        }
        int i = this.indicatorsViewCount - 1;
        this.indicatorsViewCount = i;
        if (i == 0) {
            this.indicatorArea.setVisibility(8);
        }
    }

    public final boolean shouldAnimateCaption(TextView labelToAnimate, @Nullable CharSequence newLabelText) {
        return ViewCompat.isLaidOut(this.textInputView) && this.textInputView.isEnabled() && (this.captionToShow != this.captionDisplayed || labelToAnimate == null || !TextUtils.equals(labelToAnimate.getText(), newLabelText));
    }

    public final void changeCaptionState(final int captionToHide, final int captionToShow, boolean animate) {
        if (animate) {
            AnimatorSet captionAnimatorSet = new AnimatorSet();
            this.captionAnimator = captionAnimatorSet;
            List<Animator> animatorList = new ArrayList<>();
            createCaptionAnimators(animatorList, this.helperTextEnabled, this.helperTextView, 2, captionToHide, captionToShow);
            createCaptionAnimators(animatorList, this.errorEnabled, this.errorView, 1, captionToHide, captionToShow);
            AnimationHelpers.playTogether(captionAnimatorSet, animatorList);
            final TextView oldView = getIndicatorView(captionToHide);
            final TextView newView = getIndicatorView(captionToShow);
            captionAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    TextView textView = newView;
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // captionDisplayed is committed only here, at the end or on cancel. The
                    // leaving view is made INVISIBLE so it keeps its space, and leaving error text
                    // is cleared.
                    IndicatorViewController.this.captionDisplayed = captionToShow;
                    IndicatorViewController.this.captionAnimator = null;
                    TextView textView = oldView;
                    if (textView != null) {
                        textView.setVisibility(4);
                        if (captionToHide == 1 && IndicatorViewController.this.errorView != null) {
                            IndicatorViewController.this.errorView.setText((CharSequence) null);
                        }
                    }
                }
            });
            captionAnimatorSet.start();
        } else if (captionToHide != captionToShow) {
            TextView newCaptionView = null;
            if (captionToShow != 0) {
                newCaptionView = getIndicatorView(captionToShow);
                if (newCaptionView != null) {
                    newCaptionView.setVisibility(0);
                    newCaptionView.setAlpha(1.0f);
                }
            }
            if (captionToHide != 0) {
                newCaptionView = getIndicatorView(captionToHide);
                if (newCaptionView != null) {
                    newCaptionView.setVisibility(4);
                    if (captionToHide == 1) {
                        newCaptionView.setText((CharSequence) null);
                    }
                }
            }
            this.captionDisplayed = captionToShow;
        }
        // These three layout calls run on every path, animated or not, even when the state is
        // unchanged.
        this.textInputView.r();
        this.textInputView.t(animate, false);
        this.textInputView.w();
    }
}
