/*
 * Hosts the settings card: a header plus a list driven by SettingsAdapter, with sub-screens
 * swapped into a child container. The adapter reads usernames, avatars and private-mode state
 * through adapterListener and calls back into it on taps. Most taps end in showChildFragment,
 * which pushes a child onto the child back stack and retitles the header; navigateBack pops that
 * stack or, when it is empty, returns to the activity list. Account changes, private-mode results
 * and dialog dismissals all end in refreshAdapter, and the account observer is attached in onStart
 * and removed in onStop.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView
import com.ralviza.houseparty.ui.settings.PrivateModeView
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate
import java.util.UUID

/**
 * Handlers that touch the fragment manager or binding check isAddedAndReady or hostActivity first,
 * so taps or callbacks that arrive after detachment are dropped.
 */
class SettingsCardFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(this, SettingsCardFragmentBinding::bind)

    // UI listeners
    private val cardHeaderListener = object : ActivityCardHeaderView.HeaderActionListener {

        // The back arrow takes the same path as the hardware back check in isPending.
        override fun onLeftClick() {
            navigateBack()
        }

        // The close icon skips the child back stack entirely and jumps to the activity list with
        // the fixed method "settings", unlike navigateBack, which passes the METHOD argument.
        override fun onRightClick() {
            if (!isAddedAndReady) {
                return
            }

            (activity as? HouseActivityHost)?.closeDrawer()
            ActivityNavigationFragment.Companion.show(hostActivity, ActivityNavigationFragment.NavigationType.ACTIVITY_LIST, method = "settings")
        }
    }

    private val privateModeListener: PrivateModeView.Listener = object : PrivateModeView.Listener {

        override fun onPressed() {
            // A null or inactive host activity makes the tap a no-op.
            if (hostActivity?.isActive != true) {
                return
            }

            // Enabling needs confirmation, and the actual enable request is sent from
            // privateModeConfirmationListener.onConfirmed. The isVisible check keeps repeated taps
            // from showing the one shared dialog instance twice, while the analytics event is
            // still sent on every tap.
            if (!session.isPrivateModeEnabled) {
                if (!privateModeConfirmationDialog.isVisible) {
                    fragmentManager?.let { privateModeConfirmationDialog.show(it, PrivateModeConfirmationDialog::class.java.name) }
                }

                (session.analytics as HPAnalytics).tracker.trackEvent("enable_private_mode", null, true)
                return
            }

            // Turning private mode off needs no confirmation. The list is refreshed on both
            // success and error so the toggle always redraws from session's current state.
            session.setPrivateMode(false, null, null, object : SyncCallback3<String?> {

                override fun onSuccess(response: String?) {
                    refreshAdapter()
                }

                override fun onError(error: SyncError) {
                    refreshAdapter()
                }
            })
            // The user update is sent right after the request is queued, without waiting for the
            // sync result.
            val attrs = HashMap<String, Any>()
            attrs["private_mode_enabled"] = false
            (session.analytics as HPAnalytics).sendUserUpdate(dataManager.account.value, attrs)
        }
    }

    private val adapterListener = object : SettingsAdapter.Callbacks {

        // Each getter reads the current account value at call time, so a notifyDataSetChanged
        // makes the adapter pick up fresh data; with no user account the chain yields null.
        override val username: String?
            get() {
           return dataManager.account.value.userAccount?.publicUser?.username
        }

        override val avatarUrl: String?
            get() {
            return dataManager.account.value.userAccount?.publicUser?.avatarId
        }

        override val isPrivateModeEnabled: Boolean
            get() {
            return session.isPrivateModeEnabled
        }

        override fun onEditProfileClick() {
            val fragment = EditProfileFragment()
            // Saving the profile pops the edit screen through navigateBack.
            fragment.profileSavedListener = object : EditProfileFragment.OnProfileSavedListener {

                override fun onProfileSaved() {
                    navigateBack()
                }
            }
            showChildFragment(fragment, R.string.settings_edit_profile)
        }

        override fun onLogoutClick() {
            if (hostActivity?.isActive != true) {
                return
            }

            // Inflated with a null root, so the view gets no parent layout params until the dialog
            // attaches it.
            val dialogView = LayoutInflater.from(hostActivity).inflate(R.layout.logout_dialog_view, null)
            val dialog = AlertDialogFragment.Builder(hostActivity).build()
            dialog.customView = dialogView
            dialog.isCancelable = true

            // The dialog is dismissed before logout starts, and the debounced listener keeps a
            // quick double tap from running the logout block twice.
            dialogView.findViewById<View>(R.id.logout_dialog_view_log_out_button)!!.setDebouncedClickListener {
                dialog.dismiss()
                (session.analytics as HPAnalytics).trackTap("log_out", null, null, null)
                (session.analytics as HPAnalytics).trackLogout("settings")
                session.logout()
            }

            dialogView.findViewById<View>(R.id.logout_dialog_view_cancel_button)!!.setDebouncedClickListener { dialog.dismiss() }
            // With no fragment manager the dialog is built but never shown.
            fragmentManager?.let { dialog.show2(it) }
        }

        override fun onExperimentsClick() {
            val fragment = ExperimentPickerFragment()
            showChildFragment(fragment, R.string.settings_experiments)
        }

        override fun onHouseRulesClick() {
            val fragment = HouseRulesFragment()
            showChildFragment(fragment, R.string.house_rules)

            (session.analytics as HPAnalytics).trackTap("house_rules", "settings", null, null)
        }

        override fun onPrivacyPolicyClick() {
            val fragment = PrivacyPolicyFragment()
            showChildFragment(fragment, R.string.settings_privacy)
        }

        // Opened from the list without the linking action, whereas the notifications options path
        // passes true.
        override fun onFortniteModeClick() {
            showFortniteMode("settings", false)
        }

        override fun onNotificationsClick() {
            val fragment = NotificationsFragment()
            // The notifications screen reports back through notificationsListener, which can push
            // further child screens on top of it.
            fragment.listener = notificationsListener
            showChildFragment(fragment, R.string.notifications)
        }

        override fun onLicensesClick() {
            if (hostActivity?.isActive != true) {
                return
            }

            Environment2.getCurrent()
            val uri = Uri.parse("https://app.example/licenses/")
            hostActivity!!.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        override fun onEnvironmentClick() {
            if (hostActivity?.isActive != true) {
                return
            }

            // Shows the current environment's name as the title and its API URL as the message;
            // the OK button has no handler and only closes the dialog.
            AlertDialogFragment.Builder(hostActivity).apply {
                title = Environment2.getCurrent().name
                message = Environment2.getCurrent().apiUrl.toString()
                setPositiveButton(R.string.alert_dialog_ok, null)
            }.show()
        }

        override fun onPermissionsClick() {
            val fragment = SettingsPermissionsContainerFragment()
            showChildFragment(fragment, R.string.permissions)
        }

        override fun onRateUsClick() {
            if (hostActivity?.isActive != true) {
                return
            }

            // Record version
            val prefs = session.userData as AppPreferences
            // Stores a fixed integer under LAST_RATED_VERSION in the user's preferences.
            prefs.editor.putInt("LAST_RATED_VERSION", 5079)
            // The commit is queued before the store is opened.
            prefs.commitPending()
            (session.analytics as HPAnalytics).trackTap("app_store_rate_us", "settings", null, null)

            // Open app store
            hostActivity!!.startActivity(Intent(Intent.ACTION_VIEW, Environment2.getCurrent().playStoreUrl))
        }

        // Hands the fragment's private-mode listener to the adapter so its private-mode row can
        // report presses here.
        override val privateModeListener: PrivateModeView.Listener?
            get() {
            return this@SettingsCardFragment.privateModeListener
        }
    }

    private val notificationsListener = object : NotificationsFragment.NotificationsCallback {

        override fun onSettingsClicked() {
            // Pushed on top of the notifications screen; navigateBack recognises it and restores
            // the notifications title when it is popped.
            val fragment = AdvancedNotificationsFragment()
            showChildFragment(fragment, R.string.settings_notifications_advanced_title)
        }

        override fun onOptionsClicked() {
            showFortniteMode("settings", true);
        }
    }

    private val fortniteListener = object : SidekickSettingsFragment.ViewDestroyListener {
        // Runs when the linked child screen's view is destroyed. A missing count counts as 0; at 3
        // or more the prompt is skipped. For example, a count of 2 still shows the prompt, with
        // source "settings_close" and a fresh random UUID string each time.
        override fun onViewDestroyed() {
            val declineCount = session.userPreferences.getSidekickLinkAccountShowingCount().get() ?: 0
            if (declineCount >= 3) {
                Logger3.warn(TAG, "[Sidekick] connect Fortnite was declined too many times, declineCount=${declineCount}")
                return
            }

            (activity as? HouseActivityHost)?.showSidekickConnectPrompt("settings_close", UUID.randomUUID().toString())
        }
    }

    // Data
    val accountListener = object : Observable.Observer2<AccountModel> {

        // The new value itself is ignored; the redraw rereads everything through adapterListener's
        // getters.
        override fun onChanged(value: AccountModel?) {
            refreshAdapter()
        }
    }

    // Enables private mode once the user confirms the dialog
    private val privateModeConfirmationListener = object : PrivateModeConfirmationDialog.Listener {

        // Mirrors the disable path: the list is refreshed on success and on error, and analytics
        // records the new value without waiting for the result.
        override fun onConfirmed() {
            session.setPrivateMode(true, null, null, object : SyncCallback3<String?> {

                override fun onSuccess(response: String?) {
                    refreshAdapter()
                }

                override fun onError(error: SyncError) {
                    refreshAdapter()
                }
            })
            val attrs = HashMap<String, Any>()
            attrs["private_mode_enabled"] = true
            (session.analytics as HPAnalytics).sendUserUpdate(dataManager.account.value, attrs)
        }

        // A dismissed dialog still refreshes the list, so the toggle falls back to the session's
        // real state.
        override fun dismiss() {
            refreshAdapter()
        }
    }

    /**
     * One dialog instance is created with the fragment and reused for every tap, with its listener
     * attached once here.
     */
    private val privateModeConfirmationDialog = PrivateModeConfirmationDialog().apply {
        listener = privateModeConfirmationListener
    }

    // BaseFragment
    override fun isPending(): Boolean {
            // Calling this has a side effect: it always runs navigateBack(), which pops
            // one child screen or leaves settings, and then reports true, so every check of
            // isPending moves the user back.
            navigateBack()
            return true
        }

    // Android

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed to whichever child currently fills the container, so activities
        // started by child screens still get their results, before the fragment's own handling.
        val childFragment = childFragmentManager.findFragmentById(R.id.child_fragment_container)
        childFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings_card_fragment, container, false)
        return view
    }

    override fun onStart() {
        // Paired with removeObserver in onStop, so no account updates reach the list while the
        // fragment is stopped.
        dataManager.account.addObserver(accountListener, true)
        super.onStart()
    }

    override fun onStop() {
        dataManager.account.removeObserver(accountListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (parentFragment as? DrawerNestedScrollFragment)?.apply {
            // Only when nested in a DrawerNestedScrollFragment are the header and scroll parent
            // registered with it; otherwise this step is skipped.
            registerScrollCallback(binding.headerView)
            bindRecyclerView(binding.fragmentNestedScrollParent)
        }

        // Header
        binding.headerView.setHeader(R.string.settings, R.drawable.vector_card_back_arrow, R.drawable.vector_close_header_icon)
        binding.headerView.listener = cardHeaderListener

        // Setup recycler view
        binding.fragmentRecyclerView.adapter = SettingsAdapter().also { it.callbacks = adapterListener }
        binding.fragmentRecyclerView.layoutManager = LinearLayoutManager(context)

        // Tapping the header title 10 times toggles the experiments entry.
        binding.headerView.titleTextView?.setOnClickListener(TapCountListener(10, View.OnClickListener {
            // The first entry decides the toggle: [A, B] becomes [EXPERIMENTS, A, B], and the next
            // ten taps turn it back into [A, B].
            val adapter = binding.fragmentRecyclerView.adapter as SettingsAdapter
            adapter.model.apply {
                if (items[0] != SettingsMenuItems.SettingsItemType.EXPERIMENTS) {
                    items.add(0, SettingsMenuItems.SettingsItemType.EXPERIMENTS)
                    // SettingsMenuItems.showExperiments is a class-level flag, so the toggle
                    // affects every settings model, not only this adapter's copy.
                    SettingsMenuItems.showExperiments = true
                } else {
                    items.removeAt(0)
                    SettingsMenuItems.showExperiments = false
                }
            }

            // Positions shift by one on each toggle, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }))

        // Check if we have a specific setting to show, directly.
        val settingType = arguments?.getSerializable("SETTING_TYPE")
        if (settingType != null) {
            when (settingType) {
                ActivityNavigationFragment.SettingType.NONE -> {
                    Logger3.debug(TAG, "No Settings Sub Navigation")
                }
                ActivityNavigationFragment.SettingType.SETTINGS_FORTNITE_MODE -> {
                    showFortniteMode(arguments?.getString("METHOD"), true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Custom
    fun navigateBack() {
        if (!isAddedAndReady) {
            return
        }

        with(childFragmentManager) {
            // Check if we can navigate 'back' on child fragments
            if (backStackEntryCount != 0) {
                // The title is chosen from the child currently in the container before it is
                // popped: leaving AdvancedNotificationsFragment returns to notifications, and
                // leaving any other child restores the settings title.
                val titleResId = when (fragments[0]) {
                    is AdvancedNotificationsFragment -> R.string.notifications
                    else -> R.string.settings
                }
                // popBackStack is queued rather than run at once, so the title is set before the
                // previous child is back on screen.
                childFragmentManager.popBackStack()
                binding.headerView.titleTextView.setText(titleResId)
                return
            }

            // Navigate to activities
            ActivityNavigationFragment.Companion.show(hostActivity,
                    ActivityNavigationFragment.NavigationType.ACTIVITY_LIST,
                    method = arguments?.getString("METHOD"))
        }
    }

    /**
     * METHOD is stored only when non-null, LINKED_ACTION is always set, and the callback makes
     * closing the screen run the prompt check in fortniteListener.
     */
    private fun showFortniteMode(method: String?, showLinkingAction: Boolean) {
       val fragment = SidekickSettingsFragment()
        fragment.arguments = Bundle().apply {
            method?.let { putSerializable("METHOD", it) }
            putBoolean("LINKED_ACTION", showLinkingAction)
        }
        fragment.callback = fortniteListener

        showChildFragment(fragment, R.string.fortnite_mode)
    }

    private fun showChildFragment(fragment: Fragment, @StringRes titleResId: Int) {
        if (!isAddedAndReady) {
            return
        }

        // The class name serves as both tag and back stack name, so opening the same screen twice
        // adds two stack entries.
        val fragmentTag = fragment::class.java.name
        childFragmentManager
                .beginTransaction()
                .replace(R.id.child_fragment_container, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .also { it.commit() }
        // The header title changes at once, even though the committed transaction runs later.
        binding.headerView.titleTextView.setText(titleResId)
    }

    private fun refreshAdapter() {
        // Callbacks from sync, dialogs or the account observer can arrive after the view is gone;
        // the guard keeps them away from the binding.
        if (isAddedAndReady) {
            (binding.fragmentRecyclerView.adapter as? SettingsAdapter)?.apply { notifyDataSetChanged() }
        }
    }

    // Companion

    companion object {
        private const val TAG = "SettingsCardFragment"
    }
}

/**
 * Wraps the lambda in a DebouncedClickListener2 built with 1500L and runs it from
 * onDebouncedClick.
 */
private fun View.setDebouncedClickListener(action: () -> Unit) = setOnClickListener(object : DebouncedClickListener2(1500L) {
    override fun onDebouncedClick(v: View) = action()
})
