/*
 * Builds the parameters for starting a trivia game from a deck and the player's usage stats. Usage
 * stats are indexed by content id. The deck picks questions for three difficulty levels with that
 * index, in counts of 5, 3 and 2. The picks are concatenated in level order and converted into
 * protocol question messages. The result also carries the deck's id, name and colours, fixed
 * timings and a question count, with value equality over every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaQuestionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import party.stella.proto.client.Client;

public final class TriviaStartParams extends NamedTypedItem {
    public static final Companion Companion = new Companion(null);
    public final double answerDuration;
    public final String deckId;
    public final String deckName;
    public final String gameId;
    public final String primaryColor;
    public final int questionCount;
    public final double questionDuration;
    public final List<Client.TriviaGame.Question> questions;
    public final String secondaryColor;
    public final List<SeenGameContentModel> usageStats;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public TriviaStartParams(String gameId, TriviaDeckModel triviaDeck, List<SeenGameContentModel> usageStats) {
        // The game kind is fixed to trivia, and the parent receives null and 2.
        super(GameKind.TRIVIA, null, 2);
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        Intrinsics.checkParameterIsNotNull(triviaDeck, "triviaDeck");
        Intrinsics.checkParameterIsNotNull(usageStats, "usageStats");
        String deckId = triviaDeck.id;
        String deckName;
        TriviaLocalizedDeck triviaLocalizedDeck = triviaDeck.localizedDeck;
        // A missing localized deck or localized name both fall back to an empty deck name, so
        // deckName is never null.
        if (triviaLocalizedDeck == null || (deckName = triviaLocalizedDeck.name) == null) {
            deckName = "";
        }
        // A shared immutable empty list. It is the fallback for all three levels when the deck has
        // no questions, and the variable is reused below.
        List emptyList = java.util.Collections.emptyList();
        Intrinsics.checkParameterIsNotNull(usageStats, "usageStats");
        // The map is presized from the number of stats and never below 16.
        int capacity = ViewExtensions.mapCapacity(ViewExtensions.collectionSizeOrDefault(usageStats, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Usage stats keyed by content id
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (SeenGameContentModel seenGameContentModel : usageStats) {
            // A later stat with the same content id replaces the earlier one, while the key keeps
            // its first insertion position.
            linkedHashMap.put(seenGameContentModel.contentId, seenGameContentModel);
        }
        List<TriviaQuestionModel> deckQuestions;
        List<TriviaQuestionModel> questionPool;
        List<TriviaQuestionModel> firstLevelQuestions;
        List<TriviaQuestionModel> thirdLevelQuestions;
        TriviaLocalizedDeck triviaLocalizedDeck2 = triviaDeck.localizedDeck;
        // A null localized deck or a null question list leaves the pool null. Then all three
        // levels stay empty and questions ends up as an empty list.
        if (triviaLocalizedDeck2 == null || (deckQuestions = triviaLocalizedDeck2.questions) == null) {
            questionPool = null;
        } else {
            questionPool = ViewExtensions.toList(deckQuestions);
        }
        // Questions picked per difficulty level: 5, 3 and 2
        if (questionPool != null) {
            firstLevelQuestions = triviaDeck.orderedByDifficulty(questionPool, linkedHashMap, 0, 5);
        } else {
            firstLevelQuestions = emptyList;
        }
        if (questionPool != null) {
            // Reusing emptyList for the second level is safe. The variable is overwritten only
            // when the pool is non-null, and in that case the first and third levels do not read
            // the empty value.
            emptyList = triviaDeck.orderedByDifficulty(questionPool, linkedHashMap, 1, 3);
        }
        if (questionPool != null) {
            thirdLevelQuestions = triviaDeck.orderedByDifficulty(questionPool, linkedHashMap, 2, 2);
        } else {
            thirdLevelQuestions = emptyList;
        }
        // Order matters: level 0 first, then levels 1 and 2, so questions run from easiest picks
        // to hardest.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(firstLevelQuestions);
        arrayList.addAll(emptyList);
        arrayList.addAll(thirdLevelQuestions);
        Intrinsics.checkParameterIsNotNull(arrayList, "$this$protobuf");
        // Presized to the number of picked questions, one output message per model.
        ArrayList<Client.TriviaGame.Question> questionList = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TriviaQuestionModel questionModel = (TriviaQuestionModel) it.next();
            Intrinsics.checkParameterIsNotNull(questionModel, "$this$protobuf");
            // Answers are listed as correct, incorrect 1, incorrect 2. The correct index is found
            // by position in this list rather than fixed, so with that order kept it is 0.
            List<String> answers = ViewExtensions.toList(java.util.Arrays.asList(new String[]{questionModel.getAnswerCorrect(), questionModel.getAnswerIncorrect1(), questionModel.getAnswerIncorrect2()}));
            // The difficulty comes from the model, so each question message keeps the level it was
            // picked at.
            Client.TriviaGame.Question build = Client.TriviaGame.Question.newBuilder().setQuestion(questionModel.question).addAllAnswers(answers).setCorrectAnswerIndex(answers.indexOf(questionModel.getAnswerCorrect())).setDifficulty(questionModel.difficulty).build();
            Intrinsics.checkExpressionValueIsNotNull(build, "Client.TriviaGame.Questi\u2026ficulty)\n        .build()");
            questionList.add(build);
        }
        String colorPrimary = triviaDeck.getColorPrimary();
        String colorSecondary = triviaDeck.getColorSecondary();
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        // These checks run after the questions are built, so a deck with a null id or colour fails
        // only here.
        Intrinsics.checkParameterIsNotNull(deckId, "deckId");
        Intrinsics.checkParameterIsNotNull(deckName, "deckName");
        Intrinsics.checkParameterIsNotNull(questionList, "questions");
        Intrinsics.checkParameterIsNotNull(colorPrimary, "primaryColor");
        Intrinsics.checkParameterIsNotNull(colorSecondary, "secondaryColor");
        Intrinsics.checkParameterIsNotNull(usageStats, "usageStats");
        this.gameId = gameId;
        this.deckId = deckId;
        this.deckName = deckName;
        this.questions = questionList;
        // Timings and count are constants, not taken from the deck. questionCount is 10 = 5 + 3 +
        // 2, the counts asked for per level. The questions list can hold fewer, for example none
        // when the deck has no question list.
        this.questionDuration = (double) 15;
        this.answerDuration = 3.0d;
        this.questionCount = 10;
        this.primaryColor = colorPrimary;
        this.secondaryColor = colorSecondary;
        this.usageStats = usageStats;
    }

    /**
     * The game id serves as this item's name.
     */
    @Override
    public String getName() {
        return this.gameId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TriviaStartParams) {
                TriviaStartParams triviaStartParams = (TriviaStartParams) obj;
                // Equality covers every field, including the fixed timings and count. Doubles are
                // compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
                if (Intrinsics.areEqual(this.gameId, triviaStartParams.gameId) && Intrinsics.areEqual(this.deckId, triviaStartParams.deckId) && Intrinsics.areEqual(this.deckName, triviaStartParams.deckName) && Intrinsics.areEqual(this.questions, triviaStartParams.questions) && Double.compare(this.questionDuration, triviaStartParams.questionDuration) == 0 && Double.compare(this.answerDuration, triviaStartParams.answerDuration) == 0 && this.questionCount == triviaStartParams.questionCount && Intrinsics.areEqual(this.primaryColor, triviaStartParams.primaryColor) && Intrinsics.areEqual(this.secondaryColor, triviaStartParams.secondaryColor) && Intrinsics.areEqual(this.usageStats, triviaStartParams.usageStats)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.gameId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.deckId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.deckName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<Client.TriviaGame.Question> list = this.questions;
        // Continues the multiplier-31 chain in field order. The two durations are mixed in through
        // Double.hashCode, and questionCount is added as is.
        int hashCode4 = (((((Double.hashCode(this.questionDuration) + ((hashCode3 + (list != null ? list.hashCode() : 0)) * 31)) * 31) + Double.hashCode(this.answerDuration)) * 31) + this.questionCount) * 31;
        String str4 = this.primaryColor;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.secondaryColor;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        List<SeenGameContentModel> list2 = this.usageStats;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TriviaStartParams(gameId=");
        sb.append(this.gameId);
        sb.append(", deckId=");
        sb.append(this.deckId);
        sb.append(", deckName=");
        sb.append(this.deckName);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", questionDuration=");
        sb.append(this.questionDuration);
        sb.append(", answerDuration=");
        sb.append(this.answerDuration);
        sb.append(", questionCount=");
        sb.append(this.questionCount);
        sb.append(", primaryColor=");
        sb.append(this.primaryColor);
        sb.append(", secondaryColor=");
        sb.append(this.secondaryColor);
        sb.append(", usageStats=");
        return GeneralUtils.appendListAndBuild(sb, this.usageStats, ")");
    }
}
