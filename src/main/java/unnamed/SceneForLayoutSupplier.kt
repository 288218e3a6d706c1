/*
 * Builds the androidx Scene for one of fourteen layouts, inflated into the Uno fragment's
 * container root. The integer `$id`, fixed at construction, chooses the layout. invoke casts
 * `this$0` to UnoGameFragment and gets its context through requireContext. Scene.getSceneForLayout
 * caches scenes on the scene root by layout, so repeated calls with the same `$id` and root return
 * the same Scene instance.
 */
package unnamed

import androidx.transition.Scene

import com.herzick.houseparty.R

/**
 * `$id` must be 0..13. Any other value reaches the else branch and throws NullPointerException,
 * not IllegalArgumentException.
 */
class SceneForLayoutSupplier(val `$id`: Int, val `this$0`: Object) :
    kotlin.jvm.internal.Lambda<Scene?>(0), Function0<Scene?> {
    override fun invoke(): Scene? {
        // Casts at call time, so an object of another type throws ClassCastException here, before
        // any layout is touched.
        val fragment = `this$0` as UnoGameFragment
        // Example: `$id` 7 selects the my-turn-playable layout, and `$id` 14 or -1 throws.
        return when (`$id`) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // Scene is first built.
            0 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_show_direction,
                fragment.requireContext()
            )
            1 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_game_over,
                fragment.requireContext()
            )
            2 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_challenge_result,
                fragment.requireContext()
            )
            3 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_challenge,
                fragment.requireContext()
            )
            4 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_keep_card,
                fragment.requireContext()
            )
            5 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_no_plays,
                fragment.requireContext()
            )
            6 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_play_or_keep,
                fragment.requireContext()
            )
            7 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_playable,
                fragment.requireContext()
            )
            8 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_wild_4_rules_draw,
                fragment.requireContext()
            )
            9 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_wild_4_rules,
                fragment.requireContext()
            )
            10 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_my_turn_wild_color_picker,
                fragment.requireContext()
            )
            // Ids 0 to 10 are the show-direction, game-over and my-turn layouts. 11 to 13 are the
            // their-turn and turn-result layouts.
            11 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_their_turn,
                fragment.requireContext()
            )
            12 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_their_turn_view_hand,
                fragment.requireContext()
            )
            13 -> Scene.getSceneForLayout(
                fragment.unoContainerRoot,
                R.layout.uno_game_fragment_scene_turn_result,
                fragment.requireContext()
            )
            else -> throw NullPointerException()
        }
    }

}
