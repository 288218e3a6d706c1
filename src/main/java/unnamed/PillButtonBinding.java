/*
 * A view binding over a ConstraintLayout root that keeps a reference to its PillButton. getRoot
 * returns the stored root, and callers reach the button through the pillButton field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;

public final class PillButtonBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  public PillButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgIcon,
      @NonNull PillButton pillButton, @NonNull AppCompatTextView pillButtonTitle,
      @NonNull RoundedCornersClipFrameLayout roundedLayout,
      @NonNull AppCompatTextView txtPillButtonCaption,
      @NonNull AppCompatTextView txtPillButtonSubtitle) {
    this.rootView = rootView;
    this.pillButton = pillButton;
  }

  /**
   * Assigned once in the constructor. Java allows the declaration to come after the constructor
   * because final fields only need to be set before the constructor ends.
   */
  @NonNull public final PillButton pillButton;
}
