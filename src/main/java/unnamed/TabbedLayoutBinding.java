/*
 * View binding for a screen built on a ConstraintLayout with a button, a ViewPager and a
 * TabLayout; it stores the views handed to its constructor and returns the ConstraintLayout as the
 * root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedLayoutBinding
  implements ViewBinding
{
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TabLayout tabs;

  public TabbedLayoutBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull AppCompatButton paramAppCompatButton, @NonNull ViewPager paramViewPager, @NonNull TabLayout paramTabLayout)
  {
    this.rootView = paramConstraintLayout;
    this.button = paramAppCompatButton;
    this.pager = paramViewPager;
    this.tabs = paramTabLayout;
  }

  @Override
  @NonNull
  public final View getRoot()
  {
    return this.rootView;
  }
}
