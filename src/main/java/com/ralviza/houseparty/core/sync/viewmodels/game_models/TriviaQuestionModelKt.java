package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import party.stella.proto.client.Client;

import unnamed.fuc;
import unnamed.fvc;
import unnamed.fyl;

@fuc(a = {1, 1, 13}, b = "\0 \n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u001a\u0014\u0010\0\u001a\u00020\u0001*\u00020\u00022\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u001a \u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00010\u0005*\b\u0012\u0004\u0012\u00020\u00020\u00052\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u001a4\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005*\b\u0012\u0004\u0012\u00020\u00020\u00052\b\b\u0002\u0010\u0007\u001a\u00020\b2\b\b\u0002\u0010\t\u001a\u00020\b2\b\b\u0002\u0010\n\u001a\u00020\b\u00a8\u0006\u000b", c = {"protobuf", "Lparty/stella/proto/client/Client$TriviaGame$Question;", "Lcom/ralviza/houseparty/core/sync/viewmodels/game_models/TriviaQuestionModel;", "withRandomAnswerOrder", "", "", "shuffledSetOfQuestions", "easyBucketSize", "", "mediumBucketSize", "hardBucketSize", "core_redCupRelease"})
public final class TriviaQuestionModelKt {
    public static final Client.TriviaGame.Question protobuf(TriviaQuestionModel receiver$0, boolean withRandomAnswerOrder) {
        fyl.b(receiver$0, "receiver$0");
        List answerOptions = (List) fvc.b(new String[]{receiver$0.getAnswerCorrect(), receiver$0.getAnswerIncorrect1(), receiver$0.getAnswerIncorrect2()});
        if (withRandomAnswerOrder) {
            answerOptions = fvc.b((Iterable) answerOptions);
        }
        int correctAnswerIndex = answerOptions.indexOf(receiver$0.getAnswerCorrect());
        Client.TriviaGame.Question build = Client.TriviaGame.Question.newBuilder().setQuestion(receiver$0.getQuestion()).addAllAnswers((Iterable) answerOptions).setCorrectAnswerIndex(correctAnswerIndex).setDifficulty(receiver$0.getDifficulty()).build();
        fyl.a(build, "Client.TriviaGame.Questi\u2026ficulty)\n        .build()");
        return build;
    }

    public static final List<Client.TriviaGame.Question> protobuf(List<TriviaQuestionModel> receiver$0, boolean withRandomAnswerOrder) {
        fyl.b(receiver$0, "receiver$0");
        Iterable models = (Iterable) receiver$0;
        Collection questions = (Collection) new ArrayList(fvc.a(models, 10));
        Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            questions.add(TriviaQuestionModelKt.protobuf((TriviaQuestionModel) iterator.next(), withRandomAnswerOrder));
        }
        return (List) questions;
    }

    public static final List<TriviaQuestionModel> shuffledSetOfQuestions(List<TriviaQuestionModel> receiver$0, int easyBucketSize, int mediumBucketSize, int hardBucketSize) {
        fyl.b(receiver$0, "receiver$0");
        Iterable shuffledQuestions = (Iterable) fvc.b((Iterable) receiver$0);
        Collection easyQuestions = (Collection) new ArrayList();
        for (Iterator iterator = shuffledQuestions.iterator(); iterator.hasNext(); ) {
            Object question = iterator.next();
            if (((TriviaQuestionModel) question).getDifficulty() == 0) {
                easyQuestions.add(question);
            }
        }
        Collection selectedEasy = (Collection) fvc.c((Iterable) easyQuestions, easyBucketSize);
        Collection mediumQuestions = (Collection) new ArrayList();
        for (Iterator iterator = shuffledQuestions.iterator(); iterator.hasNext(); ) {
            Object question = iterator.next();
            if (((TriviaQuestionModel) question).getDifficulty() == 1) {
                mediumQuestions.add(question);
            }
        }
        Collection selectedEasyAndMedium = (Collection) fvc.c(selectedEasy, (Iterable) fvc.c((Iterable) mediumQuestions, mediumBucketSize));
        Collection hardQuestions = (Collection) new ArrayList();
        for (Iterator iterator = shuffledQuestions.iterator(); iterator.hasNext(); ) {
            Object question = iterator.next();
            if (((TriviaQuestionModel) question).getDifficulty() == 2) {
                hardQuestions.add(question);
            }
        }
        return fvc.c(selectedEasyAndMedium, (Iterable) fvc.c((Iterable) hardQuestions, hardBucketSize));
    }
}
