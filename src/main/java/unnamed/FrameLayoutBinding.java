/*
 * A view binding whose root is a FrameLayout; getRoot hands back the exact instance given to the
 * constructor, and only that root is kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.RoundedFrameLayout;

public final class FrameLayoutBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  public FrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedFrameLayout frameLayout) {
    this.rootView = rootView;
  }
}
