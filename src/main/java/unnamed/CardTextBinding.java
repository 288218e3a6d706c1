/*
 * Holds typed references to a card layout's root ConstraintLayout and its title and subtitle text
 * views, returning the root from getRoot as the ViewBinding contract requires.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Views are stored exactly as passed and no lookup happens here, so they come from a layout
   * inflated elsewhere.
   */
  public CardTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    this.rootLayout = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
