/*
 * Kotlin Function0 lambda that, when invoked, records a dismissal for the ballot round being
 * revealed. invoke casts choice to RevealingBallotQuestion to read its round index, logs, and
 * raises the model's stored dismissal index to that round. It notifies the model through onUpdate
 * only when the stored index was not already higher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Records that the current user dismissed the revealed ballot question
 */
public final class BallotDismissAction extends Lambda implements Function0 {
    public final PickMeGameModel ballotQuestion;
    public final PickMeGameModel.ViewState choice;

    public Object invoke() {
        PickMeGameModel model = ballotQuestion;
        // Throws ClassCastException if choice is in any other view state.
        int questionIndex = ((PickMeGameModel.ViewState.RevealingBallotQuestion) choice).questionData.roundIndex;
        Intrinsics.checkNotNullParameter(model, "$this$dismissBallotQuestion");
        Logger3.info(model.logTag, "[pick] current user did dismiss the ballot question");
        PickMeGameModel.LocalModel localModel = model.localModel;
        // Uses <= so dismissing the same round again still calls onUpdate; an older round, e.g. 2
        // when 3 is stored, changes nothing.
        if (localModel.lastDismissedBallotQuestionIndex <= questionIndex) {
            localModel.lastDismissedBallotQuestionIndex = questionIndex;
            model.onUpdate();
        }

        return Unit.INSTANCE;
    }

    public BallotDismissAction(PickMeGameModel ballotQuestion, PickMeGameModel.ViewState choice) {
        super(0);
        this.ballotQuestion = ballotQuestion;
        this.choice = choice;
    }
}
