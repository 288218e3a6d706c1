/*
 * Holds one language version of a trivia deck: its id, name, description, language and question
 * list, all of which the constructor requires to be non-null. It is Parcelable, and writeToParcel
 * and Creator share one field order. TriviaDeckModel builds it from Realm data in toLocalizedDecks
 * or from a parcel through CREATOR.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

public final class TriviaLocalizedDeck extends IdentifiedBase implements Parcelable {


  public final String id;
  public final String name;
  public final String description;
  public final String language;
  public final List<TriviaQuestionModel> questions;
  public static final Parcelable.Creator<TriviaLocalizedDeck> CREATOR = new TriviaLocalizedDeck.Creator();
  public static final Companion Companion = new Companion(null);

  public TriviaLocalizedDeck(String id, String name, String description, String language, List<TriviaQuestionModel> questions) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(language, "language");
    Intrinsics.checkNotNullParameter(questions, "questions");
    this.id = id;
    this.name = name;
    this.description = description;
    this.language = language;
    this.questions = questions;
  }

  @Override
  public String getId() {
    return this.id;
  }

  /**
   * Has no members. TriviaDeckModel reads it into a local variable but builds decks through the
   * constructor.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Writes the four strings, then the question count, then each question through its own
    // writeToParcel; Creator must read in exactly this order.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.description);
    parcel.writeString(this.language);
    List<TriviaQuestionModel> list = this.questions;
    parcel.writeInt(list.size());
    for (TriviaQuestionModel triviaQuestionModel : list) {
      triviaQuestionModel.writeToParcel(parcel, 0);
    }
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      // Reads the strings back in write order, then rebuilds as many questions as the stored count
      // says, each one from TriviaQuestionModel.CREATOR.
      Intrinsics.checkNotNullParameter(parcel, "in");
      String id = parcel.readString();
      String name = parcel.readString();
      String description = parcel.readString();
      String language = parcel.readString();
      int size = parcel.readInt();
      ArrayList questions = new ArrayList(size);
      while (size != 0) {
        questions.add(TriviaQuestionModel.CREATOR.createFromParcel(parcel));
        size--;
      }
      return new TriviaLocalizedDeck(id, name, description, language, questions);
    }

    @Override
    public Object[] newArray(int i) {
      return new TriviaLocalizedDeck[i];
    }
  }
}
