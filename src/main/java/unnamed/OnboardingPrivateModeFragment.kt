/*
 * An onboarding screen that pages through private-mode panels in a ViewPager. onViewCreated
 * records the screen view, creates the view model and observes its state. Loaded builds one
 * PrivacyPage per page model, installs the adapter and indicator, and keeps the models for
 * analytics. Error logs, and Idle calls completionCallback. The next button pushes Idle into the
 * same observable, so a tap reaches completionCallback through the observer.
 * onConfigurationChanged re-lays out existing pages for the new orientation.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.onboarding.private_mode.PrivateModeViewModel

class OnboardingPrivateModeFragment : BaseFragment() {

    companion object {
        private val TAG = OnboardingPrivateModeFragment::class.java.simpleName
    }

    /**
     * Each access looks the views up again through requireView, so it throws if the fragment has
     * no view.
     */
    private val binding get() = PrivateModeBindingFunction(requireView())

    @JvmField
    var completionCallback: ((Unit) -> Unit)? = null
    private lateinit var viewModel: PrivateModeViewModel
    /**
     * Empty until the first Loaded state; the page listener's bounds check depends on this.
     */
    private var pages: List<PrivateModePage> = listOf()

    private lateinit var pagerAdapter: PrivateModePagerAdapter

    //region BaseFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onboarding_private_mode_fragment, container, false)

    override fun onDestroyView() {
        // The observer was registered with the fragment as owner, not the view lifecycle, so it is
        // removed here to stop it from outliving the view.
        viewModel.observable.removeObserver(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (session.analytics as HPAnalytics).tracker.trackScreen("sign_up_privacy", null, true)

        viewModel = PrivateModeViewModel(session, dataManager, viewLifecycleOwner)
        viewModel.observable.observe(this) { viewState: PrivateModeViewState ->
            when (viewState) {
                is PrivateModeViewState.Loaded -> {
                    // bind pages
                    pagerAdapter = PrivateModePagerAdapter(viewState.pages.map { pageModel ->
                        val page = PrivacyPage(requireContext(), null, 0, 4)
                        page.setHeroImage(pageModel.heroResId)
                        page.setTitle(getString(pageModel.titleResId))
                        page.setSubtitle(getString(pageModel.subtitleResId))

                        // The flag and the view are updated together, and only when the model
                        // differs from the page's current setting.
                        if (pageModel.showToggle != page.privateModeVisible) {
                            page.privateModeVisible = pageModel.showToggle
                            page.setPrivateModeVisible(pageModel.showToggle)
                        }

                        // The toggle is seeded from the session only on pages that show it.
                        if (page.privateModeVisible) {
                            page.setPrivateModeOn(session.isPrivateModeEnabled)
                        }

                        page
                    }.toList(), viewModel)

                    // Each Loaded state replaces the adapter with freshly built pages.
                    binding.viewPager.adapter = pagerAdapter
                    binding.viewPagerIndicator.setupWithViewPager(binding.viewPager, true)
                    binding.viewPager.addOnPageChangeListener(pageChangeListener)

                    // Stored after the adapter is installed; until then, scroll callbacks fall
                    // into the listener's bounds check.
                    pages = viewState.pages
                }
                is PrivateModeViewState.Error -> {
                    // Only Error states carrying success == false are logged.
                    if (!viewState.success) {
                        Logger3.d(TAG, "error setting private mode: " + viewState.message)
                    }
                }
                PrivateModeViewState.Idle -> {
                    completionCallback?.invoke(Unit)
                }
                else -> {
                    val message = "skipping binding for model: $viewState"
                }
            }
        }

        // Setting Idle here makes the observer above invoke completionCallback.
        ViewExtensions.setDebouncedClickListenerWithDefaults(binding.nextButton, 0L, View.OnClickListener {
            viewModel.observable.setValue(PrivateModeViewState.Idle)
        }, 1)
    }

    /**
     * Pages are only laid out once a Loaded state has set pagerAdapter; a configuration change
     * before that returns early because there are no pages yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!::pagerAdapter.isInitialized) return

        // Landscape gets left-aligned text and the land layout, and every other orientation gets
        // centered text and the default layout.
        val horizontal = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        for (page in pagerAdapter.pageList) {
            val layout: Int
            if (horizontal) {
                page.binding.titleText.gravity = Gravity.LEFT
                page.binding.subtitleText.gravity = Gravity.LEFT

                layout = R.layout.private_mode_panel_view_land
            } else {
                page.binding.titleText.gravity = Gravity.CENTER_HORIZONTAL
                page.binding.subtitleText.gravity = Gravity.CENTER_HORIZONTAL

                layout = R.layout.private_mode_panel_view
            }

            val constraint = ConstraintSet()
            // Only the constraints are copied from the layout resource and applied to the page's
            // first child, which must be a ConstraintLayout; the page's views and content stay as
            // they are.
            constraint.clone(page.context, layout)
            constraint.applyTo(page.getChildAt(0) as ConstraintLayout)
            // applyTo also applies the visibility stored in the cloned set, so the page's own
            // toggle visibility is restored afterwards.
            page.setPrivateModeVisible(page.privateModeVisible)
        }
    }
    //endregion BaseFragment

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Only settled positions are tracked; for example, swiping from page 0 to 1 reports
            // position 0 with non-zero offsets, then position 1 with 0 pixels, which records page
            // 1.
            if (positionOffsetPixels != 0) {
                return
            }
            if (position < pages.size) {
                val page = pages[position]
                (session.analytics as HPAnalytics).trackTap("sign_up_privacy_carousel", null, page.analyticsResult, null)
            } else {
                Logger3.w(TAG, "Error: no onboarding page at index: " + position + ", total pages: " + pages.size)
            }
        }

        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
}
