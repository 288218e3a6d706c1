/*
 * Builds the decoration view for one trivia state. getView checks which DecorationState subtype it
 * holds and returns a new view. For WaitingForAnswer that is a waiting view with a submitted
 * answer and a tinted countdown timer. For every other subtype it is a badge view. The four
 * text-bearing states share one badge path and differ only in the icon and color resources passed
 * to updateBadge, with Unanswered drawn exactly like IncorrectAnswer. The nested states are
 * immutable value holders whose equals, hashCode and toString are built from their fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.games.trivia.State;
import com.ralviza.houseparty.ui.games.trivia.HpLottieAnimationView;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class TriviaDecorationView extends ViewProvider {

    /**
     * Used only to construct each returned view.
     */
    public final Context context;
    /**
     * Fixed at construction, so repeated getView calls build fresh but identical views for the
     * same state.
     */
    public final DecorationState state;

    @Override
    public View getView() {
        Context context;
        DecorationState state = this.state;
        if (state instanceof DecorationState.WaitingForAnswer) {
            TriviaWaitForAnswerView triviaWaitForAnswerView = new TriviaWaitForAnswerView(this.context, null, 0, 6);
            State.WaitForReveal triviaDecorationState =
                ((DecorationState.WaitingForAnswer) state).state;
            // The wrapped state is already non-null by the WaitingForAnswer constructor check, so
            // this check only restates that rule.
            Intrinsics.checkNotNullParameter(triviaDecorationState, "waitForReveal");
            triviaWaitForAnswerView.submittedAnswerTextView.setText(
                triviaDecorationState.submittedAnswer);
            HpLottieAnimationView hpLottieAnimationView =
                triviaWaitForAnswerView.timerView;
            // The deck's secondaryColor is the value the timer is tinted with, applied to every
            // key path listed in colorKeyPaths.
            int animationResId = triviaDecorationState.deckColor.secondaryColor;

            // Only asserts that the companion exists. colorKeyPaths itself is read as a static
            // field.
            Objects.requireNonNull(HpLottieAnimationView.Companion);
            String[] keys = HpLottieAnimationView.colorKeyPaths;
            // Passes a fresh copy of the keys, so setColorForKeyPaths cannot change the shared static
            // array.
            hpLottieAnimationView.setColorForKeyPaths(
                 animationResId,
                 Arrays.copyOf(keys, keys.length));


            // The interval runs from now to the state's revealTime and is converted to seconds for
            // the countdown.
            TimeInterval interval =
                DateUtilsKt.timeIntervalSinceNow(triviaDecorationState.revealTime);


            // The countdown receives whole units of the chosen TimeUnit. No clamping happens here,
            // so a revealTime already in the past is passed on as whatever convertTo yields.
            TimeUnit timeUnit = TimeUnit.SECONDS;
            long j = interval.convertTo(timeUnit);
            triviaWaitForAnswerView.timerView.startCountdown(
                    j, 15);
            return triviaWaitForAnswerView;
        } else if (state instanceof DecorationState.CorrectAnswer) {
            // Correct answers use the correct-answer icon and color, with the text and
            // animationDelay taken from the state.
            context = this.context;
            DecorationState copy = this.state;
            TriviaBadgeView triviaBadgeView = new TriviaBadgeView(context, null, 0, 6);
            triviaBadgeView.updateBadge(
                 ((DecorationState.CorrectAnswer) copy).text, R.drawable.vector_trivia_correct_answer, R.color.trivia_correct_answer_color,
                    ((DecorationState.CorrectAnswer) copy).animationDelay);
            return triviaBadgeView;
        } else if (state instanceof DecorationState.IncorrectAnswer) {

            // Incorrect answers use the wrong-answer icon and the incorrect-answer color.
            context = this.context;
            DecorationState copy = this.state;
            TriviaBadgeView triviaBadgeView = new TriviaBadgeView(context, null, 0, 6);
            triviaBadgeView.updateBadge(
                 ((DecorationState.IncorrectAnswer) copy).text, R.drawable.vector_trivia_wrong_answer, R.color.trivia_incorrect_answer_color,
                     ((DecorationState.IncorrectAnswer) copy).animationDelay);
            return triviaBadgeView;
        } else if (state instanceof DecorationState.Unanswered) {

            // Unanswered reuses the IncorrectAnswer icon and color, so only its text and delay can
            // tell it apart on screen.
            context = this.context;
            DecorationState copy = this.state;
            TriviaBadgeView triviaBadgeView = new TriviaBadgeView(context, null, 0, 6);
            triviaBadgeView.updateBadge(
                ((DecorationState.Unanswered) copy).text, R.drawable.vector_trivia_wrong_answer, R.color.trivia_incorrect_answer_color,
                    ((DecorationState.Unanswered) copy).animationDelay);
            return triviaBadgeView;
        } else if (state instanceof DecorationState.Unsupported) {

            // Unsupported gets its own needs-to-update icon and color.
            context = this.context;
            DecorationState copy = this.state;
            TriviaBadgeView triviaBadgeView = new TriviaBadgeView(context, null, 0, 6);
            triviaBadgeView.updateBadge(
                ((DecorationState.Unsupported) copy).text, R.drawable.vector_trivia_needs_to_update, R.color.trivia_unsupported_color,
                    ((DecorationState.Unsupported) copy).animationDelay);
            return triviaBadgeView;
        } else {
            // Reached only for a DecorationState subclass not handled by the branches above.
            // Adding a new subclass needs a new branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both arguments are rejected when null, so getView can dereference them without further
     * checks.
     */
    public TriviaDecorationView(Context context, DecorationState decorationState) {
        super(null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(decorationState, "triviaDecorationState");
        this.context = context;
        this.state = decorationState;
    }


    /**
     * Base of the states getView understands. The marker argument is ignored and exists only so
     * subclasses can call super(null).
     */
    public static abstract class DecorationState {
        public DecorationState(DefaultConstructorMarker marker) {}

        public static final class WaitingForAnswer extends DecorationState {
            /**
             * Equality and hashCode delegate to this wrapped state's own implementation.
             */
            public final State.WaitForReveal state;

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof WaitingForAnswer
                        && Intrinsics
                            .areEqual(state, ((WaitingForAnswer) other).state);
                }
                return true;
            }

            public int hashCode() {
                State.WaitForReveal triviaQuestionState = state;
                // The 0 branch is never taken in practice, because the constructor rejects a null
                // state.
                return triviaQuestionState != null ? triviaQuestionState.hashCode() : 0;
            }

            public String toString() {
                StringBuilder sb = GeneralUtils.newStringBuilderWithString("WaitingForAnswer(state=");
                sb.append(state);
                sb.append(")");
                return sb.toString();
            }

            public WaitingForAnswer(State.WaitForReveal waitForReveal) {
                super(null);
                Intrinsics.checkNotNullParameter(waitForReveal, "state");
                this.state = waitForReveal;
            }
        }

        /**
         * Value holder for a correct-answer badge: non-null text plus the animationDelay passed to
         * updateBadge.
         */
        public static final class CorrectAnswer extends DecorationState {
            public final String text;
            public final int animationDelay;

            /**
             * Equal only to another CorrectAnswer with equal text and the same delay. An
             * IncorrectAnswer with identical fields is never equal.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof CorrectAnswer
                        && Intrinsics.areEqual(
                            text, ((CorrectAnswer) other).text)
                        && animationDelay == (
                            (CorrectAnswer) other).animationDelay;
                }
                return true;
            }

            public CorrectAnswer(String badgeText, int delay) {
                super(null);
                Intrinsics.checkNotNullParameter(badgeText, "text");
                text = badgeText;
                animationDelay = delay;
            }

            /**
             * Example: text "A" (hash 65) with delay 200 gives 65 * 31 + 200 = 2215.
             */
            public int hashCode() {
                String string = text;
                return (string != null ? string.hashCode() : 0) * 31 + animationDelay;
            }

            public String toString() {
                StringBuilder sb = GeneralUtils.newStringBuilderWithString(
                    "CorrectAnswer(text=");
                sb.append(text);
                sb.append(", animationDelay=");
                // The delay and the closing parenthesis are appended by
                // GeneralUtils.appendIntAndBuild.
                return GeneralUtils.appendIntAndBuild(sb, animationDelay, ")");
            }
        }

        /**
         * Value holder for a wrong-answer badge, with the same field rules as CorrectAnswer.
         */
        public static final class IncorrectAnswer extends DecorationState {
            public final String text;
            public final int animationDelay;

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof IncorrectAnswer
                        && Intrinsics.areEqual(
                            text, ((IncorrectAnswer) other).text)
                        && animationDelay == (
                            (IncorrectAnswer) other).animationDelay;
                }
                return true;
            }



            /**
             * Same formula as CorrectAnswer, so equal fields across the two classes hash alike
             * while still comparing unequal.
             */
            public int hashCode() {
                String string = text;
                return (string != null ? string.hashCode() : 0) * 31 + animationDelay;
            }

            public IncorrectAnswer(String badgeText, int delay) {
                super(null);
                Intrinsics.checkNotNullParameter(badgeText, "text");
                text = badgeText;
                animationDelay = delay;
            }

            public String toString() {
                StringBuilder sb = GeneralUtils.newStringBuilderWithString(
                    "IncorrectAnswer(text=");
                sb.append(text);
                sb.append(", animationDelay=");
                return GeneralUtils.appendIntAndBuild(sb, animationDelay, ")");
            }
        }

        /**
         * Value holder for a question left unanswered. It shares IncorrectAnswer's look but is a
         * distinct type for equality.
         */
        public static final class Unanswered extends DecorationState {
            public final String text;
            public final int animationDelay;

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof Unanswered
                        && Intrinsics.areEqual(
                            text, ((Unanswered) other).text)
                        && animationDelay == ((
                        Unanswered) other).animationDelay;
                }
                return true;
            }

            public int hashCode() {
                String string = text;
                return (string != null ? string.hashCode() : 0) * 31 + animationDelay;
            }

            public String toString() {
                StringBuilder sb = GeneralUtils.newStringBuilderWithString(
                    "Unanswered(text=");
                sb.append(text);
                sb.append(", animationDelay=");
                return GeneralUtils.appendIntAndBuild(sb, animationDelay, ")");
            }

            public Unanswered(String badgeText, int delay) {
                super(null);
                Intrinsics.checkNotNullParameter(badgeText, "text");
                text = badgeText;
                animationDelay = delay;
            }
        }

        /**
         * Value holder for a badge telling the player the question type cannot be shown. The text
         * is required to be non-null.
         */
        public static final class Unsupported extends DecorationState {
            public final String text;
            public final int animationDelay;

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof Unsupported
                        && Intrinsics.areEqual(
                            text, ((Unsupported) other).text)
                        && animationDelay == (
                        (Unsupported) other).animationDelay;
                }
                return true;
            }

            public int hashCode() {
                String string = text;
                return (string != null ? string.hashCode() : 0) * 31 + animationDelay;
            }

            public Unsupported(String badgeText, int delay) {
                super(null);
                Intrinsics.checkNotNullParameter(badgeText, "text");
                text = badgeText;
                animationDelay = delay;
            }

            public String toString() {
                StringBuilder sb = GeneralUtils.newStringBuilderWithString(
                    "Unsupported(text=");
                sb.append(text);
                sb.append(", animationDelay=");
                return GeneralUtils.appendIntAndBuild(sb, animationDelay, ")");
            }
        }
    }
}
