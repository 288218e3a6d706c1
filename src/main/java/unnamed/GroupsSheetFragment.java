/*
 * Hosts a single child fragment in bounded_linear_layout inside a full-screen, draggable sheet. On
 * first launch, onViewCreated adds the child built by GroupSettingsLauncher. Because that
 * transaction commits later, the child usually reaches onAttachFragment once the view exists, and
 * it is wired there. On a restore, the existing child is found and wired in onViewCreated. Wiring
 * connects the child's scrolling view, a click listener and the sheet's transformListener to the
 * nested_scroll_parent layout.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ScrollingView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;

public class GroupsSheetFragment extends BaseSheetFragment {

  public static final int BASE_OFFSET = 0;
  public DrawerNestedScrollFrameLayout nestedScrollParent;

  public GroupsSheetFragment() {
  }

  @Override public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.groups_sheet_container_fragment, null, false);
  }

  /**
   * nestedScrollParent is only set by wireChildFragment, so this must not run before a child has
   * been wired.
   */
  public void setupWindowInsets() {
    nestedScrollParent.setFitsSystemWindows(true);
  }

  @Override public boolean canCancelOnBackPress() {
    return true;
  }

  @Override public boolean isKeyboardAdjusted() {
    return true;
  }

  public boolean isHideable() {
    return true;
  }

  public boolean isDraggable() {
    return true;
  }

  @Override public boolean isFullScreen() {
    return true;
  }

  public int getWindowFlags() {
    return 0;
  }

  /**
   * A child attached before onCreateView has returned is skipped here and wired from onViewCreated
   * instead.
   */
  @Override public void onAttachFragment(Fragment childFragment) {
    super.onAttachFragment(childFragment);

    // Child fragments can attach before the view exists; wiring is then done in onViewCreated.
    if (this.getView() == null) {
      return;
    }

    wireChildFragment(childFragment);
  }

  private void wireChildFragment(Fragment childFragment) {

    // The layout is looked up again on each wiring, because the view can be recreated between
    // attachments.
    this.nestedScrollParent = (DrawerNestedScrollFrameLayout) this.getView().findViewById(R.id.nested_scroll_parent);

    ScrollingView contentView;

    // A child that does not implement ScrollingViewProvider is attached with a null scrolling
    // view.
    if(childFragment instanceof ScrollingViewProvider){
      contentView = ((ScrollingViewProvider) childFragment).getScrollingView();
    } else{
      contentView = null;
    }

    this.nestedScrollParent.setOnClickListener(new GroupsSheetClickListener(this));
    this.nestedScrollParent.attachScrollingView(contentView);
    this.nestedScrollParent.addScrollListener(transformListener);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // isInitialLaunch comes from the base sheet. When it is false, the child manager is assumed to
    // have restored the earlier child.
    if (this.isInitialLaunch) {
      Bundle arguments = this.getArguments();

      Fragment fragment = GroupSettingsLauncher.create(arguments, new GroupsSheetCallback(this));
      FragmentManager fragmentManager = this.getChildFragmentManager();
      fragmentManager.beginTransaction()
              .add(R.id.bounded_linear_layout, fragment).commit();
    } else {
      Fragment restoredChild = this.getChildFragmentManager().findFragmentById(R.id.bounded_linear_layout);
      if (restoredChild != null) {
        wireChildFragment(restoredChild);
      }
    }
  }

  @Override public int getTopOffset() {
    int orientation = this.getResources().getConfiguration().orientation;
    // In landscape the sheet moves up by the landscape top margin, so a 24 px dimension gives -24.
    // In any other orientation the offset is 0.
    return orientation == Configuration.ORIENTATION_LANDSCAPE ? -this.getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin) : 0;
  }

  public interface ScrollingViewProvider {

    ScrollingView getScrollingView();
  }
}
