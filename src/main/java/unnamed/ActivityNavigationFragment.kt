/*
 * Manages a drawer panel that shows one child fragment at a time in its container, such as the
 * activity list, settings, inbox or streams menu. The companion's show and navigate find the panel
 * in the activity's fragment manager by its class-name tag and turn a NavigationType into a child
 * fragment. getCurrentType turns the current child back into a type, and the panel saves that type
 * across recreation. The activity list child gets this panel's frame and head listeners.
 * Navigation is skipped unless the panel has been added under its class name as tag.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.activity.ActivityHeadView
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment
import com.ralviza.houseparty.ui.views.BoundedFrameLayout
import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment

/**
 * The panel where activities, settings & other content appear.
 */
class ActivityNavigationFragment : DrawerNestedScrollFragment(), CallbackMarker {

    /**
     * Set in onViewCreated. Reading it before then throws, because it is lateinit.
     */
    lateinit var layout: BoundedFrameLayout
    @JvmField var offset = 0f

    /**
     * Only an ActivitySearchFragment child decides the answer; any other child's isPending result is
     * ignored and true is returned.
     */
    override fun isPending(): Boolean {
        if (getCurrentFragment() is ActivitySearchFragment) {
            return (getCurrentFragment() as ActivitySearchFragment).isPending()
        }

        (getCurrentFragment() as? BaseFragment)?.isPending()
        return true
    }

    /**
     * Forwards only to a child that is itself a DrawerNestedScrollFragment. With any other child,
     * or with no child, this does nothing.
     */
    override fun updateDrawerContent() {
        (getCurrentFragment() as? DrawerNestedScrollFragment)?.updateDrawerContent()
    }

