/*
 * Custom frame layout that inflates a private-mode panel and exposes setters for its hero image,
 * title, subtitle and toggle state. The constructor looks up each required child view in turn and
 * throws, naming the first missing ID, if any is absent. Each setter compares against the stored
 * field and touches the views only on a change. Toggle changes are forwarded to onToggleListener.
 * The private-mode row gets its click listener only while it is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.settings.PrivateModeView;

public final class PrivacyPage
  extends FrameLayout
{
  /**
   * Built once in the constructor; every setter reads child views from it.
   */
  public final PrivateModeSettingsBinding binding;

  @DrawableRes
  public Integer heroImageRes;
  public boolean privateModeOn;
  public String subtitle;
  public String title;
  public boolean privateModeVisible;

  public final PrivateModeView.Listener privateModeClickListener;
  /**
   * Called by setPrivateModeOn() with the new value; may be null.
   */
  public Function1<? super Boolean, Unit> onToggleListener;

  public PrivacyPage(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {

    // The mask marks omitted arguments; 4 stands for defStyle, which then falls back to 0.
    super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyle);

    Intrinsics.checkNotNullParameter(context, "context");

    // Inflated without attaching, then added explicitly by addView() below.
    View root = LayoutInflater.from(context)
      .inflate(R.layout.private_mode_panel_view, this, false);
    addView(root);
    // idx always holds the ID being looked up, so the error at the end names the first missing
    // view. For example, if hero_view is absent, idx is R.id.hero_view when the chain falls
    // through.
    int idx;
    idx = R.id.guideline_vertical_50;
    Guideline guideline_vertical_50 = (Guideline) root.findViewById(R.id.guideline_vertical_50);
    if (guideline_vertical_50 != null) {
      idx = R.id.guideline_vertical_90;
      Guideline guideline_vertical_90 = (Guideline) root.findViewById(R.id.guideline_vertical_90);
      if (guideline_vertical_90 != null) {
        idx = R.id.hero_view;
        AppCompatImageView hero_view = (AppCompatImageView) root.findViewById(R.id.hero_view);
        if (hero_view != null) {
          idx = R.id.private_mode_view;
          PrivateModeView private_mode_view = (PrivateModeView) root.findViewById(R.id.private_mode_view);
          if (private_mode_view != null) {
            idx = R.id.subtitle_view;
            AppCompatTextView subtitle_view = (AppCompatTextView) root.findViewById(R.id.subtitle_view);
            if (subtitle_view != null) {
              idx = R.id.title_view;
              AppCompatTextView title_view = (AppCompatTextView) root.findViewById(R.id.title_view);
              if (title_view != null) {
                // Reached only when all six child views were found.
                PrivateModeSettingsBinding PrivateMode = new PrivateModeSettingsBinding((ConstraintLayout) root,
                    guideline_vertical_50, guideline_vertical_90, hero_view, private_mode_view, subtitle_view,
                    title_view);
                Intrinsics.checkNotNullExpressionValue(PrivateMode,
                    "PrivateModePanelViewBind\u2026rom(context), this, true)");
                this.binding = PrivateMode;
                this.privateModeClickListener = new PrivateModeListener(this);
                return;
              }
            }
          }
        }
      }
    }
    // Resolves idx to its resource name for the exception message.
    String res = root.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(res));

  }

  public final void setHeroImage(@DrawableRes Integer res) {
    // The image is applied only on a change. Null and -1 are stored, but the shown image is left
    // as it is.
    if (Intrinsics.areEqual(res, this.heroImageRes) ^ true) {
      this.heroImageRes = res;
      if (res != null && res != -1) {
        this.binding.imageView.setImageResource(res);
      }

    }
  }

  public final void setPrivateModeOn(boolean on) {
    // A repeated value does nothing, so the listener fires only on an actual change.
    if (on != this.privateModeOn) {
      this.privateModeOn = on;
      this.binding.privateModeView.switchButton.setChecked(on);
      Function1<? super Boolean, Unit> listener = this.onToggleListener;
      if (listener != null) {
        listener.invoke(on);
      }
    }
  }


  public final void setSubtitle(String subtitle) {
    // Only a changed subtitle updates the text view.
    if (Intrinsics.areEqual(subtitle, this.subtitle) ^ true) {
      this.subtitle = subtitle;
      TextView subtitleText = this.binding.subtitleText;
      Intrinsics.checkNotNullExpressionValue(subtitleText, "binding.subtitleView");
      subtitleText.setText(subtitle);
    }
  }

  public final void setTitle(String title) {
    // Only a changed title updates the text view.
    if (!Intrinsics.areEqual(title, this.title)) {
      this.title = title;
      TextView titleText = this.binding.titleText;
      Intrinsics.checkNotNullExpressionValue(titleText, "binding.titleView");

      titleText.setText(title);

    }
  }

  public final void setPrivateModeVisible(boolean visible) {
    RelativeLayout view = this.binding.privateModeView;
    Intrinsics.checkNotNullExpressionValue(view, "binding.privateModeView");
    int visibility;
    // When shown, the row gets the click listener and its switch is reset to privateModeOn. When
    // hidden, the listener is cleared and GONE takes the row out of the layout.
    if (visible) {
      this.binding.privateModeView.listener = this.privateModeClickListener;
      this.binding.privateModeView.switchButton.setChecked(this.privateModeOn);
      visibility = View.VISIBLE;
    } else {
      this.binding.privateModeView.listener = null;
      visibility = View.GONE;
    }

    view.setVisibility(visibility);
  }
}
