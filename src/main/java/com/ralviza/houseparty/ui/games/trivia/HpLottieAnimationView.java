package com.ralviza.houseparty.ui.games.trivia;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * The trivia question timer: a Lottie animation whose progress runs out with the time left to
 * answer, tinted in the deck's colour.
 */
public final class HpLottieAnimationView extends LottieAnimationView {
    public static final Companion Companion = new Companion();
    /** The layers of the timer animation that take the deck's colour. */
    public static final String[] colorKeyPaths = {"ring", "fill"};

    public ValueAnimator countdown;

    public HpLottieAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static final class Companion {
    }

    public final void setColorForKeyPaths(int color, String... keyPaths) {
        LottieValueCallback<android.graphics.ColorFilter> callback = new LottieValueCallback<>(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        for (String keyPath : keyPaths) {
            addValueCallback(new KeyPath(keyPath, "**"), LottieProperty.COLOR_FILTER, callback);
        }
    }

    /** Shows the part of totalSeconds already gone, then runs the rest down over secondsLeft. */
    public final void startCountdown(long secondsLeft, int totalSeconds) {
        if (countdown != null) countdown.cancel();
        long left = Math.max(0L, Math.min(secondsLeft, totalSeconds));
        float start = totalSeconds > 0 ? 1f - left / (float) totalSeconds : 1f;
        setProgress(start);
        countdown = ValueAnimator.ofFloat(start, 1f);
        countdown.setDuration(left * 1000L);
        countdown.setInterpolator(new LinearInterpolator());
        countdown.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        countdown.start();
    }
}
