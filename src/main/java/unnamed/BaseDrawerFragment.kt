/*
 * Shows content inside a bottom-sheet drawer over a dimmed background. onCreateView inflates the
 * frame and the drawer content view, and onViewCreated attaches BottomSheetBehavior to the drawer
 * frame, restores its state, commits the initial child fragment and expands the sheet 200 ms
 * later. The sheet callback fades either the full background or the card background with the slide
 * offset, and on hide it either calls attachChildFragment or just hides the view. The code casts
 * itself to MessagesNavigationFragment, so every subclass must be one; bottomSheetBehavior is
 * first set in onViewCreated, and onResume and onSaveInstanceState read it.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment
import com.ralviza.houseparty.ui.views.RoundedFrameLayout

abstract class BaseDrawerFragment : BaseFragment(), BackPressInterceptor {

    lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var drawerView: View
    private var backgroundView: View? = null
    private lateinit var cardBackgroundView: View
    /**
     * Background that onSlide fades; it is picked on the first slide after the sheet last reached
     * EXPANDED or HIDDEN, then reused until one of those states clears it again.
     */
    private var activeBackgroundView: View? = null
    private lateinit var drawerFrameLayout : FrameLayout
    private lateinit var drawerContentFrameLayout : FrameLayout
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private var slideOffset = 0f
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One-shot flag: a hide normally ends with attachChildFragment, but set to false the next hide
     * only makes the view invisible; onStateChanged puts it back to true after every hide.
     */
    @JvmField var shouldFinishOnHide = true
    /**
     * All four suppliers return 0, so the drawer frame gets no padding and the card background no
     * margins; both read the same values, which keeps the card aligned with the frame.
     */
    private val drawerPaddingTop by lazy(PaddingSupplier.threeSupplier)
    private val drawerPaddingBottom by lazy(PaddingSupplier.zeroSupplier)
    private val drawerPaddingLeft by lazy(PaddingSupplier.oneSupplier)
    private val drawerPaddingRight by lazy(PaddingSupplier.twoSupplier)
    private var alphaEnabled = true

    /**
     * Hiding the sheet runs the STATE_HIDDEN branch of bottomSheetCallback, which chooses between
     * attachChildFragment and making the view invisible.
     */
    open fun dismiss() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.base_drawer_fragment, container, false)
        // Stays GONE until onViewCreated has set up the sheet and its content, and becomes visible
        // just before the delayed expand.
        root.visibility = View.GONE

        // Taps on the area outside the drawer reach the root and close the sheet.
        root.setOnClickListener {
            dismiss()
        }

        coordinatorLayout = root.findViewById(R.id.base_drawer_fragment_parent_layout)!!
        drawerFrameLayout = root.findViewById<FrameLayout>(R.id.base_drawer_fragment_drawer_layout)!!.apply {
            setPadding(drawerPaddingLeft, drawerPaddingTop, drawerPaddingRight, drawerPaddingBottom)
        }
        drawerContentFrameLayout = root.findViewById(R.id.base_drawer_fragment_drawer_content_layout)!!

        drawerView = inflater.inflate(R.layout.messages_navigation_fragment, drawerContentFrameLayout, false).apply {
            // prevent click through to root
            isClickable = true
            isFocusable = true
            requestFocus()
            clearFocus()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
            }
        }

        activity?.let {
            UiUtils.setKeyboardVisible(false, it)
        }

        return root
    }

    override fun onResume() {
        super.onResume()

        // A sheet that is already hidden when the fragment resumes gets the same
        // attachChildFragment call that the hide callback makes.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            attachChildFragment(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The raw BottomSheetBehavior state is saved so onViewCreated can restore whether the
        // sheet was collapsed, expanded or hidden.
        outState.putInt("fragment_state", bottomSheetBehavior.state)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundView = view.findViewById(R.id.base_drawer_fragment_background_view)
        cardBackgroundView = view.findViewById<RoundedFrameLayout>(R.id.base_drawer_fragment_inner_card_background_view)!!.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                drawerPaddingLeft,
                drawerPaddingTop,
                drawerPaddingRight,
                drawerPaddingBottom)
        }

        BottomSheetBehavior.from(drawerFrameLayout).let {
            bottomSheetBehavior = it
            val savedState = savedInstanceState?.getInt("fragment_state")
            // BottomSheetBehavior rejects the transient DRAGGING and SETTLING states, so those,
            // like a missing saved state, restart as COLLAPSED; a saved EXPANDED stays EXPANDED.
            val startingState = if (savedState == null ||
                savedState == BottomSheetBehavior.STATE_DRAGGING ||
                savedState == BottomSheetBehavior.STATE_SETTLING) BottomSheetBehavior.STATE_COLLAPSED else savedState
            it.state = startingState
            it.setBottomSheetCallback(bottomSheetCallback)
        }

        drawerContentFrameLayout.addView(drawerView)

        // Throws ClassCastException unless this fragment is a MessagesNavigationFragment.
        val childFragmentManager = (this as MessagesNavigationFragment).childFragmentManager
        val fragment = this.initialFragment
        val transaction = childFragmentManager.beginTransaction().let {
            it.add(R.id.messages_navigation_content, fragment, fragment.javaClass.name)
                .addToBackStack(this.initialFragment.javaClass.name)
        }
        // After recreation the child fragment manager restores the child itself, so committing the
        // add again would put a second copy into messages_navigation_content.
        if (savedInstanceState == null) {
            transaction.commit()
        }

        view.visibility = View.VISIBLE
        // The expand runs 200 ms later on the main looper, after the view has been made visible;
        // onDestroyView drops it if the view is destroyed first.
        handler.postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 200)
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet : View, slideOffset : Float) {
            this@BaseDrawerFragment.slideOffset = slideOffset
            if (activeBackgroundView == null) {
                val activity = hostActivity
                // only the first drawer on the back stack (or none) dims the whole background
                val isMessageFragment = (0 until activity.fragmentManager.backStackEntryCount)
                    .firstOrNull { index ->
                        val backStackEntry = activity.fragmentManager.getBackStackEntryAt(index)
                        activity.fragmentManager.findFragmentByTag(backStackEntry.name) is BackPressInterceptor
                    }
                    ?.let { index ->
                        activity.fragmentManager.getBackStackEntryAt(index).name == className
                    }
                    ?: true
                activeBackgroundView =
                    if (isMessageFragment) backgroundView
                    else cardBackgroundView
            }
            // The offset runs from 0 at collapsed to 1 at expanded, so halfway up the background
            // sits at alpha 0.5; below collapsed the offset turns negative.
            if (alphaEnabled) {
                activeBackgroundView?.alpha = slideOffset
            }
        }

        override fun onStateChanged(bottomSheet : View, newState : Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    activeBackgroundView = null
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    activeBackgroundView = null
                    if (shouldFinishOnHide) {
                        attachChildFragment(this@BaseDrawerFragment)
                        UiUtils.setKeyboardVisible(false, (this@BaseDrawerFragment as MessagesNavigationFragment).activity)
                    } else {
                        // Hides the content but leaves the fragment and its views in place.
                        view?.visibility = View.INVISIBLE
                    }
                    shouldFinishOnHide = true
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the pending expand runnable so it cannot touch bottomSheetBehavior after the view
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object
}
