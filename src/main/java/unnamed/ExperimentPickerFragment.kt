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

import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout
import com.ralviza.houseparty.ui.views.SelectionImageButton

open class ExperimentPickerFragment : BaseMenuCardFragment() {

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


    @JvmField
    val userStateListener: Observable.Observer2<MediaState> = UserStateListener(this)


    @JvmField
    val roomInfoListener: Observable.Observer2<RoomState> = object : Observable.Observer2<RoomState>() {

        // The session ID is optional, since a room may carry no join request; in that case the
        // literal "(null)" is shown so the line is never blank.
        override fun onValueChanged(room: RoomState) {
            val joinRequest = room.details.joinRequest

            val stringBuffer = StringUtils.buffer("Current User:\n  ")
                .append(publicUserModel.fullName)
                .append(": ")
                .append(publicUserModel.id)
                .append("\nCurrent Room ID:\n  ")
                .append(room.details.roomId)
                .append("\nCurrent Session ID:\n  ")
                .append(if (joinRequest != null) joinRequest.sessionId else "(null)")

            roomInfoTextView.text = stringBuffer.toString()
        }
    }

    override fun getLayoutStyle(): BaseMenuCardFragment.LayoutStyle {
        return BaseMenuCardFragment.LayoutStyle.NO_HEADER_LINEAR_LAYOUT
    }

    override fun onStart() {
        super.onStart()

        // Listeners are added in onStart and removed in onStop, so the screen only reacts to data
        // changes while it is visible. The second argument true is passed for all of them, which
        // suggests the current value is delivered at once so the fields fill without waiting for a
        // change.
        dataManager.mediaState.addListener(userStateListener, true)
        dataManager.maxRoomCapacity.observe(this, RoomInfoObserver(this))
        dataManager.currentRoom.addListener(roomInfoListener, true)
    }

    /**
     * Each removal mirrors a registration in onStart; a listener left registered would keep this
     * fragment reachable and write into views after they are gone.
     */
    override fun onStop() {
        dataManager.mediaState.removeListener(userStateListener)
        dataManager.maxRoomCapacity.removeObservers(this)
        dataManager.currentRoom.removeListener(roomInfoListener)
        super.onStop()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        inflater.inflate(R.layout.experiment_picker_fragment, container, true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any room update reaches roomInfoListener, because that listener
        // reads publicUserModel, which is a lateinit property and throws if it is read before
        // being set.
        publicUserModel = dataManager.currentUser.get() as PublicUserModel
        val closeButton = view.findViewById<SelectionImageButton>(R.id.card_header_close_button)
        val backButton = view.findViewById<SelectionImageButton>(R.id.card_header_back_button)
        roomInfoTextView = view.findViewById(R.id.room_info_text_view)
        roomInfoCopyTextView = view.findViewById(R.id.room_info_copy_text_view)
        // The text is copied as currently shown, including the "(null)" placeholder when there is
        // no session.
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
        notifyExperimentTrackedCheckBox = view.findViewById(R.id.notify_experiment_tracked_checkbox)
        liveEventPrewarmCheckBox = view.findViewById(R.id.live_event_prewarm_toast)
        val localSettings = session.localSettings() as LocalSettings
        // The flag is read from shared preferences on first access only
        if (localSettings.showLiveEventPrewarming == null) {
            localSettings.showLiveEventPrewarming =
                localSettings.preferences.getBoolean("SHOW_LIVE_EVENT_PREWARMING_NOTIFICATIONS", false)
        }
        liveEventPrewarmCheckBox.isChecked = localSettings.showLiveEventPrewarming
        // Settings are fetched again on every change rather than reusing localSettings captured
        // above. The equality check skips writing when the box already matches the cached value.
        liveEventPrewarmCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val currentSettings = session.localSettings() as LocalSettings
            if (currentSettings.showLiveEventPrewarming != isChecked) {
                currentSettings.showLiveEventPrewarming = isChecked
                // The in-memory flag and the preference key are both written, so the next run
                // reads back the same value on first access.
                currentSettings.edit().putBoolean("SHOW_LIVE_EVENT_PREWARMING_NOTIFICATIONS", isChecked)
                currentSettings.save()
            }
        }
        sidekickAvailabilityCheckBox = view.findViewById(R.id.sidekick_availability_checkbox)
        experimentPickerRecyclerView =
            view.findViewById(R.id.experiment_picker_fragment_recycler_view)
        experimentPickerRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        experimentPickerRecyclerView.layoutManager = layoutManager
        experimentPickerAdapter = ExperimentListAdapter(activity, childFragmentManager)
        experimentPickerRecyclerView.adapter = experimentPickerAdapter
        notifyExperimentTrackedCheckBox.setOnCheckedChangeListener(NotifyExperimentTrackedListener)

        sidekickAvailabilityCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(this))

