/*
 * Builds OnboardingPrivateModeFragmentBinding from an inflated fragment root by looking up the
 * next button, the view pager and the pager indicator. As a function object, it is called as
 * PrivateModeBindingFunction(view). A missing id throws NullPointerException naming the resource,
 * and a root that is not a ConstraintLayout fails the cast.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.herzick.houseparty.R

object PrivateModeBindingFunction : (View) -> OnboardingPrivateModeFragmentBinding {

  override fun invoke(view: View) : OnboardingPrivateModeFragmentBinding {
    // Views
    val nextButton = view.findViewById<AppCompatButton>(R.id.next_button) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.next_button)}")
    // The three lookups run in order, so the first missing id is the one reported.
    val viewPager = view.findViewById<ViewPager>(R.id.view_pager) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_pager)}")
    val viewPagerIndicator = view.findViewById<TabLayout>(R.id.view_pager_indicator) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_pager_indicator)}")

    // Binding
    return OnboardingPrivateModeFragmentBinding(
        view as ConstraintLayout,
        nextButton,
        viewPager,
        viewPagerIndicator)
  }
}
