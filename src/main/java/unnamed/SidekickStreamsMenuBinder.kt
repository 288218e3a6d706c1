/*
 * Turns an inflated layout root into an ActivityFeedBinding by finding four required child views
 * by ID, one after another. The object is itself a function from View to binding, so it can be
 * passed directly to the viewBinding delegate. If every lookup succeeds, the root is cast to
 * ConstraintLayout and wrapped with the four views; otherwise it throws.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout

object SidekickStreamsMenuBinder : (View) -> ActivityFeedBinding {

    override fun invoke(view: View): ActivityFeedBinding {
        // Tracks the view looked up last, to name it when it is missing.
        var missingId = R.id.divider
        val divider: View? = view.findViewById(R.id.divider)
        if (divider != null) {
            // missingId is advanced just before each lookup, so it names the first view that is
            // absent; if divider and the scroll parent exist but the recycler view does not, the
            // message names fragment_recycler_view.
            missingId = R.id.fragment_nested_scroll_parent
            val scrollView: DrawerNestedScrollFrameLayout? = view.findViewById(R.id.fragment_nested_scroll_parent)
            if (scrollView != null) {
                missingId = R.id.fragment_recycler_view
                val activityList: RecyclerView? = view.findViewById(R.id.fragment_recycler_view)
                if (activityList != null) {
                    missingId = R.id.header_view
                    val cardHeader: ActivityCardHeaderView? = view.findViewById(R.id.header_view)
                    if (cardHeader != null) {
                        // This cast throws ClassCastException, not the NullPointerException below,
                        // when the root is some other layout type.
                        val rootView = view as ConstraintLayout
                        return ActivityFeedBinding(rootView, divider, scrollView, activityList, cardHeader)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
