/*
 * Holds one trivia question with one correct and two incorrect answers plus an integer difficulty,
 * as an immutable value whose three answer fields map to JSON keys through Gson's SerializedName.
 * Equality, hashing and the string form all cover the same five fields. The id given to the base
 * type is that string form, so two questions with equal fields share an id. Parceling writes the
 * five fields in declaration order, and the nested Creator reads them back in that same order.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

public final class TriviaQuestionModel extends IdentifiedBase implements Parcelable {

    // /////////////
    // + Members +
    // /////////////

    public final String question;

    /**
     * Gson reads and writes this field under the key answer_correct instead of the field name,
     * while question and difficulty keep their own names.
     */
    @SerializedName("answer_correct")
    private final String answerCorrect;

    @SerializedName("answer_incorrect_1")
    private final String answerIncorrect1;

    @SerializedName("answer_incorrect_2")
    private final String answerIncorrect2;

    public final int difficulty;

    // /////////////////////
    // + Getters/Setters +
    // /////////////////////

    public final String getAnswerCorrect() {
        return answerCorrect;
    }

    public final String getAnswerIncorrect1() {
        return answerIncorrect1;
    }

    public final String getAnswerIncorrect2() {
        return answerIncorrect2;
    }

    // ////////////////
    // + Inherited +
    // ////////////////

    @Override public String getId() {
        // The id is the whole toString output, so it changes whenever any field changes and
        // matches for any two equal questions; for the no-argument instance it is
        // TriviaQuestionModel(question=, answerCorrect=, answerIncorrect1=, answerIncorrect2=,
        // difficulty=0).
        return toString();
    }

    // ///////////////////
    // + Object Methods +
    // ///////////////////

    public TriviaQuestionModel(final String question, final String answerCorrect, final String answerIncorrect1, final String answerIncorrect2,
                               final int difficulty) {
        // Each string must be non-null; a null fails here with an exception naming the parameter,
        // which is also how createFromParcel fails if the Parcel yields a null string.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answerCorrect, "answerCorrect");
        Intrinsics.checkNotNullParameter(answerIncorrect1, "answerIncorrect1");
        Intrinsics.checkNotNullParameter(answerIncorrect2, "answerIncorrect2");
        this.question = question;
        this.answerCorrect = answerCorrect;
        this.answerIncorrect1 = answerIncorrect1;
        this.answerIncorrect2 = answerIncorrect2;
        this.difficulty = difficulty;
    }

    public TriviaQuestionModel() {
        // The no-argument form gets past the null checks with four empty strings and difficulty 0.
        this("", "", "", "", 0);
    }

    @Override public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof TriviaQuestionModel)) {
            result = false;
        } else {
            final TriviaQuestionModel otherQuestion = (TriviaQuestionModel)other;
            // Intrinsics.areEqual is a null-tolerant equals, so comparison goes field by field and
            // stops at the first mismatch.
            result = Intrinsics.areEqual(question, otherQuestion.question)
                     && Intrinsics.areEqual(answerCorrect, otherQuestion.answerCorrect)
                     && Intrinsics.areEqual(answerIncorrect1, otherQuestion.answerIncorrect1)
                     && Intrinsics.areEqual(answerIncorrect2, otherQuestion.answerIncorrect2)
                     && difficulty == otherQuestion.difficulty;
        }
        return result;
    }

    @Override public int hashCode() {
        // Uses the 31-multiplier fold over the same five fields that equals compares; the
        // no-argument instance hashes to 0 because the empty string hashes to 0, and empty strings
        // with difficulty 2 give 2.
        int result = question != null ? question.hashCode() : 0;
        result = 31 * result + (answerCorrect != null ? answerCorrect.hashCode() : 0);
        result = 31 * result + (answerIncorrect1 != null ? answerIncorrect1.hashCode() : 0);
        result = 31
                 * result
                 + (answerIncorrect2 != null ? answerIncorrect2.hashCode() : 0);
        result = 31 * result + difficulty;
        return result;
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TriviaQuestionModel(question=");
        sb.append(question);
        sb.append(", answerCorrect=");
        sb.append(answerCorrect);
        sb.append(", answerIncorrect1=");
        sb.append(answerIncorrect1);
        sb.append(", answerIncorrect2=");
        sb.append(answerIncorrect2);
        sb.append(", difficulty=");
        sb.append(difficulty);
        sb.append(")");
        return sb.toString();
    }

    // ///////////////
    // + Parcelable +
    // ///////////////

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match the read order in createFromParcel: four strings, then the
        // int.
        parcel.writeString(question);
        parcel.writeString(answerCorrect);
        parcel.writeString(answerIncorrect1);
        parcel.writeString(answerIncorrect2);
        parcel.writeInt(difficulty);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TriviaQuestionModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<TriviaQuestionModel> {

        @Override public TriviaQuestionModel createFromParcel(final Parcel source) {
            Intrinsics.checkNotNullParameter(source, "in");
            // Java evaluates arguments left to right, so the four readString calls take the
            // strings in the order writeToParcel wrote them.
            return new TriviaQuestionModel(source.readString(), source.readString(),
                                           source.readString(), source.readString(),
                                           source.readInt());
        }

        @Override public TriviaQuestionModel[] newArray(final int size) {
            return new TriviaQuestionModel[size];
        }
    }
}
