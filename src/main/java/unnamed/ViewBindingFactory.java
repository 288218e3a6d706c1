/*
 * Builds a NewMessageFragmentBinding from the root view of the new-message layout. It looks up
 * every required child by id in a fixed order and wraps them all in the binding. The shared
 * INSTANCE is the function that HouseInviteFragment passes to its view-binding delegate, so this
 * runs when that fragment first reads its binding. If any child is not found, the lookups stop
 * there and a NullPointerException names that view's resource.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;
import com.ralviza.houseparty.ui.views.FrameLayoutContainer;

public final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {

  /**
   * A single shared instance; it keeps no state of its own, so one copy serves every caller.
   */
  public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

  public ViewBindingFactory() {
    // Describes the referenced bind function, taking one argument and returning the binding, for
    // Kotlin's function-reference support.
    super(1, NewMessageFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/NewMessageFragmentBinding;", 0);
  }

  @Override
  public Object invoke(Object o) {
    View view = (View)o;
    Intrinsics.checkNotNullParameter(view, "p1");

    // viewId is set to each id just before that id is looked up. When a lookup returns null,
    // viewId therefore still holds the id of the missing view.
    int viewId = com.herzick.houseparty.R.id.fragment_recycler_view;
    RecyclerView recyclerView = view.findViewById(com.herzick.houseparty.R.id.fragment_recycler_view);
    if (recyclerView != null) {
      viewId = com.herzick.houseparty.R.id.guideline_left;
      // Each find is nested inside the previous success, so the first missing view ends the chain
      // and later ids are never looked up.
      Guideline guideline_left = (Guideline) view.findViewById(com.herzick.houseparty.R.id.guideline_left);
      if (guideline_left != null) {
        viewId = com.herzick.houseparty.R.id.guideline_right;
        Guideline guideline_right = (Guideline) view.findViewById(com.herzick.houseparty.R.id.guideline_right);
        if (guideline_right != null) {
          viewId = com.herzick.houseparty.R.id.invite_guest_fragment_horizontal_recycler_view;
          RecyclerView invite_guest_fragment_horizontal_recycler_view = (RecyclerView) view.findViewById(com.herzick.houseparty.R.id.invite_guest_fragment_horizontal_recycler_view);
          if (invite_guest_fragment_horizontal_recycler_view != null) {
            viewId = com.herzick.houseparty.R.id.invite_guest_fragment_search_view;
            FindFriendsSearchView invite_guest_fragment_search_view = (FindFriendsSearchView) view.findViewById(com.herzick.houseparty.R.id.invite_guest_fragment_search_view);
            if (invite_guest_fragment_search_view != null) {
              viewId = com.herzick.houseparty.R.id.notes_back_button;
              SelectionAppCompatImageView notes_back_button = (SelectionAppCompatImageView) view.findViewById(com.herzick.houseparty.R.id.notes_back_button);
              if (notes_back_button != null) {
                viewId = com.herzick.houseparty.R.id.notes_header_title;
                TextView notes_header_title = (TextView) view.findViewById(com.herzick.houseparty.R.id.notes_header_title);
                if (notes_header_title != null) {
                  viewId = com.herzick.houseparty.R.id.notes_header_view;
                  Group notes_header_view = (Group) view.findViewById(com.herzick.houseparty.R.id.notes_header_view);
                  if (notes_header_view != null) {
                    viewId = com.herzick.houseparty.R.id.notes_next_button;
                    SelectionFrameLayout notes_next_button = (SelectionFrameLayout) view.findViewById(com.herzick.houseparty.R.id.notes_next_button);
                    if (notes_next_button != null) {
                      viewId = com.herzick.houseparty.R.id.recycler_view_divider;
                      View recycler_view_divider = view.findViewById(com.herzick.houseparty.R.id.recycler_view_divider);
                      if (recycler_view_divider != null) {
                        viewId = com.herzick.houseparty.R.id.selected_users_container;
                        Group selected_users_container = (Group) view.findViewById(com.herzick.houseparty.R.id.selected_users_container);
                        if (selected_users_container != null) {
                          // Reached only when all eleven children were found. The root itself must
                          // be a FrameLayoutContainer, or the cast throws ClassCastException.
                          return new NewMessageFragmentBinding((FrameLayoutContainer) view, recyclerView, guideline_left, guideline_right, invite_guest_fragment_horizontal_recycler_view, invite_guest_fragment_search_view, notes_back_button, notes_header_title, notes_header_view, notes_next_button, recycler_view_divider, selected_users_container);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If guideline_right were missing, viewId would hold guideline_right, and the message would
    // give that resource's full name.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
