/*
 * Bundles a round's prompt text, its QuickDrawAnswer and a protobuf canvas into one immutable,
 * parcelable value with field-wise equality and hashing. The parcel form is the prompt string, the
 * answer's constant name and the canvas as a Java-serialized object, and the nested Creator reads
 * them back in that same order.
 */
package com.ralviza.houseparty.games.quickdraw;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import party.stella.proto.client.Client;

import kotlin.jvm.internal.Intrinsics;
import unnamed.QuickDrawAnswer;

/**
 * Encapsulates everything you need to know about an individual round of a QuickDraw turn:
 *   - prompt
 *   - marshaled canvas
 *   - correct answer
 */
@SuppressLint("ParcelCreator")
public final class QuickDrawRound implements Parcelable {

    /////////////
    // + Fields +
    /////////////

    // User-visible prompt
    public final String prompt;

    // the correct answer
    public final QuickDrawAnswer answer;

    // the round's drawing canvas
    public final Client.QuickDrawGame.Canvas canvas;

    /////////////
    // + Stuff +
    /////////////

    public QuickDrawRound(final String prompt, final QuickDrawAnswer answer, final Client.QuickDrawGame.Canvas canvas) {
        // All three arguments must be non-null, and createFromParcel depends on this too: a parcel
        // that yields null for any of them fails here.
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.prompt = prompt;
        this.answer = answer;
        this.canvas = canvas;
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("QuickDrawRound(prompt=");
        sb.append(prompt);
        sb.append(", answer=");
        sb.append(answer);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(")");
        return sb.toString();
    }

    @Override public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof QuickDrawRound)) {
            result = false;
        } else {
            final QuickDrawRound otherRound = (QuickDrawRound)other;
            result = Intrinsics.areEqual(prompt, otherRound.prompt)
                     && Intrinsics.areEqual(answer, otherRound.answer)
                     && Intrinsics.areEqual(canvas, otherRound.canvas);
        }
        return result;
    }

    @Override public int hashCode() {
        // The hash folds prompt, answer and canvas with multiplier 31, the same fields equals
        // compares, so equal rounds hash alike.
        int result = prompt != null ? prompt.hashCode() : 0;
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (canvas != null ? canvas.hashCode() : 0);
        return result;
    }

    /////////////////
    // + Parcelable +
    /////////////////

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(prompt);
        // The answer travels as its constant name and is read back with valueOf, so a stored name
        // that matches no QuickDrawAnswer constant makes createFromParcel throw.
        parcel.writeString(answer.name());
        // The canvas goes through Java serialization, and the Creator must cast readSerializable's
        // result back to the same canvas type.
        parcel.writeSerializable(canvas);
    }

    public static final Parcelable.Creator<QuickDrawRound> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<QuickDrawRound> {

        @Override public QuickDrawRound createFromParcel(final Parcel source) {
            Intrinsics.checkNotNullParameter(source, "in");
            // Arguments are read left to right, which matches the write order of prompt, answer
            // name, then canvas.
            return new QuickDrawRound(source.readString(),
                                      QuickDrawAnswer.valueOf(source.readString()),
                                      (Client.QuickDrawGame.Canvas)source.readSerializable());
        }

        @Override public QuickDrawRound[] newArray(final int size) {
            return new QuickDrawRound[size];
        }
    }
}
