/*
 * Summarizes a trivia game for one deck: its id, name, question count, the list of PlayerSummary
 * scores and the deck colour, as an immutable parcelable value. Equality and hashing cover all
 * five fields, and the scores list is compared element by element. The parcel layout is the two
 * strings and the count, then the scores as a length followed by each PlayerSummary written
 * inline, then the deck colour written inline. The Creator reads that same sequence, calling the
 * CREATOR fields of PlayerSummary and TriviaDeckColor directly.
 */
package com.ralviza.houseparty.games.trivia;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class GameSummary implements Parcelable {

    // ////////////
    // + Fields +
    // ////////////

    public final String deckId;

    public final String deckName;

    public final int questionCount;

    /**
     * The constructor stores the caller's list reference as given, so the list's contents feed
     * equality, hashing and the parcel form.
     */
    public final List<PlayerSummary> scores;

    public final TriviaDeckColor deckColor;

    // ///////////////////
    // + Object Methods +
    // ///////////////////

    public GameSummary(final String deckId, final String deckName, final int questionCount, final List<PlayerSummary> scores,
                       final TriviaDeckColor deckColor) {
        // questionCount is a plain int with no range check; the other four arguments must be
        // non-null.
        Intrinsics.checkNotNullParameter(deckId, "deckId");
        Intrinsics.checkNotNullParameter(deckName, "deckName");
        Intrinsics.checkNotNullParameter(scores, "scores");
        Intrinsics.checkNotNullParameter(deckColor, "deckColor");
        this.deckId = deckId;
        this.deckName = deckName;
        this.questionCount = questionCount;
        this.scores = scores;
        this.deckColor = deckColor;
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GameSummary(deckId=");
        sb.append(deckId);
        sb.append(", deckName=");
        sb.append(deckName);
        sb.append(", questionCount=");
        sb.append(questionCount);
        sb.append(", scores=");
        sb.append(scores);
        sb.append(", deckColor=");
        sb.append(deckColor);
        sb.append(")");
        return sb.toString();
    }

    @Override public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof GameSummary)) {
            result = false;
        } else {
            final GameSummary otherSummary = (GameSummary)other;
            // Scores compare with List.equals, so the same players in a different order make two
            // summaries unequal.
            result = Intrinsics.areEqual(deckId, otherSummary.deckId)
                     && Intrinsics.areEqual(deckName, otherSummary.deckName)
                     && questionCount == otherSummary.questionCount && Intrinsics.areEqual(scores, otherSummary.scores)
                     && Intrinsics.areEqual(deckColor, otherSummary.deckColor);
        }
        return result;
    }

    @Override public int hashCode() {
        int result = deckId != null ? deckId.hashCode() : 0;
        result = 31 * result + (deckName != null ? deckName.hashCode() : 0);
        result = 31 * result + questionCount;
        result = 31 * result + (scores != null ? scores.hashCode() : 0);
        result = 31 * result + (deckColor != null ? deckColor.hashCode() : 0);
        return result;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(deckId);
        parcel.writeString(deckName);
        parcel.writeInt(questionCount);
        // The size prefix tells the reader how many records follow; for two players the layout is
        // deckId, deckName, questionCount, 2, player one's five values, player two's five values,
        // then the colour.
        parcel.writeInt(scores.size());
        for (final PlayerSummary score : scores) {
            // Each entry is written inline with no class name, so the reader must use
            // PlayerSummary.CREATOR instead of a generic parcelable read.
            score.writeToParcel(parcel, 0);
        }
        deckColor.writeToParcel(parcel, 0);
    }

    public static final Parcelable.Creator<GameSummary> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<GameSummary> {

        @Override public GameSummary createFromParcel(final Parcel source) {
            final List<PlayerSummary> scores;
            Intrinsics.checkNotNullParameter(source, "in");
            final String deckId = source.readString();
            final String deckName = source.readString();
            final int questionCount = source.readInt();
            final int scoresLength = source.readInt();
            // The list is presized to the stored count, and the loop must read exactly that many
            // entries so that the colour after them starts at the right position.
            final List<PlayerSummary> list = new ArrayList<>(scoresLength);
            for (int i = 0; i < scoresLength; i++) {
                list.add(PlayerSummary.CREATOR.createFromParcel(source));
            }
            scores = list;
            // The deck colour is read last, after all the scores, mirroring writeToParcel.
            return new GameSummary(deckId, deckName, questionCount, scores, TriviaDeckColor.CREATOR.createFromParcel(source));
        }

        @Override public GameSummary[] newArray(final int size) {
            return new GameSummary[size];
        }
    }
}
