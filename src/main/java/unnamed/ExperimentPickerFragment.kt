/*
 * Builds a debug menu card that shows the current user, room and session, offers switches for
 * debug flags and stored preferences, lets the room capacity be stepped up or down, and runs
 * several reset actions. onViewCreated binds every view, seeds each control from session
 * preferences, the debug flags or dataManager, and attaches listeners that write changes back to
 * the same source. onStart then subscribes to the sidekick status, the room capacity and the
 * current room so the views follow later changes, and onStop removes those subscriptions. The
 * observers write into views that only onViewCreated assigns, so they depend on that method having
 * already run. Results of actions are reported to the user through long toasts on hostActivity.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.function.Supplier

import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout
import com.ralviza.houseparty.ui.views.SelectionImageButton

/**
 * Inherits session, dataManager and hostActivity from BaseMenuCardFragment, and every handler here
 * reads or writes through them.
 */
open class ExperimentPickerFragment : BaseMenuCardFragment() {

    /**
     * All of these lateinit fields are assigned in onViewCreated, and reading any of them before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var experimentPickerAdapter: ExperimentListAdapter
    lateinit var experimentPickerRecyclerView: RecyclerView
    lateinit var increaseRoomMaxCapacityTextView: AppCompatTextView
    lateinit var decreaseRoomMaxCapacityTextView: AppCompatTextView
    lateinit var liveEventPrewarmCheckBox: CheckBox
    lateinit var notifyExperimentTrackedCheckBox: CheckBox
    lateinit var removeFunFactsOverlayCheckBox: CheckBox
    lateinit var alwaysShowCallRatingCheckBox: CheckBox
    lateinit var simulateConnectToSidekickCheckBox: CheckBox
    lateinit var roomInfoCopyTextView: AppCompatTextView
    lateinit var roomInfoTextView: AppCompatTextView
    lateinit var roomMaxCapacityTextView: AppCompatTextView
    lateinit var publicUserModel: PublicUserModel
    lateinit var sidekickAvailabilityCheckBox: CheckBox
    lateinit var sidekickFaceBoundingDebugCheckBox: CheckBox
    lateinit var clearUserDataLayout: SelectionFrameLayout
    lateinit var revokeSidekickDataLayout: SelectionFrameLayout
    lateinit var resetOnboardingLayout: SelectionFrameLayout
    lateinit var resetSidekickSettingsLayout: SelectionFrameLayout
    lateinit var resetSidekickOptInLayout: SelectionFrameLayout
    lateinit var resetSidekickDeclineCountLayout: SelectionFrameLayout


    /**
     * Copies isToggleable into the availability box; because the change listener is attached in
     * onViewCreated, a status update that flips the box also fires SwitchCheckedListener.
     */
    @JvmField
    val userStateListener: Observable.Observer2<MediaState> = Observable.Observer2 { state -> sidekickAvailabilityCheckBox.isChecked = state.isToggleable }

    /** This version's debug flags (DebugSharedPreferencesFlags), read again on each use. */
    @JvmField
    val flagsProvider: Supplier<DebugSettings> = Supplier { session.debugSettings }


    /**
     * Rebuilds the room info text on every room change, and it is the only writer of
     * roomInfoTextView, whose text the copy button later reads.
     */
    @JvmField
    val roomInfoListener: Observable.Observer2<RoomState> = object : Observable.Observer2<RoomState> {

        override fun onChanged(room: RoomState) {
            // The room model or its session model may be missing, and then the session line shows
            // the literal "(null)".
            val joinRequest = room.roomModel?.sessionModel

            // For a user named A with id 7 in room R and no session, the text is "Current User:\n
            // A: 7\nCurrent Room ID:\n  R\nCurrent Session ID:\n  (null)".
            val stringBuffer = StringBuilder("Current User:\n  ")
                .append(publicUserModel.fullName)
                .append(": ")
                .append(publicUserModel.id)
                .append("\nCurrent Room ID:\n  ")
                .append(room.roomId)
                .append("\nCurrent Session ID:\n  ")
                .append(if (joinRequest != null) joinRequest.sessionId else "(null)")

            roomInfoTextView.text = stringBuffer.toString()
        }
    }

