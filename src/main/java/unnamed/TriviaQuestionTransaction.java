package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaQuestionModel;

import java.util.Objects;

public final class TriviaQuestionTransaction extends RealmTransaction {

    public final TriviaQuestionModel triviaQuestion;

    public TriviaQuestionTransaction(TriviaQuestionModel triviaQuestionModel) {
        super();
        PE1.f(triviaQuestionModel, "triviaQuestionModel");
        this.triviaQuestion = triviaQuestionModel;
    }

    @Override
    public Object execute(pw1 realm) {
        PE1.f(realm, "realm");
        Objects.requireNonNull(RealmTriviaQuestion.Companion);
        yw1 realmObject = findOrCreate(RealmTriviaQuestion.KEY_DESCRIPTION, this.triviaQuestion.getId());
        PE1.e(realmObject, "findOrCreate<RealmTrivia\u2026uestionModel.id\n        )");
        RealmTriviaQuestion question = (RealmTriviaQuestion) realmObject;
        TriviaQuestionModel model = this.triviaQuestion;
        PE1.f(question, "realmObject");
        PE1.f(model, "model");

        String question1 = model.question;
        PE1.f(question1, "<set-?>");
        question.setQuestion(question1);

        String answerCorrect = model.getAnswerCorrect();
        PE1.f(answerCorrect, "<set-?>");
        question.setAnswerCorrect(answerCorrect);

        String answerIncorrect1 = model.getAnswerIncorrect1();
        PE1.f(answerIncorrect1, "<set-?>");
        question.setAnswerIncorrect1(answerIncorrect1);

        String answerIncorrect2 = model.getAnswerIncorrect2();
        PE1.f(answerIncorrect2, "<set-?>");
        question.setAnswerIncorrect2(answerIncorrect2);

        question.setDifficulty(model.difficulty);

        return question;
    }
}
