/*
 * Wraps a trivia deck for the UI layer. It can be built from a RealmTriviaDeck, with
 * toLocalizedDecks copying the nested localized decks and their questions into plain model
 * objects, or rebuilt from a Parcel by Creator, which reads fields in the exact order
 * writeToParcel wrote them. orderedByDifficulty picks the questions of one difficulty and sorts
 * them with UsageComparator, which looks each question up in a usage stats map under the key built
 * by contentId. Equality, hashing and toString cover the eight constructor fields only.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import io.realm.Realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;
import io.realm.RealmList;
import unnamed.ViewExtensions;

public final class TriviaDeckModel
    extends IdentifiedBase implements Parcelable {

  /**
   * Used by the platform to rebuild instances from a Parcel; see Creator below.
   */
  public static final Parcelable.Creator<TriviaDeckModel> CREATOR = new TriviaDeckModel.Creator();
  public final String id;
  public final List<String> skus;
  public final boolean free;
  /**
   * Gson reads and writes this field under the JSON key in the annotation rather than the field
   * name, and the same holds for the other annotated fields below.
   */
  @SerializedName("localized_decks")
  private final List<TriviaLocalizedDeck> localizedDecks;
  @SerializedName("image")
  private final String imagePath;
  @SerializedName("price_usd_cents")
  private final int priceUsdCents;
  @SerializedName("color_primary")
  private final String colorPrimary;
  @SerializedName("color_secondary")
  private final String colorSecondary;
  /**
   * Mutable and set by neither constructor. It is left out of equals, hashCode, toString and the
   * parcel, so a copy rebuilt by Creator has it null.
   */
  public TriviaLocalizedDeck localizedDeck;

  public TriviaDeckModel(String id,
                         List<String> skus,
                         String imagePath,
                         boolean free,
                         int priceUsdCents,
                         String colorPrimary,
                         String colorSecondary,
                         List<TriviaLocalizedDeck> localizedDecks) {
    // Each null check runs before any field is assigned, so a null argument throws before a
    // half-built object exists; free and priceUsdCents are primitives and need no check.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(skus, "skus");
    Intrinsics.checkNotNullParameter(imagePath, "imagePath");
    Intrinsics.checkNotNullParameter(colorPrimary, "colorPrimary");
    Intrinsics.checkNotNullParameter(colorSecondary, "colorSecondary");
    Intrinsics.checkNotNullParameter(localizedDecks, "localizedDecks");
    this.id = id;
    this.skus = skus;
    this.imagePath = imagePath;
    this.free = free;
    this.priceUsdCents = priceUsdCents;
    this.colorPrimary = colorPrimary;
    this.colorSecondary = colorSecondary;
    this.localizedDecks = localizedDecks;
    Type type = free ? Type.PLAYABLE : (priceUsdCents > 0) ? Type.PURCHASABLE : Type.HIDDEN;
  }

  /**
   * Evaluated first in the Realm constructor's argument list, so a null deck fails here with a
   * named parameter before any of its getters is called.
   */
  private static RealmTriviaDeck deckOrThrow(RealmTriviaDeck realmTriviaDeck) {
    Intrinsics.checkNotNullParameter(realmTriviaDeck, "realmTriviaDeck");
    return realmTriviaDeck;
  }

  /**
   * Copies each Realm localized deck into a TriviaLocalizedDeck, and each of its
   * RealmTriviaQuestion options into a TriviaQuestionModel, keeping source order. The deck's text,
   * category and answer fill the name, description and language slots in that order.
   */
  private static List<TriviaLocalizedDeck> toLocalizedDecks(RealmList<RealmTriviaLocalizedDeck> realmDecks) {
    ArrayList localizedDecks = new ArrayList(ViewExtensions.sizeOrDefault(realmDecks, 10));
    for (RealmTriviaLocalizedDeck deck : realmDecks) {
      TriviaLocalizedDeck.Companion companion = TriviaLocalizedDeck.Companion;
      // Elements are checked one by one, so a null entry in either Realm list throws instead of
      // being skipped.
      Intrinsics.checkNotNullExpressionValue(deck, "it");
      Intrinsics.checkNotNullParameter(deck, "realmTriviaLocalizedDeck");
      String id = deck.getId();
      String text = deck.getText();
      String category = deck.getCategory();
      String answer = deck.getAnswer();
      RealmList<RealmTriviaQuestion> options = deck.getOptions();
      ArrayList questions = new ArrayList(ViewExtensions.sizeOrDefault(options, 10));
      for (RealmTriviaQuestion question : options) {
        Intrinsics.checkNotNullExpressionValue(question, "it");
        Intrinsics.checkNotNullParameter(question, "realmTriviaQuestion");
        questions.add(new TriviaQuestionModel(question.getQuestion(), question.getAnswerCorrect(), question.getAnswerIncorrect1(), question.getAnswerIncorrect2(), question.getDifficulty()));
      }
      localizedDecks.add(new TriviaLocalizedDeck(id, text, category, answer, questions));
    }
    return localizedDecks;
  }

  @Override
  public String getId() {
    return id;
  }

  /**
   * Tags are copied through copyList, and the Realm getters feed the primary constructor in its
   * parameter order, so that constructor's null checks also apply to the Realm values.
   */
  public TriviaDeckModel(RealmTriviaDeck realmTriviaDeck) {
    this(deckOrThrow(realmTriviaDeck).getDeckId(), ListUtils2.copyList(realmTriviaDeck.getTags()), realmTriviaDeck.getTitle(), realmTriviaDeck.isActive(), realmTriviaDeck.getPosition(), realmTriviaDeck.getSubtitle(), realmTriviaDeck.getCategory(), toLocalizedDecks(realmTriviaDeck.getLocalizedDecks()));
  }

  public final String getColorPrimary() {
    return this.colorPrimary;
  }

  public final String getColorSecondary() {
    return this.colorSecondary;
  }

  public final String getImagePath() {
    return this.imagePath;
  }

  public final List<TriviaLocalizedDeck> getLocalizedDecks() {
    return this.localizedDecks;
  }

  public final int getPriceUsdCents() {
    return this.priceUsdCents;
  }

  // Key under which the usage stats of a question are stored.
  private String contentId(TriviaQuestionModel question) {
    // Joins the question text's hashCode, the correct answer's hashCode and the difficulty with
    // underscores; for example, hashes 101 and -7 at difficulty 2 give "101_-7_2". Questions equal
    // in all three share one key, and the stats map only matches entries stored under this same
    // format.
    return question.question.hashCode() + "_" + question.getAnswerCorrect().hashCode() + "_" + question.difficulty;
  }

  /**
   * Returns at most count questions whose difficulty equals the given value, ordered by
   * UsageComparator over map, and questions absent from map count as zero uses. Example: with 5
   * matching questions, count 3 gives the 3 with the lowest counts, while count 8 is lowered to 5
   * and all five come back.
   */
  public final List<TriviaQuestionModel> orderedByDifficulty(List<TriviaQuestionModel> list, Map<String, SeenGameContentModel> map, int difficulty, int count) {
    ArrayList matching = new ArrayList();
    for (Object obj : list) {
      if (((TriviaQuestionModel) obj).difficulty == difficulty) {
        matching.add(obj);
      }
    }
    // Least used questions come first.
    List sorted = ListUtils2.copyList(ListUtils2.sortedWith(matching, new UsageComparator(map)));
    int size = sorted.size();
    if (size < count) {
      count = size;
    }
    return ListUtils2.take(sorted, count);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Field order here is the wire format: Creator.createFromParcel reads the same fields in the
   * same order, so any change must be made in both. free goes out as 1 or 0, and the localized
   * decks go out as a count followed by each deck written by its own writeToParcel.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.id);
    parcel.writeStringList(this.skus);
    parcel.writeString(this.imagePath);
    parcel.writeInt(this.free ? 1 : 0);
    parcel.writeInt(this.priceUsdCents);
    parcel.writeString(this.colorPrimary);
    parcel.writeString(this.colorSecondary);
    List<TriviaLocalizedDeck> list = this.localizedDecks;
    parcel.writeInt(list.size());
    for (TriviaLocalizedDeck triviaLocalizedDeck : list) {
      triviaLocalizedDeck.writeToParcel(parcel, 0);
    }
  }

  public enum Type {
    PLAYABLE,
    PURCHASABLE,
    HIDDEN
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      // Any nonzero int read back becomes free = true. The deck count read before the loop decides
      // how many TriviaLocalizedDeck.CREATOR calls follow, each consuming one deck's fields from
      // the parcel.
      Intrinsics.checkNotNullParameter(parcel, "in");
      String id = parcel.readString();
      ArrayList<String> skus = parcel.createStringArrayList();
      String imagePath = parcel.readString();
      boolean free = parcel.readInt() != 0;
      int priceUsdCents = parcel.readInt();
      String colorPrimary = parcel.readString();
      String colorSecondary = parcel.readString();
      int size = parcel.readInt();
      ArrayList localizedDecks = new ArrayList(size);
      while (size != 0) {
        localizedDecks.add(TriviaLocalizedDeck.CREATOR.createFromParcel(parcel));
        size--;
      }
      return new TriviaDeckModel(id, skus, imagePath, free, priceUsdCents, colorPrimary, colorSecondary, localizedDecks);
    }

    @Override
    public Object[] newArray(int i) {
      return new TriviaDeckModel[i];
    }
  }

  // Orders questions by how often they have been used so far, ascending.
  public final class UsageComparator<T> implements Comparator<T> {
    /**
     * Maps contentId keys to usage stats. The constructor keeps the given map itself, so a sort
     * sees the map's contents as they are at compare time.
     */
    public final Map usageStatsMap;

    /**
     * This and the other default-method overrides below only forward to the Comparator interface
     * defaults and change no behaviour.
     */
    @Override
    public Comparator reversed() {
      return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
      return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
      return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
      return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
      return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
      return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
      return Comparator.super.thenComparingLong(toLongFunction);
    }

    /**
     * This is a non-static inner class, because compare calls the enclosing deck's contentId, so
     * instances must be created from a TriviaDeckModel, as orderedByDifficulty does.
     */
    public UsageComparator(Map map) {
      this.usageStatsMap = map;
    }

    @Override
    public int compare(Object left, Object right) {
      // A question with no map entry counts as 0 uses, so unseen questions rank with the least
      // used.
      TriviaQuestionModel firstQuestion = (TriviaQuestionModel) left;
      SeenGameContentModel firstStats = (SeenGameContentModel) this.usageStatsMap.get(contentId(firstQuestion));
      Integer firstCount = firstStats != null ? firstStats.usageCount : 0;
      TriviaQuestionModel secondQuestion = (TriviaQuestionModel) right;
      SeenGameContentModel secondStats = (SeenGameContentModel) this.usageStatsMap.get(contentId(secondQuestion));
      return ViewExtensions.compareValues(firstCount, secondStats != null ? secondStats.usageCount : 0);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-circuits to true. Otherwise all eight constructor fields must match, with
    // lists compared through their own equals, so element order matters.
    if (this != obj) {
      if (!(obj instanceof TriviaDeckModel)) {
        return false;
      }
      TriviaDeckModel triviaDeckModel = (TriviaDeckModel) obj;
      if (!Intrinsics.areEqual(this.id, triviaDeckModel.id) || !Intrinsics.areEqual(this.skus, triviaDeckModel.skus) || !Intrinsics.areEqual(this.imagePath, triviaDeckModel.imagePath) || this.free != triviaDeckModel.free || this.priceUsdCents != triviaDeckModel.priceUsdCents || !Intrinsics.areEqual(this.colorPrimary, triviaDeckModel.colorPrimary) || !Intrinsics.areEqual(this.colorSecondary, triviaDeckModel.colorSecondary) || !Intrinsics.areEqual(this.localizedDecks, triviaDeckModel.localizedDecks)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // A 31-multiplier chain over the same fields equals compares, in the same order, so equal
    // decks hash equally; free adds 1 or 0 to the chain.
    int result = (id != null ? id.hashCode() : 0) * 31;
    List<String> skus = this.skus;
    result = (result + (skus != null ? skus.hashCode() : 0)) * 31;
    String imagePath = this.imagePath;
    result = (result + (imagePath != null ? imagePath.hashCode() : 0)) * 31;
    int freeHash = this.free ? 1 : 0;
    result = ((result + freeHash) * 31 + this.priceUsdCents) * 31;
    String colorPrimary = this.colorPrimary;
    result = (result + (colorPrimary != null ? colorPrimary.hashCode() : 0)) * 31;
    String colorSecondary = this.colorSecondary;
    result = (result + (colorSecondary != null ? colorSecondary.hashCode() : 0)) * 31;
    List<TriviaLocalizedDeck> localizedDecks = this.localizedDecks;
    return result + (localizedDecks != null ? localizedDecks.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Produces TriviaDeckModel(id=..., skus=..., ..., localizedDecks=...), with appendListAndBuild
    // appending the deck list before the closing parenthesis.
    return GeneralUtils.appendListAndBuild(GeneralUtils.newStringBuilderWithString(
        "TriviaDeckModel(id=").append(this.id).append(", skus=").append(this.skus).append(", imagePath=").append(this.imagePath).append(
        ", free=").append(this.free).append(", priceUsdCents=").append(this.priceUsdCents).append(", colorPrimary=").append(
        this.colorPrimary).append(", colorSecondary=").append(this.colorSecondary).append(", localizedDecks="),
        this.localizedDecks,
        ")"
    );
  }
}