    /**
     * Gives the result to the visible child before the base handling, so a child that started the
     * request sees it. When the panel is not added there is no child, and only super runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.activity_navigation_fragment,
            container,
            false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        getCurrentType(hostActivity)
        // Stores the enum name of the current type, or null when no panel is found or the child
        // maps to no type. For example, a shown SettingsCardFragment is saved as "SETTINGS".
        outState.putString(
            CARD_TYPE_KEY,
            getCurrentType(hostActivity)?.toString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hostActivity = hostActivity
        // Keeps the soft keyboard hidden when this panel's view is created.
        hostActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The !! throws if the inflated layout lacks this id.
        layout = view.findViewById<BoundedFrameLayout>(R.id.activity_navigation_fragment_layout)!!

        val cardType = savedInstanceState?.getString(CARD_TYPE_KEY)
        val currentType = if (cardType != null) {
            // The saved string comes from the enum's own toString in onSaveInstanceState, so it
            // matches a constant name for valueOf.
            NavigationType.valueOf(cardType)
        } else {
            NavigationType.ACTIVITY_LIST
        }
        // With no saved state, the type is ACTIVITY_LIST and the list is shown. A restored
        // "SETTINGS" skips this, so the container keeps what the child fragment manager restored.
        if (currentType == NavigationType.ACTIVITY_LIST) {
            showActivityList()
        }
    }

    /**
     * replace removes whatever child is in the container. The class-name tag also names the
     * back-stack entry. commit only schedules the change, so getCurrentFragment may still return
     * the old child right after this call.
     */
    fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentTag = fragment.javaClass.name
        val fragmentTransaction = childFragmentManager.beginTransaction()
            .replace(R.id.activity_navigation_fragment_container, fragment, fragmentTag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentTag)
        }
        fragmentTransaction.commit()
    }

    fun getCurrentFragment(): Fragment? {
        // Returns null before attach or after detach, so the callers' safe casts and type checks
        // then do nothing.
        return if (this.isAdded) {
            childFragmentManager.findFragmentById(R.id.activity_navigation_fragment_container)
        } else {
            null
        }
    }

    fun showActivityList() {
        // Reuses an ActivitySearchFragment already shown and adds one only when absent; both paths get
        // the listeners attached and content refreshed.
        val fragment = getCurrentFragment() as? ActivitySearchFragment ?: ActivitySearchFragment().also {
            addFragment(it, false)
        }

        // A shown list has taken in the pending update, so the next active room may move it again.
        dataManager.activity.hasPendingUpdate = false
        // The listeners are set on the held reference and not looked up through
        // getCurrentFragment, because a just-committed fragment may not be in the container yet.
        fragment.frameListener = frameListener
        fragment.headViewListener = activityHeadListener
        fragment.updateDrawerContent()
    }

    /**
     * Only settings pages go on the back stack, so Back returns to the child shown before them.
     */
    fun showSettingsPage(method: String?, settingType: SettingType) {
        // Don't allow overwriting existing settings page.
        if (getCurrentFragment() is SettingsCardFragment &&
            settingType != SettingType.SETTINGS_FORTNITE_MODE
        ) {
            return
        }
        val fragment = SettingsCardFragment()
        val bundle = Bundle()
        bundle.putSerializable(FRAGMENT_ARGUMENTS_SETTING_TYPE_KEY, settingType)
        if (method != null) {
            bundle.putSerializable(FRAGMENT_ARGUMENTS_METHOD_KEY, method)
        }

        fragment.arguments = bundle
        addFragment(fragment, true)
    }

    /**
     * Initialized when the panel is constructed, so it is set before onViewCreated can call
     * showActivityList.
     */
    private val activityHeadListener = object : ActivityHeadView.Listener {
        // Closes the drawer only when the host activity implements HouseActivityHost; otherwise a
        // click does nothing.
        override fun onHeadClicked() {
            (activity as? HouseActivityHost)?.closeDrawer()
        }

        // Passes the "settings" key string as the method argument of the settings page.
        override fun onSettingsClicked() {
            showSettingsPage(
                FRAGMENT_ARGUMENTS_SETTINGS_KEY,
                SettingType.NONE
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getCurrentType maps each of the ten values to exactly one child class. navigate acts on
     * seven of them; SINGLE_CHAT_SHEET, GROUP_CHAT_SHEET and INVITE_GUEST fall to its empty else
     * branch.
     */
    enum class NavigationType {
        ACTIVITY_LIST,
        SETTINGS,
        INBOX,
        ROOM_INVITE,
        SINGLE_CHAT_SHEET,
        GROUP_CHAT_SHEET,
        INVITE_GUEST,
        SUSPECT_REQUESTS,
        STREAMS_MENU,
        VIRTUAL_BACKGROUND;

        val shouldHighlightWavyIcon: Boolean
            get() = this == ACTIVITY_LIST || this == SETTINGS

        fun isInbox(): Boolean {
            return this == INBOX
        }

        fun isStreamsMenu(): Boolean {
            return this == STREAMS_MENU
        }
    }

    enum class SettingType {
        NONE,
        SETTINGS_FORTNITE_MODE
    }

    companion object {
        /**
         * Bundle keys: the first for saved instance state, the others for SettingsCardFragment
         * arguments.
         */
        private const val CARD_TYPE_KEY = "CARD_TYPE_KEY"
        private const val FRAGMENT_ARGUMENTS_SETTINGS_KEY = "settings"
        private const val FRAGMENT_ARGUMENTS_SETTING_TYPE_KEY = "SETTING_TYPE"
        private const val FRAGMENT_ARGUMENTS_METHOD_KEY = "METHOD"

        /**
         * Shows the page of the given type, unless that type is already shown
         * and no special settings mode is requested.
         */
        @JvmOverloads
        fun show(
            baseActivity: BaseUtilsActivity?,
            type: NavigationType,
            subType: SettingType = SettingType.NONE, // Optional -- used for displaying settings in a certain mode
            method: String? = null
        ) {
            navigate(
                baseActivity,
                type,
                subType,
                method
            )
        }

        private fun navigate(
            baseActivity: BaseUtilsActivity?,
            cardType: NavigationType,
            settingType: SettingType,
            method: String?
        ) {
            // Quietly does nothing when there is no activity or the activity is not active.
            if (baseActivity == null || !baseActivity.isActive) {
                return
            }

            val current = getCurrentType(baseActivity)
            // Example: SETTINGS is shown and SETTINGS is requested with NONE, so the call returns.
            // With the other SettingType it goes on, and showSettingsPage's own guard also lets it
            // through.
            if (current == cardType && settingType != SettingType.SETTINGS_FORTNITE_MODE) {
                return
            }

            // Returns when the panel is not registered under its class name in the activity's
            // fragment manager.
            val navigationFragment = baseActivity.supportFragmentManager
                .findFragmentByTag(ActivityNavigationFragment::class.java.name) as? ActivityNavigationFragment
                ?: return

            when (cardType) {
                NavigationType.ACTIVITY_LIST -> navigationFragment.showActivityList()
                NavigationType.SETTINGS -> navigationFragment.showSettingsPage(
                    method,
                    settingType
                )
                // Each of these branches checks the current child first, so a repeated request
                // leaves the shown screen alone. These children are not put on the back stack.
                NavigationType.INBOX -> if (navigationFragment.getCurrentFragment() !is NotesCardFragment) {
                    navigationFragment.addFragment(NotesCardFragment(), false)
                }
                NavigationType.ROOM_INVITE -> if (navigationFragment.getCurrentFragment() !is RoomInviteFragment) {
                    navigationFragment.addFragment(RoomInviteFragment(), false)
                }
                NavigationType.SUSPECT_REQUESTS -> if (navigationFragment.getCurrentFragment() !is SuspectRequestsFragment) {
                    navigationFragment.addFragment(
                        SuspectRequestsFragment(),
                        false
                    )
                }
                NavigationType.STREAMS_MENU -> {
                    if (navigationFragment.getCurrentFragment() !is SidekickStreamsMenuFragment) {
                        // Analytics are sent only when the menu is about to be added, and not when
                        // it is already shown.
                        val analytics = navigationFragment
                            .session
                            .analytics
                        val dataManager = navigationFragment.getDataManager()
                        // Assumes the analytics object is an HPAnalytics; the cast throws
                        // otherwise.
                        val analyticsManager = analytics as HPAnalytics
                        val roomStatTypes = arrayOf(
                            RoomStatsCounter.RoomStatType.FRIENDS_IN_MUTUALS_ROOMS,
                            RoomStatsCounter.RoomStatType.FRIENDS_IN_JOINABLE_ROOMS,
                            RoomStatsCounter.RoomStatType.FRIENDS_IN_MY_ROOM,
                            RoomStatsCounter.RoomStatType.ONLINE_ROOMS,
                            RoomStatsCounter.RoomStatType.ONLINE_MUTUALS_ROOMS,
                            RoomStatsCounter.RoomStatType.ONLINE_JOINABLE_ROOMS,
                            RoomStatsCounter.RoomStatType.FRIENDS_ONLINE
                        )
                        val properties = HashMap<String, Any>()
                        // Each of the seven stat counts is stored under that stat's
                        // analyticsConstant; a stat missing from counts is sent as 0.
                        for (roomStatType in roomStatTypes) {
                            properties[roomStatType.analyticsConstant] =
                                dataManager.streamingRooms.counts[roomStatType] ?: 0
                        }
                        properties["suggested_friends_count"] = dataManager.suggestedUsers.size()
                        properties["live_event_now"] = dataManager.liveEvents.activeEvent != null
                        // Tracks the event before the menu fragment is added, with the counts, the
                        // suggested-user count and whether a live event is active.
                        analyticsManager.tracker.track("fn_streams", properties, true)
                        navigationFragment.addFragment(
                            SidekickStreamsMenuFragment()
                                .apply { arguments = Bundle() },
                            false
                        )
                    }
                }
                NavigationType.VIRTUAL_BACKGROUND -> {
                    // The container is not changed here. The host activity shows the picker, and
                    // nothing happens if the host does not implement HouseActivityHost.
                    val hostActivity = navigationFragment.activity
                    if (hostActivity is HouseActivityHost) {
                        (hostActivity as HouseActivityHost).showVirtualBackgroundPicker()
                    }
                }
                else -> {}
            }
        }

        /**
         * Gets the current type of the card.
         * For example, if the current fragment is the SettingsCard, the type would be Settings
         */
        fun getCurrentType(baseActivity: BaseUtilsActivity?): NavigationType? {
            if (baseActivity == null) {
                return null
            }

            val navigationFragment = baseActivity.supportFragmentManager
                .findFragmentByTag(ActivityNavigationFragment::class.java.name) as? ActivityNavigationFragment
                ?: return null

            // Maps by the child's runtime class. A missing panel, an empty container or a child of
            // any other class gives null.
            return when (navigationFragment.getCurrentFragment()) {
                is ActivitySearchFragment -> NavigationType.ACTIVITY_LIST
                is RoomInviteFragment -> NavigationType.ROOM_INVITE
                is SettingsCardFragment -> NavigationType.SETTINGS
                is NotesCardFragment -> NavigationType.INBOX
                is UserChatSheetFragment -> NavigationType.SINGLE_CHAT_SHEET
                is GroupChatSheetFragment -> NavigationType.GROUP_CHAT_SHEET
                is InviteSheetFragment -> NavigationType.INVITE_GUEST
                is SuspectRequestsFragment -> NavigationType.SUSPECT_REQUESTS
                is SidekickStreamsMenuFragment -> NavigationType.STREAMS_MENU
                is VirtualBackgroundPickerFragment -> NavigationType.VIRTUAL_BACKGROUND
                else -> null
            }
        }

        fun addFragmentTo(baseActivity: BaseUtilsActivity?, navigationType: NavigationType) {
            // Same as show with SettingType.NONE and a null method.
            show(baseActivity, navigationType)
        }
    }
}
