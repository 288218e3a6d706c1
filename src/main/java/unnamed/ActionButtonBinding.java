/*
 * Holds typed references to a layout's root view and three of its child views so callers can reach
 * them directly; getRoot returns the root given to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  public ActionButtonBinding(
      @NonNull View rootView,
      @NonNull Button button,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView thirdTextView,
      @NonNull AppCompatTextView fourthTextView,
      @NonNull AppCompatImageView thirdImageView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
