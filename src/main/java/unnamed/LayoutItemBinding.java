/*
 * Holds references to the views of a list-item layout, so callers reach the container, action
 * button, icon, title and subtitle without lookups. getRoot hands back the outer FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PillButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Parameters arrive in a different order from the fields: title comes second, right after the
   * root. Callers must keep this order or two TextViews could swap silently. Each argument is
   * stored in its same-named field.
   */
  public LayoutItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull ConstraintLayout container, @NonNull PillButton actionButton, @NonNull AppCompatImageView icon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
