/*
 * Immutable value holding one ballot question, identified by its question id. getId gives
 * IdentifiedBase that id, while equals, hashCode and toString are built from both string fields,
 * so two instances with the same id and text compare equal.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

public final class PickMeBallotQuestionModel extends IdentifiedBase {
    public final String questionId;
    public final String question;

    /**
     * Both arguments are checked first, and a null one throws before any field is set.
     */
    public PickMeBallotQuestionModel(String questionId, String question) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(question, "question");
        this.questionId = questionId;
        this.question = question;
    }

    public PickMeBallotQuestionModel(String questionId, String question, int i) {
        if ((i & 1) != 0) {
            questionId = "";
        } else {
            questionId = null;
        }
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(question, "question");
        this.questionId = questionId;
        this.question = question;
    }

    /**
     * The identity reported to IdentifiedBase is the question id alone, whereas equals also
     * compares the question text.
     */
    @Override
    public String getId() {
        return this.questionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickMeBallotQuestionModel) {
                PickMeBallotQuestionModel pickMeBallotQuestionModel = (PickMeBallotQuestionModel) obj;
                if (!Intrinsics.areEqual(this.questionId, pickMeBallotQuestionModel.questionId) || !Intrinsics.areEqual(this.question, pickMeBallotQuestionModel.question)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines as 31 * hash(questionId) + hash(question), using 0 for a null field; for questionId
     * "a" (hash 97) and an empty question the result is 97 * 31 + 0 = 3007.
     */
    public int hashCode() {
        String questionId = this.questionId;
        int i = 0;
        int hashCode = (questionId != null ? questionId.hashCode() : 0) * 31;
        String question = this.question;
        if (question != null) {
            i = question.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Renders as PickMeBallotQuestionModel(questionId=..., question=...).
     */
    public String toString() {
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("PickMeBallotQuestionModel(questionId=");
        newStringBuilderWithString.append(this.questionId);
        newStringBuilderWithString.append(", question=");
        return GeneralUtils.appendTwoStringsAndBuild(newStringBuilderWithString, this.question, ")");
    }
}
