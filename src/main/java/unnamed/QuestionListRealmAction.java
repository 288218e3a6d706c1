/*
 * A Realm transaction that turns a list of trivia question models into stored questions. Each
 * model goes through its own nested TriviaQuestionTransaction. A model that yields no question is
 * logged and left out, and the rest come back as a RealmList in input order.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaQuestionModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.RealmList;

public final class QuestionListRealmAction extends RealmTransaction {

    public final List<TriviaQuestionModel> triviaQuestionModels;
    public static final String TAG = "nN0";
    public static final QuestionListRealmAction.Companion Companion = new QuestionListRealmAction.Companion(null);

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // An empty model list gives an empty RealmList.
        RealmList questions = new RealmList<>();
        int i = 0;

        for(int size = this.triviaQuestionModels.size(); i < size; ++i) {
            TriviaQuestionModel model = this.triviaQuestionModels.get(i);
            // Each model runs through runNested. The error callback logs the failure under TAG
            // together with that model's id, so one bad question is reported without stopping the
            // loop.
            RealmTriviaQuestion question = (RealmTriviaQuestion) this.runNested(realm, new TriviaQuestionTransaction(model), e -> Logger3.logError(TAG, "Error syncing TriviaQuestionModel " + model.getId(), null, e));
            // A null result from runNested is dropped, so the returned list can be shorter than
            // the input.
            if (question != null) {
                questions.add(question);
            }
        }

        return questions;
    }

    public QuestionListRealmAction(List<TriviaQuestionModel> triviaQuestionModels) {
        super();
        Intrinsics.checkNotNullParameter(triviaQuestionModels, "triviaQuestionModels");
        this.triviaQuestionModels = triviaQuestionModels;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
