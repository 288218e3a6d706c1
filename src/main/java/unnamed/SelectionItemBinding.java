/*
 * Holds the root ConstraintLayout of a selectable row together with its SelectionButton, title and
 * subtitle. getRoot returns the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.SelectionButton;

public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SelectionButton selectionButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Each argument is stored in its same-named field, and rootView is stored as root. Title and
   * subtitle are both AppCompatTextView, so swapping them compiles without complaint.
   */
  public SelectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull SelectionButton selectionButton, @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.root = rootView;
    this.selectionButton = selectionButton;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
