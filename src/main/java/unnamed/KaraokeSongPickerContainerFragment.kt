/*
 * Shows a full-screen dialog that hosts the karaoke song picker's child screens in a rounded
 * container, and lets those screens request a song or toggle favorites through the shared
 * pickerListener. The companion show() puts it in the activity's overlay container. onViewCreated
 * then takes a new game id, builds the analytics object and, in search mode, pushes the category
 * screen. showFragment stacks the child screens on the child back stack. handleBackPressed unwinds
 * that stack one step at a time and dismisses the dialog at the last screen. When the view is
 * destroyed, the picker screen classes are removed from the activity and the keyboard is hidden.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.herzick.houseparty.R
import com.instabug.library.util.KeyboardUtils
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeFavoriteMicView
import com.ralviza.houseparty.ui.views.RoundedFrameLayout
import java.util.Date

class KaraokeSongPickerContainerFragment : BaseDialogFragment() {
    /**
     * Analytics entry name, replaced in onViewCreated by the ANALYTICS_METHOD argument, which
     * falls back to this same default when absent.
     */
    private var analyticsMethod: String = "activity_picker"
    /**
     * Resolved on every access, so it throws when the fragment is detached or its activity is not
     * a BaseActivity.
     */
    private val baseUtilsActivity: BaseActivity
        get() = requireActivity() as BaseActivity
    private lateinit var binding: FrameLayoutBinding
    /**
     * Assigned a fresh game id in onViewCreated; onMicClicked sends it with each song request.
     */
    private var gameId: String = ""
    /**
     * Set in onViewCreated; the favorite callbacks and the category screen use it, so they must
     * not run before that point.
     */
    private lateinit var analytics: KaraokeAnalytics
    @JvmField
    val pickerListener: DrawerHost =
        object : DrawerHost {
            override fun onMicClicked(
                title: KaraokeTitleModel,
                position: Int,
                method: String?
            ) {
                // A null method is recorded as mic_dropped.
                val method2 = method ?: "mic_dropped"
                // If the song slot is taken, only an alert is shown and the picker stays open.
                // Otherwise, while the fragment is still attached, the song is requested for
                // gameId and the dialog closes.
                if (!KaraokeSongRequest.isSongSlotFree(baseUtilsActivity)) {
                    val builder = AlertDialogFragment.Builder(requireContext())
                    builder.setTitle(R.string.karaoke_picker_collection_detail_observing_song_alert_performance_in_progr)
                    builder.setMessage(R.string.karaoke_picker_collection_detail_observing_song_alert_somone_else_in_the_r)
                    builder.setPositiveButton(R.string.alert_dialog_ok, null)
                    builder.show()
                } else if (getActivity() != null) {
                    KaraokeSongRequest.requestSong(
                        baseUtilsActivity.component,
                        gameId, title, method2, position
                    )
                    dismiss()
                }
            }

            // Uses the same slot check as onMicClicked, so the mic shows as enabled exactly when a
            // click would request a song.
            override fun isMicEnabled(): Boolean {
                return KaraokeSongRequest.isSongSlotFree(baseUtilsActivity)
            }

            override fun onFavoriteClicked(
                title: KaraokeTitleModel,
                currentlyFavorite: Boolean,
                view: KaraokeFavoriteMicView,
                position: Int,
                method: String?
            ) {
                // If the title is not yet a favorite, addKaraokeTitle is sent, and the flag, the
                // view refresh and the favorite analytics all wait for its success. If it already
                // is a favorite, queueKaraokeTitle is sent and the unfavorite event is tracked at
                // once, whatever the outcome.
                if (!currentlyFavorite) {
                    session.addKaraokeTitle(
                        title,
                        object : SyncCallback3<Unit> {
                            override fun onError(error: SyncError) {
                                // On failure the title stays unfavorited and the view is redrawn,
                                // then the user sees the sync error's message in a toast.
                                title.isFavorite = false
                                view.refresh()
                                Logger3.logMessage(
                                    "KaraokeSongPickerContainerFragment",
                                    "Error while marking title as favorite " + title.id + " " + error
                                )
                                Toast.makeText(requireContext(), error.getUserMessage(getActivity()), Toast.LENGTH_SHORT).show()
                            }

                            override fun onSuccess(`object`: Unit) {
                                title.isFavorite = true
                                Date()
                                view.refresh()
                                analytics.trackFavorite(
                                    true,
                                    title.id,
                                    title.category,
                                    position,
                                    method
                                )
                            }
                        }
                    )
                } else {
                    session.queueKaraokeTitle(
                        title,
                        object : SyncCallback3<Unit> {
                            override fun onSuccess(`object`: Unit) {
                                title.isFavorite = false
                                view.refresh()
                            }

                            // The flag stays true on failure, so the refresh redraws the unchanged
                            // favorite state.
                            override fun onError(error: SyncError) {
                                view.refresh()
                                Logger3.logMessage(
                                    "KaraokeSongPickerContainerFragment",
                                    "Error while unfavorite title " + title.id + " " + error
                                )
                                Toast.makeText(requireContext(), error.getUserMessage(getActivity()), Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                    // Runs right after the request is sent, before either callback fires.
                    analytics.trackFavorite(
                        false,
                        title.id,
                        title.category,
                        position,
                        method
                    )
                }
            }
        }

    override fun shouldDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    fun isSwipeEnabled(): Boolean {
        return true
    }

    fun isTransparent(): Boolean {
        return true
    }

    fun getPreferredHeight(): Int {
        return 0
    }

    /**
     * The dimension is read in pixels for the current orientation, so the margin changes after
     * rotation.
     */
    fun getDrawerTopMargin(): Int {
        val resources = resources
        // Landscape uses a different top margin.
        return resources.getDimensionPixelSize(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) R.dimen.drawer_frame_landscape_top_margin else R.dimen.drawer_frame_top_margin)
    }

    /**
     * With two or more child screens it pops one, with exactly one it closes the whole dialog, and
     * with none it reports the press as unhandled. Example: category then songs gives 2 entries,
     * so back returns to category; a second back dismisses.
     */
    fun handleBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            return true
        } else if (childFragmentManager.backStackEntryCount == 1) {
            dismiss()
            return true
        } else {
            return false
        }
    }

    // The dialog's own back press closes it only when no picker screen took it.
    override fun canCancelOnBackPress(): Boolean = !handleBackPressed()

    /**
     * Removes each picker screen class by name from the activity, this class included, then hides
     * the soft keyboard if still attached; onDestroyView calls it before the superclass.
     */
    fun releaseSubFragments() {
        baseUtilsActivity.removeFragments(KaraokeSongPickerContainerFragment::class.java.getName())
        baseUtilsActivity.removeFragments(KaraokeCategoryFragment::class.java.getName())
        baseUtilsActivity.removeFragments(CategorySongsFragment::class.java.getName())
        baseUtilsActivity.removeFragments(ArtistDetailFragment::class.java.getName())
        baseUtilsActivity.removeFragments(KaraokeFavoriteTitlesFragment::class.java.getName())
        baseUtilsActivity.removeFragments(InviteFriendsFragment::class.java.getName())
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            KeyboardUtils.hide(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no bundle was set; show() always supplies both keys.
        val args: Bundle = requireArguments()
        // A missing value, or a value of another type, means no screen is pushed below.
        val pickerMode: Any? = args.get("FRAGMENT_TYPE")
        // Throws unless the current game state is a CurrentGame.
        val currentGame = session.gamesController.gameState.value as CurrentGame
        // The song picked starts a new game, with an id of its own.
        gameId = session.gamesController.newGameId()
        // The unchecked casts assume the room observable carries RoomState and the tracker is an
        // ActivityAnalytics; the current game's id is passed along with the new one.
        @Suppress("UNCHECKED_CAST")
        analytics = KaraokeAnalytics(
            gameId, dataManager.currentRoom as Observable<RoomState>, session.analyticsTracker as ActivityAnalytics,
            session.client.dataStore.noteStore,
            currentGame.game.gameId(),
            null
        )
        analyticsMethod = args.getString("ANALYTICS_METHOD", "activity_picker")
        // Search is the only mode, at ordinal 0, so a Search argument opens the category screen as
        // the first child.
        if (pickerMode != null && pickerMode is PickerMode && pickerMode.ordinal == 0) {
            showFragment(KaraokeCategoryFragment.newInstance(analytics, analyticsMethod))
        }
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed, so the XML root's layout params are not resolved against a
        // container here.
        val view = inflater.inflate(R.layout.karaoke_song_picker_container_fragment, null as ViewGroup?, false)
        val karaokeContainerLayout = view
            .findViewById<View>(R.id.karaoke_container_layout) as RoundedFrameLayout?
        if (karaokeContainerLayout == null) {
            val missingId = view.getResources().getResourceName(R.id.karaoke_container_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The root view must be a FrameLayout or this cast throws.
        binding = FrameLayoutBinding(view as FrameLayout, karaokeContainerLayout)
        return binding.root
    }

    /**
     * Tags and back-stack names are the fragment's class name, so only one instance per class is
     * kept. An existing one is removed in its own commit before the new one goes in.
     */
    fun showFragment(fragment: Fragment) {
        val className: String? = fragment.javaClass.getName()
        val existingFragment: Fragment? =
            childFragmentManager.findFragmentByTag(className)
        val applyStyle: FragmentTransaction = childFragmentManager.beginTransaction()
        if (existingFragment != null) {
            applyStyle.remove(existingFragment)
                .commit()
        }
        var transaction = childFragmentManager.beginTransaction()
        // The first screen is added without animation; later screens replace the current one with
        // slide animations, and the second pair plays when the stack is popped.
        if (childFragmentManager.backStackEntryCount == 0) {
            transaction.add(R.id.karaoke_container_layout, fragment, className)
        } else {
            transaction = transaction.setCustomAnimations(
                R.anim.slide_right_in, R.anim.slide_left_out,
                R.anim.slide_left_in, R.anim.slide_right_out
            )
            transaction.replace(R.id.karaoke_container_layout, fragment, className)
        }
        // Every screen, the first included, gets a back-stack entry, and handleBackPressed counts
        // those entries.
        transaction.addToBackStack(className)
            .commit()
    }

    override fun onDestroyView() {
        releaseSubFragments()
        super.onDestroyView()
    }

    enum class PickerMode {
        Search
    }

    companion object {
        /** Opens the song picker over the house screen; method names the entry for analytics. */
        fun show(activity: BaseActivity, method: String) {
            // When the activity reports it is not active, the transaction is skipped and only a
            // log line is written.
            if (!activity.isActive) {
                Logger3.log("KaraokeSongPickerContainerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val name = KaraokeSongPickerContainerFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(name)
            // A picker that is already added is not shown twice.
            if (existingFragment != null && existingFragment.isAdded) {
                return
            }
            val fragment = KaraokeSongPickerContainerFragment()
            // These arguments select Search mode, which onViewCreated reads to open the category
            // screen.
            fragment.arguments = Bundle().apply {
                putSerializable("FRAGMENT_TYPE", PickerMode.Search)
                putString("ANALYTICS_METHOD", method)
            }
            // Placed in the activity's overlay container and put on the activity back stack under
            // the class name.
            fragmentManager.beginTransaction()
                .replace(R.id.overlay_container, fragment, name)
                .addToBackStack(name).commit()
        }
    }
}
