/*
 * Holds typed references to a row layout's root, one text view and one image view; getRoot returns
 * the root passed in.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RowTextImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * textView takes the titleView argument and imageView takes the arrowIcon argument.
   */
  public RowTextImageBinding(
      @NonNull View rootView,
      @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView titleView,
      @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.textView = titleView;
    this.imageView = arrowIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