        sidekickFaceBoundingDebugCheckBox =
            view.findViewById(R.id.sidekick_face_bounding_debug_checkbox)
        sidekickFaceBoundingDebugCheckBox.isChecked =
            ((session.debugFlags() as DebugFlags).faceBoundingDebug.value as FlagPreference).read() as Boolean
        sidekickFaceBoundingDebugCheckBox.setOnCheckedChangeListener(FaceBoundingDebugListener(this))
        simulateConnectToSidekickCheckBox =
            view.findViewById(R.id.simulate_connect_to_sidekick)
        // The simulated connection value must already be set here; if it is empty, the !! throws
        // while the view is being built.
        simulateConnectToSidekickCheckBox.setChecked(dataManager.simulatedSidekickConnection.lastValue!!)
        simulateConnectToSidekickCheckBox.setOnCheckedChangeListener(SwitchCheckedListener2(this))
        removeFunFactsOverlayCheckBox = view.findViewById(R.id.remove_fun_facts_overlay)
        removeFunFactsOverlayCheckBox.isChecked =
            (session.debugFlags() as DebugFlags).removeFunFacts().read() as Boolean
        removeFunFactsOverlayCheckBox.setOnCheckedChangeListener(RemoveFunFactsListener(this))
        alwaysShowCallRatingCheckBox = view.findViewById(R.id.always_show_call_rating_checkbox)
        alwaysShowCallRatingCheckBox.isChecked =
            (session.debugFlags() as DebugFlags).alwaysShowCallRating().read() as Boolean
        alwaysShowCallRatingCheckBox.setOnCheckedChangeListener(
            AlwaysShowCallRatingListener(this)
        )
        // This override field is hidden, and nothing in this screen reads it.
        view.findViewById<EditText>(R.id.sidekick_face_margin_override).visibility = View.GONE
        roomMaxCapacityTextView = view.findViewById(R.id.room_max_capacity)
        increaseRoomMaxCapacityTextView = view.findViewById(R.id.increase_room_max_capacity)
        decreaseRoomMaxCapacityTextView = view.findViewById(R.id.decrease_room_max_capacity)
        // The starting text comes from the last known capacity; any later posts update it through
        // RoomInfoObserver, which is registered in onStart.
        roomMaxCapacityTextView.text = dataManager.maxRoomCapacity.lastValue.toString()
        increaseRoomMaxCapacityTextView.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // The new value is computed from the last posted one, so clicks add up: from 8,
                // one increase posts 9 and a second posts 10. The 1500 ms debounce limits this to
                // one step per window.
                val oldMaxVideoChatSize = dataManager.maxRoomCapacity.lastValue!!
                dataManager.maxRoomCapacity.post(oldMaxVideoChatSize + 1)
            }
        })
        decreaseRoomMaxCapacityTextView.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                val oldMaxVideoChatSize = dataManager.maxRoomCapacity.lastValue!!
                // Nothing here enforces a lower bound, so repeated clicks keep lowering the value
                // by one each time.
                dataManager.maxRoomCapacity.post(oldMaxVideoChatSize - 1)
            }
        })


        clearUserDataLayout = view.findViewById(R.id.clear_user_data_layout)
        clearUserDataLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                (session.userPreferences() as AppPreferences).clearAll()
                Toast.makeText(hostActivity, "UserData is cleared.", Toast.LENGTH_LONG)
                    .show()
            }
        })

        revokeSidekickDataLayout = view.findViewById(R.id.revoke_sidekick_data)
        revokeSidekickDataLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // Local sidekick preferences are changed only after the server confirms the
                // revoke; on error they are left as they were and the user is asked to retry.
                session.syncClient.revokeSidekickAgreement(session.track(object : SyncCallback<Unit> {
                    // These three writes restore the preferences to their starting state:
                    // auto-start is off, video is on at start, and the video choice is marked as
                    // not yet made by the user.
                    override fun onSuccess(result: Unit) {
                        (session.userPreferences() as AppPreferences).shouldAutoStartSidekickMode = false
                        (session.userPreferences() as AppPreferences).enableVideoWhenStartSidekickMode = true
                        (session.userPreferences() as AppPreferences).hasSetEnableVideoWhenStartSidekickMode = false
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
        resetOnboardingLayout = view.findViewById(R.id.reset_onboarding)
        resetOnboardingLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                val onboarding = session.onboardingState()
                // Moving the onboarding step back to phone verification restarts the flow from
                // that step; the toast tells the user that an app restart is needed for it to take
                // effect.
                val step = PermissionType2.PermissionKind.VERIFY_PHONE
                (onboarding as PermissionType2).setCurrent(step)
                Toast.makeText(
                    hostActivity,
                    "Onboarding is reset. You can restart the app.",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        })
        resetSidekickSettingsLayout = view.findViewById(R.id.reset_sidekick_settings)
        resetSidekickSettingsLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                resetSidekickSettings(this@ExperimentPickerFragment)
            }
        })
        // This repeats the binding above with the same id and handler, so the second listener
        // replaces the first and a click still triggers one reset.
        resetSidekickSettingsLayout = view.findViewById(R.id.reset_sidekick_settings)
        resetSidekickSettingsLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                resetSidekickSettings(this@ExperimentPickerFragment)
            }
        })
        resetSidekickOptInLayout =
            view.findViewById(R.id.reset_sidekick_has_user_seen_optin)
        resetSidekickOptInLayout.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                (session.sidekickPreferences() as SidekickPreferences).hasUserSeenOptIn().write(false)
                Toast.makeText(
                    hostActivity,
                    "Sidekick User Seen OptIn is reset to false", Toast.LENGTH_LONG
                )
                    .show()
            }
        })
        resetSidekickDeclineCountLayout =
            view.findViewById(R.id.reset_sidekick_sidekick_prompt_decline_count)
        resetSidekickDeclineCountLayout.setOnClickListener(object :
            DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                (session.sidekickPreferences() as SidekickPreferences).promptDeclineCount().write(0)
                Toast.makeText(
                    hostActivity,
                    "Fortnite prompt declined count has been reset to ${(session.sidekickPreferences() as SidekickPreferences).promptDeclineCount()
                        .read()}", Toast.LENGTH_LONG
                )
                    .show()
            }
        })
        // This is set after the listener was attached at 146, so restoring the state also runs
        // NotifyExperimentTrackedListener once.
        notifyExperimentTrackedCheckBox.isChecked =
            ExperimentRegistryHolder.getInstance().notifyExperimentTracked.isEnabled()
    }


    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun resetSidekickSettings(declineCountFragment: ExperimentPickerFragment) {
            (declineCountFragment.session.sidekickPreferences() as SidekickPreferences).hasUserSeenOptIn().write(false)
            declineCountFragment.session.updateSidekickSettings(
                false, false, false,
                ResetSidekickSettingsCallback(declineCountFragment)
            )
        }
    }

    interface DialogListener {
        fun onDialogAction(declineCountDialog: DialogFragment)
    }
}
