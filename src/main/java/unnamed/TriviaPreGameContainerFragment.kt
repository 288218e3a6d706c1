/*
 * Hosts the trivia pre-game screens in a full-screen sheet placed in the activity's overlay
 * container. showInternal packs the game ids, the summary flag and a DeckPicker type into the
 * arguments, then adds the fragment by replace, tagged and back-stacked under its class name.
 * onCreate reads these back and opens the deck picker straight away. Back presses first pop the
 * invite screen when it is showing, and removeChildFragments drops both child screens by tag.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.herzick.houseparty.R

class TriviaPreGameContainerFragment : BaseSheetFragment(), FragmentConfig {

    /**
     * Stays empty when the arguments carry no GAME_ID.
     */
    private var gameId = ""
    private var fromGameSummary = false

    val contentLayoutType: Int
        get() = 0

    override fun isFullScreen(): Boolean {
        return true
    }

    fun hasBackStack(): Boolean {
        return true
    }

    override fun shouldAnimateIn(): Boolean {
        return true
    }

    fun shouldShowCloseButton(): Boolean {
        return false
    }

    fun shouldShowTitleBar(): Boolean {
        return true
    }

    /**
     * Landscape uses its own top margin and every other orientation uses the activity's top
     * margin, both as pixel sizes.
     */
    override fun getTopOffset(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resources.getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.activity_margin_top)
        }
    }

    /**
     * The invite screen is looked up in the activity's fragment manager by its class name and
     * popped together with every later entry, which works only if it was put on the back stack
     * under that same name; returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        val tag = TriviaInviteFragment::class.java.name
        val fragment = requireActivity().let {
            it.supportFragmentManager.findFragmentByTag(tag)
        }
        if (fragment != null && fragment.isAdded) {
            requireActivity().supportFragmentManager.popBackStack(tag, POP_BACK_STACK_INCLUSIVE)
            return true
        }

        return super.onBackPressed()
    }

    fun removeChildFragments() {
        hostActivity.removeFragments(TriviaDecksFragment::class.java.name)
        hostActivity.removeFragments(TriviaInviteFragment::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so it must come
        // from showInternal; the is-check also lets a missing or different type skip the deck
        // picker.
        val type = requireArguments()[FRAGMENT_TYPE]
        gameId = requireArguments().getString(GAME_ID, "")
        fromGameSummary = requireArguments().getBoolean(FROM_GAME_SUMMARY)
        if (type is FragmentType && type == FragmentType.DeckPicker) {
            TriviaDecksFragment.show(activity as BaseActivity, requireArguments().getString(PREVIOUS_GAME_ID), gameId,
                    fromGameSummary, requireArguments().getString(PURCHASABLE_DECK_ID))
        }
    }

    override fun createLayout(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        // With no parent given, the root's XML layout attributes are not turned into layout
        // params.
        return inflater.inflate(R.layout.pre_game_container_fragment, null, false)
    }

    override fun onDestroyView() {
        // The decks and invite screens lie in this container's sheet, on the back stack after
        // its entry, so popping that entry removes them too; the invite's close button removes
        // them (removeChildFragments) and dismisses the sheet.
        super.onDestroyView()
    }

    enum class FragmentType {
        DeckPicker
    }

    companion object {
        private const val FRAGMENT_TYPE = "FRAGMENT_TYPE"
        private const val GAME_ID = "GAME_ID"
        private const val FROM_GAME_SUMMARY = "FROM_GAME_SUMMARY"
        private const val PREVIOUS_GAME_ID = "PREVIOUS_GAME_ID"
        private const val PURCHASABLE_DECK_ID = "PURCHASABLE_DECK_ID"

        fun show(activity: BaseActivity, gameId: String,
                 fromGameSummary: Boolean,
                 purchasableDeckId: String? = null) {
            showInternal(null, activity, gameId, fromGameSummary, null)
        }

        fun showInternal(previousGameId: String?,
                         activity: BaseActivity, gameId: String,
                         fromGameSummary: Boolean,
                         purchasableDeckId: String?) {
            // When the activity is not active, nothing is shown and only a warning is logged.
            if (!activity.isActive) {
                Logger3.warn("TriviaPreGameContainerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val name = TriviaPreGameContainerFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(name)
            // An added fragment under this tag prevents a second copy; one that is found but not
            // added gets replaced.
            if (existingFragment == null || !existingFragment.isAdded) {
                UiUtils.setKeyboardVisible(false, activity)
                val arg = Bundle().apply {
                    putString(PREVIOUS_GAME_ID, previousGameId)
                    putString(GAME_ID, gameId)
                }
                arg.putBoolean(FROM_GAME_SUMMARY, fromGameSummary)
                arg.putString(PURCHASABLE_DECK_ID, purchasableDeckId)
                arg.putSerializable(FRAGMENT_TYPE, FragmentType.DeckPicker)
                val fragment = TriviaPreGameContainerFragment().apply {
                    arguments = arg
                }
                // Replace clears whatever sits in overlay_container, and the back-stack name
                // equals the tag, so popping by this class name removes the sheet.
                fragmentManager.beginTransaction()
                        .replace(R.id.overlay_container, fragment, name)
                        .addToBackStack(name)
                        .commit()
            }
        }
    }
}
