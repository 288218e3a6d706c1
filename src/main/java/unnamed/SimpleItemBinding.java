/*
 * Keeps the root view and title text of a simple item layout. getRoot returns that root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only rootView and title are stored.
   */
  public SimpleItemBinding(@NonNull View rootView, @NonNull AppCompatImageView subImage, @NonNull AppCompatImageView expandIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
