/*
 * Badge made of a coloured circle, an image and a label. It stays invisible until attached, then,
 * after a set delay, pops in with spring animations on X and Y scale. updateBadge sets the text,
 * image, circle colour and delay, so it must be called before attachment for that delay to apply
 * to the reveal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.trivia.CircleView;

public final class TriviaBadgeView extends LinearLayout {
  public AppCompatImageView imageView;
  /**
   * Delay in milliseconds before the reveal; it is read once in onAttachedToWindow and stays 0
   * until updateBadge sets it.
   */
  public int animationDelay;
  public CircleView backgroundView;
  public TextView textView;

  public TriviaBadgeView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
    // Bit 4 of defaultsMask marks defStyleAttr as defaulted, so 0 is used instead. For example,
    // mask 4 with defStyleAttr 7 gives 0.
    super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // Starts invisible so nothing shows before the delayed animation.
    setVisibility(View.INVISIBLE);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    LayoutInflater.from(context).inflate(R.layout.trivia_badge_view, (ViewGroup) this, true);
    View foundBackground = findViewById(R.id.trivia_badge_background_view);
    Intrinsics.checkNotNullExpressionValue(foundBackground, "findViewById(R.id.trivia_badge_background_view)");
    this.backgroundView = (CircleView) foundBackground;
    View foundImage = findViewById(R.id.trivia_badge_image_view);
    Intrinsics.checkNotNullExpressionValue(foundImage, "findViewById(R.id.trivia_badge_image_view)");
    this.imageView = (AppCompatImageView) foundImage;
    View foundText = findViewById(R.id.trivia_badge_text_view);
    Intrinsics.checkNotNullExpressionValue(foundText, "findViewById(R.id.trivia_badge_text_view)");
    this.textView = (TextView) foundText;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    postDelayed(new Runnable() {
      @Override
      public final void run() {
        SpringAnimation scaleXAnimation = SpringAnimationUtils.Companion.create(TriviaBadgeView.this,
        DynamicAnimation.SCALE_X, 2.0f, 1.0f, 1500.0f, 0.75f);
        SpringAnimation scaleYAnimation = SpringAnimationUtils.Companion.create(TriviaBadgeView.this,
        DynamicAnimation.SCALE_Y, 2.0f, 1.0f, 1500.0f, 0.75f);
        // Visibility changes only when the delay elapses, so the badge appears together with the
        // start of both animations.
        TriviaBadgeView.this.setVisibility(View.VISIBLE);
        // X and Y animate as two springs with the same arguments, so the scale stays uniform.
        scaleXAnimation.start();
        scaleYAnimation.start();
      }
    }, ((long) this.animationDelay));
  }

  /**
   * imageRes is an image resource, circleColorRes a color resource for the circle, delayMillis
   * the reveal delay in milliseconds.
   */
  public final void updateBadge(String text, int imageRes, int circleColorRes, int delayMillis) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.textView.setText(text);
    this.imageView.setImageResource(imageRes);
    CircleView circleView = this.backgroundView;
    // The circle's paint colour is changed directly, so invalidate is needed to redraw it.
    circleView.paint.setColor(ContextCompat.getColor(circleView.getContext(), circleColorRes));
    circleView.invalidate();
    this.animationDelay = delayMillis;
  }
}
