/*
 * Fixed display states for the apples game info view, each a singleton subclass carrying a title
 * string, an optional subtitle string and a pair of colour resources.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.herzick.houseparty.R;

public abstract class ApplesInfoState {
    /**
     * ChooseWinnerState and YouAreJudgeState use black as primary and green as secondary; the
     * other three states swap them.
     */
    public final int primaryColor;
    public final int secondaryColor;
    /**
     * Nullable: PickBestMatchState and WaitForOthersState pass null, so readers must handle a
     * missing subtitle.
     */
    public final Integer subtitleRes;
    public final int titleRes;

    public static final class ChooseWinnerState extends ApplesInfoState {
        public static final ChooseWinnerState INSTANCE = new ChooseWinnerState();
        public ChooseWinnerState() {
            // Titled to choose the winner with the pick-the-best-match subtitle, and swaps the
            // colours relative to the waiting states.
            super(R.string.apples_info_choose_winner, R.string.apples_info_pick_the_best_match, R.color.black, R.color.cng_green, null);
        }
    }

    /**
     * Its title string is the same one ChooseWinnerState uses as its subtitle.
     */
    public static final class PickBestMatchState extends ApplesInfoState {
        public static final PickBestMatchState INSTANCE = new PickBestMatchState();
        public PickBestMatchState() {
            super(R.string.apples_info_pick_the_best_match, null, R.color.cng_green, R.color.black, null);
        }
    }

    public static final class WaitForJudgeState extends ApplesInfoState {
        public static final WaitForJudgeState INSTANCE = new WaitForJudgeState();
        public WaitForJudgeState() {
            super(R.string.apples_info_wait_for_judge, R.string.apples_info_wait_for_judge_subtitle, R.color.cng_green, R.color.black, null);
        }
    }

    public static final class WaitForOthersState extends ApplesInfoState {
        public static final WaitForOthersState INSTANCE = new WaitForOthersState();
        public WaitForOthersState() {
            super(R.string.apples_info_wait_for_others, null, R.color.cng_green, R.color.black, null);
        }
    }

    /**
     * Shares the black-then-green colour order of ChooseWinnerState and adds its own subtitle.
     */
    public static final class YouAreJudgeState extends ApplesInfoState {
        public static final YouAreJudgeState INSTANCE = new YouAreJudgeState();
        public YouAreJudgeState() {
            super(R.string.apples_info_you_are_judge, R.string.apples_info_you_are_judge_subtitle, R.color.black, R.color.cng_green, null);
        }
    }

    /**
     * Stores the four resource values as given; the Kotlin constructor marker is not read.
     */
    public ApplesInfoState(int titleRes, Integer subtitleRes, int primaryColor, int secondaryColor, DefaultConstructorMarker marker) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
