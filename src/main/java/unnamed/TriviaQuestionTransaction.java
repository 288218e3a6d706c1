/*
 * Copies one trivia question model into Realm. It finds or creates the stored question keyed by
 * the model id, overwrites its question, correct answer, two wrong answers and difficulty, and
 * returns the stored object.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaQuestionModel;

import java.util.Objects;

public final class TriviaQuestionTransaction extends RealmTransaction {

    public final TriviaQuestionModel triviaQuestion;

    public TriviaQuestionTransaction(TriviaQuestionModel triviaQuestionModel) {
        super();
        Intrinsics.checkNotNullParameter(triviaQuestionModel, "triviaQuestionModel");
        this.triviaQuestion = triviaQuestionModel;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Checks that the companion is present before its key description is read.
        Objects.requireNonNull(RealmTriviaQuestion.Companion);
        RealmTriviaQuestion realmObject = (RealmTriviaQuestion) findOrCreate(RealmTriviaQuestion.keyDescription, this.triviaQuestion.getId());
        // findOrCreate must return a record; a null result fails here, before any field is
        // written.
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate<RealmTrivia\u2026uestionModel.id\n        )");
        RealmTriviaQuestion question = realmObject;
        TriviaQuestionModel model = this.triviaQuestion;
        Intrinsics.checkNotNullParameter(question, "realmObject");
        Intrinsics.checkNotNullParameter(model, "model");

        String question1 = model.question;
        // Each string is checked for null before its setter runs, so a model with a missing answer
        // fails partway, after the earlier fields have already been set in the same transaction.
        Intrinsics.checkNotNullParameter(question1, "<set-?>");
        question.setQuestion(question1);

        String answerCorrect = model.getAnswerCorrect();
        Intrinsics.checkNotNullParameter(answerCorrect, "<set-?>");
        question.setAnswerCorrect(answerCorrect);

        String answerIncorrect1 = model.getAnswerIncorrect1();
        Intrinsics.checkNotNullParameter(answerIncorrect1, "<set-?>");
        question.setAnswerIncorrect1(answerIncorrect1);

        String answerIncorrect2 = model.getAnswerIncorrect2();
        Intrinsics.checkNotNullParameter(answerIncorrect2, "<set-?>");
        question.setAnswerIncorrect2(answerIncorrect2);

        // Difficulty is copied without a null check.
        question.setDifficulty(model.difficulty);

        return question;
    }
}