    /**
     * Asks the base card for its header-less linear layout style.
     */
    override fun getLayoutStyle(): BaseMenuCardFragment.LayoutStyle {
        return BaseMenuCardFragment.LayoutStyle.NO_HEADER_LINEAR_LAYOUT
    }

    /**
     * Fragment lifecycle runs onViewCreated before onStart, so publicUserModel and the target
     * views exist before any observer is registered. Each registration here has a matching removal
     * in onStop.
     */
    override fun onStart() {
        super.onStart()

        dataManager.sidekickStatus.addObserver(userStateListener, true)
        // The capacity observer is bound to this fragment as owner, which is why onStop can drop
        // it with removeObservers(this).
        dataManager.maxRoomCapacity.observe(this) { roomMaxCapacityTextView.text = it.toString() }
        dataManager.currentRoom.addObserver(roomInfoListener, true)
    }

    /**
     * Unsubscribing before super.onStop stops a stopped fragment from receiving updates and keeps
     * the next onStart from registering the same listeners twice.
     */
    override fun onStop() {
        dataManager.sidekickStatus.removeObserver(userStateListener)
        dataManager.maxRoomCapacity.removeObservers(this)
        dataManager.currentRoom.removeObserver(roomInfoListener)
        super.onStop()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        // attachToRoot is true, so the inflated layout goes straight into container and the
        // returned view is not needed.
        inflater.inflate(R.layout.experiment_picker_fragment, container, true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the current user is not a PublicUserModel, and the
        // field is read later by roomInfoListener.
        publicUserModel = dataManager.currentUser.get() as PublicUserModel
        val closeButton = view.findViewById<SelectionImageButton>(R.id.card_header_close_button)
        val backButton = view.findViewById<SelectionImageButton>(R.id.card_header_back_button)
        roomInfoTextView = view.requireViewById(R.id.room_info_text_view)
        roomInfoCopyTextView = view.requireViewById(R.id.room_info_copy_text_view)
        // The copy handler sends whatever roomInfoListener last wrote to the clipboard as plain
        // text and then confirms with a toast.
        roomInfoCopyTextView.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(view: View) {
                val copyString = roomInfoTextView.text.toString()
                val clipboard =
                    hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", copyString)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(hostActivity, "Room Info is copied to clipboard.", Toast.LENGTH_LONG)
                    .show()
            }
        })
        notifyExperimentTrackedCheckBox = view.requireViewById(R.id.notify_experiment_tracked_checkbox)
        liveEventPrewarmCheckBox = view.requireViewById(R.id.live_event_prewarm_toast)
        val localSettings = session.userPreferences
        // The flag is read from shared preferences on first access only
        if (localSettings.showLiveEventPrewarming == null) {
            localSettings.showLiveEventPrewarming =
                localSettings.prefs.getBoolean("SHOW_LIVE_EVENT_PREWARMING_NOTIFICATIONS", false)
        }
        // The null check just above always leaves a value here, so the non-null assertion holds.
        liveEventPrewarmCheckBox.isChecked = localSettings.showLiveEventPrewarming!!
        // Writes only when the new state differs from the cached field, and then updates the
        // cached field and the preference editor together before committing.
        liveEventPrewarmCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val currentSettings = session.userPreferences
            if (currentSettings.showLiveEventPrewarming != isChecked) {
                currentSettings.showLiveEventPrewarming = isChecked
                currentSettings.editor.putBoolean("SHOW_LIVE_EVENT_PREWARMING_NOTIFICATIONS", isChecked)
                currentSettings.commitPending()
            }
        }
        sidekickAvailabilityCheckBox = view.requireViewById(R.id.sidekick_availability_checkbox)
        experimentPickerRecyclerView =
            view.requireViewById(R.id.experiment_picker_fragment_recycler_view)
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // measuring itself again.
        experimentPickerRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        experimentPickerRecyclerView.layoutManager = layoutManager
        experimentPickerAdapter = ExperimentListAdapter(activity, childFragmentManager)
        experimentPickerRecyclerView.adapter = experimentPickerAdapter
        // This version keeps no notice of tracked experiments, so the box is hidden.
        notifyExperimentTrackedCheckBox.visibility = View.GONE

        sidekickAvailabilityCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(this))

        sidekickFaceBoundingDebugCheckBox =
            view.requireViewById(R.id.sidekick_face_bounding_debug_checkbox)
        // Reads the face bounding flag through lazyDelegate, whose state must be a
        // DeclineCountState holding a Boolean; a different type at any step throws
        // ClassCastException.
        sidekickFaceBoundingDebugCheckBox.isChecked =
            ((flagsProvider.get() as DebugSharedPreferencesFlags).lazyDelegate.value as DeclineCountState<*>).value as Boolean
        sidekickFaceBoundingDebugCheckBox.setOnCheckedChangeListener(ToggleCheckedListener(this))
        simulateConnectToSidekickCheckBox =
            view.requireViewById(R.id.simulate_connect_to_sidekick)
        simulateConnectToSidekickCheckBox.setChecked(dataManager.checkedSetting.get())
        simulateConnectToSidekickCheckBox.setOnCheckedChangeListener(SwitchCheckedListener2(this))
        removeFunFactsOverlayCheckBox = view.requireViewById(R.id.remove_fun_facts_overlay)
        // Each flag switch reads its initial value from a fresh flagsProvider result and writes
        // changes through setValue on the same flag object.
        removeFunFactsOverlayCheckBox.isChecked =
            (flagsProvider.get() as DebugSharedPreferencesFlags).enabledFlag.value
        removeFunFactsOverlayCheckBox.setOnCheckedChangeListener { _, isChecked -> (flagsProvider.get() as DebugSharedPreferencesFlags).enabledFlag.setValue(isChecked) }
        alwaysShowCallRatingCheckBox = view.requireViewById(R.id.always_show_call_rating_checkbox)
        alwaysShowCallRatingCheckBox.isChecked =
            (flagsProvider.get() as DebugSharedPreferencesFlags).overrideFlag.value
        alwaysShowCallRatingCheckBox.setOnCheckedChangeListener { _, isChecked -> (flagsProvider.get() as DebugSharedPreferencesFlags).overrideFlag.setValue(isChecked) }
        // The face margin override field is hidden, so it takes no input on this card.
        view.requireViewById<EditText>(R.id.sidekick_face_margin_override).visibility = View.GONE
        roomMaxCapacityTextView = view.requireViewById(R.id.room_max_capacity)
        increaseRoomMaxCapacityTextView = view.requireViewById(R.id.increase_room_max_capacity)
        decreaseRoomMaxCapacityTextView = view.requireViewById(R.id.decrease_room_max_capacity)
        // Seeds the label once here, and the observer added in onStart keeps it current after
        // that.
        roomMaxCapacityTextView.text = dataManager.maxRoomCapacity.value.toString()
        increaseRoomMaxCapacityTextView.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // Steps the capacity by one, so a stored 8 becomes 9. The assertion throws if no
                // value is stored yet.
                val oldMaxVideoChatSize = dataManager.maxRoomCapacity.value!!
                dataManager.maxRoomCapacity.setValue(oldMaxVideoChatSize + 1)
            }
        })
        decreaseRoomMaxCapacityTextView.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // Steps the capacity down by one, so 8 becomes 7, and this handler sets no lower
                // bound.
                val oldMaxVideoChatSize = dataManager.maxRoomCapacity.value!!
                dataManager.maxRoomCapacity.setValue(oldMaxVideoChatSize - 1)
            }
        })


        clearUserDataLayout = view.requireViewById(R.id.clear_user_data_layout)
        clearUserDataLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // Clears all of the user preferences at once, including the prewarming value
                // cached above.
                session.userPreferences.clearAll()
                Toast.makeText(hostActivity, "UserData is cleared.", Toast.LENGTH_LONG)
                    .show()
            }
        })

        revokeSidekickDataLayout = view.requireViewById(R.id.revoke_sidekick_data)
        revokeSidekickDataLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // After a successful revoke, automatic start is turned off, video on start is
                // turned on, and the video choice is marked as not yet made by the user. On error,
                // none of these preferences change.
                session.revokeSidekickAgreement(session.track(object : SyncCallback3<Unit> {
                    override fun onSuccess(result: Unit) {
                        session.userPreferences.shouldAutoStartSidekickMode = false
                        session.userPreferences.enableVideoWhenStartSidekickMode = true
                        session.userPreferences.hasSetEnableVideoWhenStartSidekickMode = false
                        Toast.makeText(hostActivity, "Sidekick data is reset.", Toast.LENGTH_LONG)
                            .show()
                    }

                    override fun onError(e: SyncError) {
                        Toast.makeText(
                            hostActivity,
                            "Failed to revoke sidekick aggrement. Try again",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }))
            }
        })
        resetOnboardingLayout = view.requireViewById(R.id.reset_onboarding)
        resetOnboardingLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                val onboarding = session.tutorialData
                // Sets tutorialData back to the VERIFY_PHONE step, and the toast tells the user to
                // restart so the new step takes effect.
                val step = PermissionType2.PermissionKind.VERIFY_PHONE
                (onboarding as PermissionType2).setOnboardingStep(step)
                Toast.makeText(
                    hostActivity,
                    "Onboarding is reset. You can restart the app.",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        })
        resetSidekickSettingsLayout = view.requireViewById(R.id.reset_sidekick_settings)
        resetSidekickSettingsLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                resetSidekickSettings(this@ExperimentPickerFragment)
            }
        })
        resetSidekickSettingsLayout = view.requireViewById(R.id.reset_sidekick_settings)
        resetSidekickSettingsLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                resetSidekickSettings(this@ExperimentPickerFragment)
            }
        })
        resetSidekickOptInLayout =
            view.requireViewById(R.id.reset_sidekick_has_user_seen_optin)
        resetSidekickOptInLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // Sets booleanSetting to false and nothing else, whereas resetSidekickSettings
                // also resets the notification settings.
                session.sidekickPreferences.booleanSetting.setValue(false)
                Toast.makeText(
                    hostActivity,
                    "Sidekick User Seen OptIn is reset to false", Toast.LENGTH_LONG
                )
                    .show()
            }
        })
        resetSidekickDeclineCountLayout =
            view.requireViewById(R.id.reset_sidekick_sidekick_prompt_decline_count)
        resetSidekickDeclineCountLayout.setOnClickListener(object :
            DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // Reads integerSetting back after writing 0, so the toast shows the value that was
                // actually stored.
                session.sidekickPreferences.integerSetting.setValue(0)
                Toast.makeText(
                    hostActivity,
                    "Fortnite prompt declined count has been reset to ${session.sidekickPreferences.integerSetting
                        .value}", Toast.LENGTH_LONG
                )
                    .show()
            }
        })
    }


    /**
     * Placed at class level so that resetSidekickSettings is reachable from Java as a static
     * method through JvmStatic.
     */
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Sets booleanSetting to false at once, then asks the session to turn off all three
         * notification settings, with a toast for the result only once the callback runs.
         */
        @JvmStatic
        fun resetSidekickSettings(declineCountFragment: ExperimentPickerFragment) {
            declineCountFragment.session.sidekickPreferences.booleanSetting.setValue(false)
            declineCountFragment.session.setNotificationSettings(
                false, false, false,
                object : SyncCallback3<Void> {
                    override fun onSuccess(result: Void?) {
                        Toast.makeText(declineCountFragment.hostActivity, "Sidekick settings are reset.", Toast.LENGTH_LONG).show()
                    }

                    override fun onError(error: SyncError) {
                        Toast.makeText(declineCountFragment.hostActivity, "Failed to reset sidekick settings. Try again", Toast.LENGTH_LONG).show()
                    }
                }
            )
        }
    }

    /**
     * A single callback that passes the DialogFragment on which an action took place.
     */
    interface DialogListener {
        fun onDialogAction(declineCountDialog: DialogFragment)
    }
}
